// Stand-in for com.xin.lv.yang.utils' utils.TextUtils (not served): colours a span of a SpannableString.
package com.xin.lv.yang.utils.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

public class TextUtils {

    private static TextUtils instance;

    public static synchronized TextUtils getInstance() {
        if (instance == null) {
            instance = new TextUtils();
        }
        return instance;
    }

    /** Colours start..end of the string with the colour resource colorRes; flags as Spannable's. */
    public void setColor(Context context, SpannableString string, int start, int end, int colorRes, int flags) {
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end,
                flags == 1 ? SpannableString.SPAN_INCLUSIVE_EXCLUSIVE : flags);
    }
}
