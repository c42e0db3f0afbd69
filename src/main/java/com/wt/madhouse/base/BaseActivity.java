/*
 * Base screen for the app's activities. onCreate passes the activity to ActivityUtil and locks it
 * to portrait. It then styles the status bar and inflates a shared layout. Into that layout it
 * inserts the root view of the status layout that the subclass builds. Finally it binds views,
 * creates the permissions helper and presenter, and hands the intent extras to initView. onDestroy
 * reverses the ActivityUtil registration and releases the view binding.
 */
package com.wt.madhouse.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wt.madhouse.R;
import com.wt.madhouse.util.ActivityUtil;
import com.wt.madhouse.util.TopTextColorUtils;

/**
 * @Description: baseActivity
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {

    public StatusLayoutManager statusLayoutManager;


    private Unbinder unbinder;

    public T mPresenter;

    public RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        Log.d("BaseActivity", "onCreate: " + getClass().getSimpleName());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        // Runs before setContentView and calls the overridable hooks isUseFullScreenMode and
        // isUserLightMode, so subclasses decide the bar style through those hooks.
        setStatusBar();
        setContentView(R.layout.activity_base);
        // initStatusLayout must assign statusLayoutManager; otherwise the getRootLayout call two
        // lines below throws a NullPointerException.
        initStatusLayout();
        LinearLayout base_linear = findViewById(R.id.base_linear);
        base_linear.addView(statusLayoutManager.getRootLayout());
        // Binding happens after the status layout root is attached, so views inside it can be
        // found.
        unbinder = ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        mPresenter = initPresenter();
        // A subclass may return null from initPresenter, and then no presenter is attached.
        if (null != mPresenter) {
            mPresenter.addView(this);
        }
        Intent intent = getIntent();
        // initView receives the intent's extras (or null when there is no intent), not
        // savedInstanceState.
        initView(intent != null ? intent.getExtras() : null);
    }

    protected abstract void initStatusLayout();

    /**
     * Default true makes setStatusBar use a transparent bar instead of a solid color.
     */
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Default true switches the status bar to light mode on API 23 and above.
     */
    protected boolean isUserLightMode() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除activity
        ActivityUtil.removeActivity(this);
        // The null check and reset keep a repeated call from unbinding twice.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }

    }

    /**
     * 公共处理类
     *
     * @param savedInstanceState
     */
    protected void process(final Bundle savedInstanceState) {
        //侵入式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23+ and when not full screen, the first child of the content frame is made to
            // fit system windows so it is not drawn under the status bar.
            ViewGroup contentFrameLayout = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            View parentView = contentFrameLayout.getChildAt(0);
            if (parentView != null && !isUseFullScreenMode()) {
                parentView.setFitsSystemWindows(true);
            }
        }
    }

    /**
     * Below API 23 this leaves the status bar untouched.
     */
    public void setStatusBar() {
        //侵入式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //android6.0以后直接更改状态栏颜色
            if (isUseFullScreenMode()) {
                TopTextColorUtils.transparencyBar(this);
            } else {
                TopTextColorUtils.setStatusBarColor(this, setStatusBarColor());
            }
            if (isUserLightMode()) {
                TopTextColorUtils.setLightStatusBar(this, true);
            }
        }
    }

    /**
     * Returns a color resource id, not a color value; it is passed to TopTextColorUtils when
     * full-screen mode is off.
     */
    protected int setStatusBarColor() {
        return R.color.blue;
    }

    /**
     * 初始化View
     *
     * @param savedInstanceState
     */
    public abstract void initView(final Bundle savedInstanceState);

    /**
     * 初始化Presenter
     */
    public abstract T initPresenter();

    /**
     * Returns the "str1" string extra, or null if the intent lacks it.
     */
    public String initIntentData() {
        return getIntent().getStringExtra("str1");
    }


}
