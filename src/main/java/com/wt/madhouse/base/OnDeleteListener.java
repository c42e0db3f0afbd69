/*
 * Callback that receives the position of the item to delete.
 */
package com.wt.madhouse.base;

/**
 * 删除某一个的回调
 */
public interface OnDeleteListener {
    void onDelete(int position);
}
