package com.wt.madhouse.util;

import android.content.Context;

/**
 * Screen measures for dialogs that size themselves to the screen.
 */
public class ScreenUtils {

    /**
     * 屏幕宽度 (px)
     */
    public static int CallPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
