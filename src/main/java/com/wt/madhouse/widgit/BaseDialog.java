/*
 * Base class for the app's dialogs: each constructor keeps the Context it was given so subclasses
 * can inflate layouts and show toasts with it, and the dialog also acts as a click listener that
 * does nothing unless a subclass overrides onClick.
 */
package com.wt.madhouse.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseDialog extends Dialog implements View.OnClickListener {
    protected Context context;
    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public BaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }
    /**
     * Does nothing here; subclasses that pass this dialog to setOnClickListener override it to
     * react to their own view ids.
     */
    @Override
    public void onClick(View view) {

    }
    /**
     * Uses the Context saved by the constructor, so it can be called at any time after
     * construction.
     */
    protected void showToast(String msg){
       Toast.makeText(context,msg,Toast.LENGTH_LONG).show();
    }
}
