/*
 * Callback that hands one ProInfo object to its receiver.
 */
package com.wt.madhouse.base;

import com.wt.madhouse.info.ProInfo;

public interface PicCallBackListener {
    void onPicCallBack(ProInfo info);
}
