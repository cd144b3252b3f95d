/*
 * Singleton register of live activities that can finish one class of them, all of them, or all but
 * the main screen.
 */
package com.galbevex.chongqingpig.common.utils;

import android.app.Activity;

import com.galbevex.chongqingpig.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理: BaseActivity adds each screen on create and removes it on destroy.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    /**
     * A plain ArrayList with no synchronization; a screen added twice is held twice, and one
     * remove drops only one copy.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** 结束指定类的Activity */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy, so removeActivity cannot change the list being iterated if it runs
        // while screens finish.
        for (Activity activity : new ArrayList<>(activities)) {
            // equals on the class matches only that exact class, not its subclasses.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /** 结束所有Activity */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /** 结束除主界面外的所有Activity */
    public void quitExceptMain() {
        for (Activity activity : new ArrayList<>(activities)) {
            // instanceof also spares subclasses of MainActivity.
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }
}
