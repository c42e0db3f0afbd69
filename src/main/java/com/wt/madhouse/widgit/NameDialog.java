/*
 * Username entry dialog. The constructor sets up the window: it cancels on an outside touch, sets
 * a background colour, takes its width from ScreenUtils.CallPhoneWidth, wraps its height and sits
 * at the bottom. onCreate inflates dialog_name, binds its views with ButterKnife and attaches this
 * dialog as the listener of the clean, cancel and ok views. Each click reports an index to
 * OnShareListener; the caller reads the typed text with getEditContent or clears it with
 * initCleanEdit.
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
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.util.ScreenUtils;

public class NameDialog extends BaseDialog {

    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.dialog_clean)
    ImageView dialogClean;
    @BindView(R.id.dialog_cancel)
    Button dialogCancel;
    @BindView(R.id.dialog_ok)
    Button dialogOk;
    /**
     * The values sent to the listener: 0 for the clean icon, 1 for cancel and 2 for ok.
     */
    private final int WX_POSITION = 0;
    private final int FRIEND_POSITION = 1;
    private final int THREE_POSITION = 2;
    private int position;
    private OnShareListener onShareListener;
    private View mView;
    private Context context;

    public NameDialog(Context context) {
        super(context, R.style.dialog_share);
        this.context = context;
        setCanceledOnTouchOutside(true);
        // These window settings apply from construction on; show() later changes the gravity to
        // centre.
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
        // Any exception in this block is printed and swallowed, which can leave the bound view
        // fields null.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //得到加载view
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_name, null);
            //绑定控件
            ButterKnife.bind(this,mView);
            //设置显示内容
            setContentView(mView);
            // Must run after ButterKnife.bind, because it dereferences the bound buttons.
            setListener();
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Uses the bound field, so it only works after onCreate has run, that is, after the first
     * show().
     */
    public void initCleanEdit(){
        editUsername.setText("");
    }

    /**
     * Trimmed text, so input made only of spaces comes back as an empty string.
     */
    public String getEditContent(){
        return editUsername.getText().toString().trim();
    }

    private void setListener() {
        dialogCancel.setOnClickListener(this);
        dialogClean.setOnClickListener(this);
        dialogOk.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // An id outside these three cases leaves position at its previous value, which is 0 at
        // first.
        switch (v.getId()){
            case R.id.dialog_clean:
                position = WX_POSITION;
                break;
            case R.id.dialog_cancel:
                position = FRIEND_POSITION;
                break;
            case R.id.dialog_ok:
                position = THREE_POSITION;
                break;
        }
        // The listener is called without a null check, so setOnShareListener must be called before
        // the user can tap.
        onShareListener.onShareListener(position);
    }

    @Override
    public void show() {
        super.show();
        // The animation and centre gravity are applied after super.show(), replacing the bottom
        // gravity set in the constructor.
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);  //添加动画
        getWindow().setGravity(Gravity.CENTER);
    }

    private void setData() {

    }


    //回调接口
    public interface OnShareListener {
        void onShareListener(int position);
    }
}
