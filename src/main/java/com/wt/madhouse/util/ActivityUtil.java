package com.wt.madhouse.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, in the order they were created. The base activities add
 * themselves in onCreate and remove themselves in onDestroy; App closes them through finishAll and
 * finishAllBut, and IntentUtil starts screens from the newest one.
 */
public class ActivityUtil {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently created activity that is still recorded, or null when there is none.
     */
    public static Activity newest() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every recorded activity.
     */
    public static void finishAll() {
        finishAllBut(null);
    }

    /**
     * Finishes every recorded activity except keep.
     */
    public static void finishAllBut(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
