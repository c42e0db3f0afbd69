/*
 * Base fragment that the app's screens extend. onCreateView hands off to the abstract createView.
 * onCreate caches the host activity, the stored user id and token, a Gson instance, the input
 * method manager and a ProHandler. Messages posted to that handler are forwarded to the subclass's
 * abstract handler(Message), so subclasses give handler to background work and process the replies
 * there. The other helpers wrap toasts, one reusable loading dialog, logging, window alpha,
 * margins and screen size. hideInPut and reOpen depend on fields that are only set in onCreate.
 */
package com.wt.madhouse.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhotoFragment;
import com.wt.madhouse.App;
import com.xin.lv.yang.utils.view.CustomProgressDialog;
import com.xin.lv.yang.utils.view.CustomToast;

import java.lang.ref.WeakReference;

/**
 * fragment基类 一些方法的封装
 */

public abstract class ProV4Fragment extends TakePhotoFragment {


    /**
     * Subclasses build and return the fragment's root view here, and onCreateView returns it
     * unchanged.
     */
    public abstract View createView(LayoutInflater infater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Host activity captured in onCreate, so it is null until then.
     */
    public Activity act;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    /**
     * Read once in onCreate through Share, so a login change stored after creation is not seen
     * here.
     */
    public int uid;           //用户id
    public String token;      //用户token


    /**
     * Gates log(); with its initial value, every log call is written.
     */
    boolean isDebug = true;            //输出日志
    public Gson gson;                   //解析工具

    public InputMethodManager inPutManager;        //输入键盘管理器

    /**
     * Casts the layout's current params to LinearLayout.LayoutParams, so the layout must already
     * sit in a LinearLayout parent or a ClassCastException is thrown; setMargins takes pixels.
     */
    public void setMargin(LinearLayout layout, int l, int t, int r, int b) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        params.setMargins(l, t, r, b);
        layout.setLayoutParams(params);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = getActivity();
        uid = Share.Companion.getUid(act);
        token = Share.Companion.getToken(act);
        gson = new Gson();
        // Kept as a field so hideInPut can skip the call when it is null.
        inPutManager = (InputMethodManager) act.getSystemService(act.INPUT_METHOD_SERVICE);
        // Created with no looper argument during onCreate, so it dispatches on the main thread's
        // looper.
        handler = new ProHandler(this);
    }


    public Handler handler;

    /**
     * Forwards every message to the fragment that built it, which is read from the weak
     * reference each time a message is handled.
     */
    static class ProHandler extends Handler {
        WeakReference<ProV4Fragment> weak;

        public ProHandler(ProV4Fragment fragment) {
            super();
            weak = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProV4Fragment owner = weak.get();
            if (owner != null) {
                owner.handler(msg);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public abstract void handler(Message msg);

    /**
     * Works with any view attached to the window, because only its window token is needed; flag 0
     * sets no extra hide conditions.
     */
    public void hideInPut(View button) {
        if (inPutManager != null) {
            inPutManager.hideSoftInputFromWindow(button.getWindowToken(), 0);
        }
    }


    /**
     * Restarts the app: gets this package's launch intent, clears the current task so the launch
     * activity opens fresh, starts it, then calls App.exit().
     */
    public void reOpen() {
        Intent intent = act.getBaseContext().getPackageManager().getLaunchIntentForPackage(act.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        act.startActivity(intent);
        App.exit();
    }

    /**
     * 打印日志
     *
     * @param msg 日志
     */
    public void log(String msg) {
        if (isDebug) {
            Log.i("result", msg);
        }
    }

    /**
     * 短时间 吐司
     *
     * @param act 上下文
     * @param res 文本
     */
    public void showShortToast(Activity act, String res) {
        CustomToast.showToast(act, Gravity.CENTER, 0, res);
    }

    /**
     * 设置透明度
     *
     * @param alpha 透明度
     */
    public void setAlpha(Activity act,Float alpha) {
        WindowManager.LayoutParams params = act.getWindow().getAttributes();
        params.alpha = alpha;
        act.getWindow().setAttributes(params);
    }

    /**
     * 短时间吐司
     *
     * @param msg 内容
     */
    public void showToastShort(Context context, String msg) {
        CustomToast.showToast(context, Gravity.CENTER, 0, msg);
    }

    private CustomProgressDialog customProgressDialog;

    /**
     * 显示加载
     *
     * @param msg 文本
     */
    public void showLoadDialog(Context context, String msg) {
        // Creates one dialog lazily and reuses it. The context from the first call is kept and
        // later contexts are ignored, so only the text changes.
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(context);
        }
        customProgressDialog.setText(msg);
        customProgressDialog.show();
    }

    /**
     * 隐藏加载
     */
    public void removeLoadDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }


    /**
     * 获取宽度
     *
     * @param act 上下文
     * @return width
     */
    public int getW(Activity act) {
        // Width and height in pixels, as reported by the default Display.
        return act.getWindowManager().getDefaultDisplay().getWidth();
    }

    /**
     * 获取高度
     *
     * @param act 上下文
     * @return height
     */
    public int getH(Activity act) {
        return act.getWindowManager().getDefaultDisplay().getHeight();
    }
}
