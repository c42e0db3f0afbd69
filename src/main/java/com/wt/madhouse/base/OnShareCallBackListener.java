/*
 * Callback that reports a share event as an integer code.
 */
package com.wt.madhouse.base;

public interface OnShareCallBackListener {
    void onShare(int code);
}
