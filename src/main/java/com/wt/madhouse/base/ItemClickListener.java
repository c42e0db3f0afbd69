/*
 * Callback for a tap or a long press on the item at a position.
 */
package com.wt.madhouse.base;

/**
 * 利用接口编程实现item的点击事件 提供两个方法，一个是长按点击事件，一个是普通点击事件
 */
public interface ItemClickListener {
     void onItemClick(int position);
     void onLongClick(int position);
}
