package com.wt.madhouse;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.wt.madhouse.util.ActivityUtil;

/**
 * The application: keeps the context for ToastUtil and the other static helpers, sets up the image
 * loader, and closes the activities that ProActivity records in ActivityUtil.
 */
public class App extends Application {

    private static Context context;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Context getContext() {
            return context;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * 关闭所有页面
     */
    public static void exit() {
        ActivityUtil.finishAll();
    }

    /**
     * 关闭登录注册流程的页面, 只留下最新打开的页面
     */
    public static void close() {
        Activity newest = ActivityUtil.newest();
        ActivityUtil.finishAllBut(newest);
    }
}
