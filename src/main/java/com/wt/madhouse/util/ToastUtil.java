package com.wt.madhouse.util;

import android.widget.Toast;

import com.wt.madhouse.App;

/**
 * Short toast for code that has no Context at hand (presenters, adapters, handlers); it uses the
 * application context that App keeps.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(App.Companion.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
