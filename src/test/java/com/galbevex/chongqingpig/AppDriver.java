package com.galbevex.chongqingpig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app under Robolectric as a person would: lets the main thread and the backend's
 * replies run, opens the screen an activity started, and reads what a screen shows.
 */
public final class AppDriver {

    /**
     * Runs the main thread until the backend's replies have arrived and been shown: half a second
     * at least, and on while the backend has replied within the last 200 ms (five at most).
     */
    public static void settle() {
        for (int i = 0; i < 250 && (i < 25 || System.currentTimeMillis() - TestBackend.get().lastReply < 200); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Opens the screen that from started last, or returns null if it started none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a view of the screen and lets what it started run. */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    /** Taps a list's row, laying the list out first where nothing has yet. */
    public static void clickRow(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Whether a submit button is enabled, once its background is seen to show the same state. */
    public static boolean submitEnabled(View button) {
        int shown = ((ColorDrawable) button.getBackground().getCurrent()).getColor();
        assertEquals(button.getContext().getColor(button.isEnabled() ? R.color.theme_color : R.color.color_808080), shown);
        return button.isEnabled();
    }

    /** The resource an ImageView shows. */
    public static int shownImage(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The texts of every shown TextView on the screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
