/*
 * Base screen of the app's activities, the activity twin of ProV4Fragment. onCreate registers the
 * activity with ActivityUtil and sets the stored user id and token, a Gson instance and a handler
 * that forwards every message to the subclass's handler(Message); the subclass then sets its own
 * content and binds its views into unbinder. It also carries the TakePhoto plumbing for the
 * screens that pick pictures, and the toast, loading dialog, log and window alpha helpers.
 */
package com.wt.madhouse.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.wt.madhouse.util.ActivityUtil;
import com.xin.lv.yang.utils.view.CustomProgressDialog;
import com.xin.lv.yang.utils.view.CustomToast;

/**
 * Subclasses get handler, token, uid and gson only after super.onCreate returns, must implement
 * handler(Message), and should store their ButterKnife binding in unbinder so onDestroy can
 * release it.
 */
public abstract class ProActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Built on the main looper, so a message sent from any thread runs handler(Message) on the UI
     * thread; in the shown screens msg.what is the request tag and msg.obj the response string.
     */
    public Handler handler;         //请求结果回调
    /**
     * token and uid are read from Share once in onCreate and are not refreshed later by this
     * class.
     */
    public String token;            //用户token
    public int uid;                 //用户id
    public Gson gson;               //解析工具
    public Unbinder unbinder;

    /**
     * Gates log(); when false nothing is written.
     */
    boolean isDebug = true;         //输出日志

    /**
     * Created lazily by getTakePhoto, so any of the lifecycle forwards below may create it first.
     */
    private TakePhoto takePhoto;
    private CustomProgressDialog customProgressDialog;

    public abstract void handler(Message msg);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and given the saved state before the activity's own restore runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        token = Share.Companion.getToken(this);
        uid = Share.Companion.getUid(this);
        gson = new Gson();
        // The anonymous handler forwards each message unchanged to the abstract handler(Message).
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handler(msg);
            }
        };
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Lets TakePhoto keep its pending capture across recreation; the activity still saves its
        // own state afterwards.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets the camera or gallery result first; super is still called so other
        // request codes reach their usual receivers.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is closed before the window goes away.
        removeLoadDialog();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Removes this activity from ActivityUtil so that App.exit and App.close never finish an
        // activity that is already destroyed.
        ActivityUtil.removeActivity(this);
        super.onDestroy();
    }

    /**
     * this is both the activity and the result listener, so the outcome arrives at takeSuccess,
     * takeFail or takeCancel below.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    /**
     * By default these only log; a screen overrides them to use the picked image.
     */
    @Override
    public void takeSuccess(TResult result) {
        log("takeSuccess：" + result.getImage().getOriginalPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        log("takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        log("takeCancel");
    }

    /**
     * Reports GRANTED without asking, so TakePhoto goes straight on; permissions are checked with
     * checkCamera and checkPhoto instead.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        return PermissionManager.TPermissionType.GRANTED;
    }

    /**
     * 是否有拍照权限
     */
    public boolean checkCamera() {
        // True only if both camera and write-storage are granted.
        return granted(Manifest.permission.CAMERA) && granted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 申请拍照权限
     */
    public void checkCamera(int requestCode) {
        // The answer comes back through onRequestPermissionsResult with this requestCode.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /**
     * 是否有读取相册权限
     */
    public boolean checkPhoto() {
        return granted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 申请读取相册权限
     */
    public void checkPhoto(int requestCode) {
        // Asks for read and write, though checkPhoto tests read only.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 打印日志
     */
    public void log(String msg) {
        if (isDebug) {
            Log.i("result", msg);
        }
    }

    /**
     * 短时间吐司
     */
    public void showToastShort(String msg) {
        CustomToast.showToast(this, Gravity.CENTER, 0, msg);
    }

    /**
     * 显示加载
     */
    public void showLoadDialog(String msg) {
        // One dialog is reused; each call replaces its text and shows it again.
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(this);
        }
        customProgressDialog.setText(msg);
        customProgressDialog.show();
    }

    /**
     * 隐藏加载
     */
    public void removeLoadDialog() {
        // Does nothing if the dialog was never created or is hidden.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }

    /**
     * 设置透明度
     */
    public void setAlpha(float alpha) {
        // Sets the whole window's opacity, from 1.0 fully opaque down to 0.0, for example 0.5 for
        // half.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }
}
