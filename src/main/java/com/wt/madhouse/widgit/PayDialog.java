/*
 * Bottom dialog for choosing a payment option. The constructor sets up the window the same way as
 * the other dialogs, and onCreate inflates dialog_pay, binds two radio buttons and a pay button,
 * then wires the button in setData. Tapping pay reports 1 or 2 to the listener, depending on which
 * radio is checked.
 */
package com.wt.madhouse.widgit;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.util.ScreenUtils;

public class PayDialog extends BaseDialog {

    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.toPay)
    Button toPay;
    //回调接口
    public interface OnShareListener {
        void onShareListener(int position);
    }
    private OnShareListener onShareListener;
    private View mView;
    private Context context;

    public PayDialog(Context context) {
        super(context, R.style.dialog_share);
        this.context = context;
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(R.color.a585858);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.CallPhoneWidth(context);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public OnShareListener getOnShareListener() {
        return onShareListener;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exceptions here are printed and swallowed; if binding fails, toPay stays null and
        // setData is never reached.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //得到加载view
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
            //绑定控件
            ButterKnife.bind(this,mView);
            //设置显示内容
            setContentView(mView);
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData() {
        toPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radio state is read at click time. radio1 is tested first, so it wins if
                // both are checked, and nothing is reported if neither is.
                if (radio1.isChecked()){
                    // The null check means taps before setOnShareListener are ignored.
                    if (onShareListener != null){
                        onShareListener.onShareListener(1);
                    }
                }else if (radio2.isChecked()){
                    if (onShareListener != null){
                        onShareListener.onShareListener(2);
                    }
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);  //添加动画
        // Unlike the name and sex dialogs, this one stays at the bottom when shown.
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
