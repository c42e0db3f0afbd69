/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the same base layout and adds the
 * root view from statusLayoutManager, which initStatusLayout must set. It then binds views to the
 * inflated view and attaches the presenter from getPresenter. initView runs with the saved state
 * before the view is returned. onDestroyView releases the binding.
 */
package com.wt.madhouse.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.madhouse.R;

/**
 * @Description: 封装fragment
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {

    private Unbinder unbinder;

    public T mPresenter;

    public StatusLayoutManager statusLayoutManager;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_base, container, false);
        initStatusLayout();
        Log.d("BaseActivity", "onCreate: " + getClass().getSimpleName());
        LinearLayout base_linear = view.findViewById(R.id.base_linear);
        // Throws a NullPointerException if initStatusLayout left statusLayoutManager unset.
        base_linear.addView(statusLayoutManager.getRootLayout());
        // Binds against the inflated view, because the fragment's own view is not yet available
        // here.
        unbinder = ButterKnife.bind(this, view);
        mPresenter = getPresenter();
        if (null != mPresenter) {
            mPresenter.addView(this);
        }
        initView(savedInstanceState);
        return view;
    }

    protected abstract void initStatusLayout();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding on view destruction drops references to views that no longer exist while the
        // fragment itself may survive.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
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
    public abstract T getPresenter();

}
