// Stand-in for com.xin.lv.yang.utils' net.Time (not served): a countdown that sends the given handler one
// Message a second, what = the given code, arg1 = seconds left (count-1 down to 0), obj = that number as a String.
package com.xin.lv.yang.utils.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class Time {

    private final int count;
    private final int what;
    private final Handler target;
    private final Handler clock = new Handler(Looper.getMainLooper());

    public Time(int count, int what, Handler handler) {
        this.count = count;
        this.what = what;
        this.target = handler;
    }

    public void start() {
        tick(count - 1);
    }

    private void tick(final int left) {
        clock.postDelayed(() -> {
            target.sendMessage(Message.obtain(target, what, left, 0, String.valueOf(left)));
            if (left > 0) {
                tick(left - 1);
            }
        }, 1000);
    }
}
