package com.wt.madhouse.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.wt.madhouse.App;

/**
 * Starts screens without a Context argument: initIntent1 gives a click listener that starts the
 * screen from the clicked view, and initIntent2 starts it at once from the newest activity (see
 * ActivityUtil), optionally with the String extra "str1".
 */
public class IntentUtil {

    /**
     * 点击跳转
     */
    public static View.OnClickListener initIntent1(final Class<?> cls) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), cls));
            }
        };
    }

    /**
     * 直接跳转
     */
    public static void initIntent2(Class<?> cls) {
        start(new Intent(), cls);
    }

    /**
     * 直接跳转, 带上参数 str1
     */
    public static void initIntent2(Class<?> cls, String str1) {
        Intent intent = new Intent();
        intent.putExtra("str1", str1);
        start(intent, cls);
    }

    private static void start(Intent intent, Class<?> cls) {
        Activity activity = ActivityUtil.newest();
        Context context = activity != null ? activity : App.Companion.getContext();
        intent.setClass(context, cls);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
