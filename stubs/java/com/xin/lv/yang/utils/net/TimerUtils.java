// Stand-in for com.xin.lv.yang.utils' net.TimerUtils (not served): one repeating timer that sends the given
// handler a Message every period ms, what = the given code, arg1 = the tick number, obj = that number as a String.
package com.xin.lv.yang.utils.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimerUtils {

    private static TimerUtils instance;
    private final Handler clock = new Handler(Looper.getMainLooper());
    private Runnable running;

    public static synchronized TimerUtils getInstance() {
        if (instance == null) {
            instance = new TimerUtils();
        }
        return instance;
    }

    public void start(final long period, final int what, final Handler handler) {
        stop();
        running = new Runnable() {
            int tick = 0;

            @Override
            public void run() {
                tick++;
                handler.sendMessage(Message.obtain(handler, what, tick, 0, String.valueOf(tick)));
                clock.postDelayed(this, period);
            }
        };
        clock.postDelayed(running, period);
    }

    public void stop() {
        if (running != null) {
            clock.removeCallbacks(running);
            running = null;
        }
    }
}
