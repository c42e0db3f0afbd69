/*
 * Runs as a plain main program: JUnitCore executes the nested Run test, which needs
 * RobolectricTestRunner for an Android environment, and the exit code is 0 only when it passed.
 * Run walks the app forward one screen at a time: each turn advances the main looper's clock, asks
 * the application shadow for the next started intent and builds that activity itself, since
 * Robolectric does not start activities on its own. The walk stops on MainActivity or after 40
 * turns.
 */
package com.wt.madhouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wt.madhouse.main.activity.LoadActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric (its host here) against the stand-in server: launches LoadActivity, runs the main
 * looper through the splash, and prints each screen that comes to the front with its visible texts. With a phone and
 * a password (-Dphone=... -Dpassword=...) it signs in on the account screen and ends on MainActivity.
 */
public class StartApp {

    public static void main(String[] args) {
        // Must be set before runClasses, because Robolectric reads it when its runner starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        @Test
        public void start() {
            System.out.println("stand-in server: " + TestSupport.server().baseUrl());
            Activity front = Robolectric.buildActivity(LoadActivity.class).setup().get();
            show(front);
            String phone = System.getProperty("phone");
            for (int step = 0; step < 40 && front != null; step++) {
                // Each turn advances the looper clock by one second so delayed posts come due; 40
                // turns allow about 40 seconds of app time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // The real 100 ms sleep gives replies handled on other threads time to post back
                // before the looper is drained again.
                pause();
                shadowOf(Looper.getMainLooper()).idle();
                // Takes one queued start per turn; a turn with no new start just moves on.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null) {
                    continue;
                }
                // Built with the started intent itself, so the new screen reads the extras the app
                // put in it.
                front = Robolectric.buildActivity(activityClass(next), next).setup().get();
                if (front.getClass().getSimpleName().equals("MainActivity")) {
                    // Twenty pause-and-idle rounds, about two seconds of wall time, let the tabs
                    // get their replies before the texts are printed.
                    for (int wait = 0; wait < 20; wait++) {    // its tabs' replies
                        pause();
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    show(front);
                    break;
                }
                show(front);
                if (phone != null && front.getClass().getSimpleName().equals("LoginActivity")) {
                    // Moves from LoginActivity to the account form; a later turn picks up that
                    // start.
                    front.findViewById(R.id.tvMoreLogin).performClick();
                } else if (phone != null && front.getClass().getSimpleName().equals("LoginByAccountActivity")) {
                    ((EditText) front.findViewById(R.id.inputPhone)).setText(phone);
                    ((EditText) front.findViewById(R.id.inputPwd)).setText(System.getProperty("password", ""));
                    // The password falls back to an empty string when -Dpassword is not given.
                    System.out.println("  (signing in as " + phone + ")");
                    front.findViewById(R.id.btLogin).performClick();
                }
            }
        }

        private static void pause() {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void show(Activity activity) {
            StringBuilder texts = new StringBuilder();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
        }

        private static void collect(View view, StringBuilder out) {
            // A hidden or gone view is skipped with its whole subtree; empty texts are left out
            // too.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    out.append(" [").append(text).append(']');
                }
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
    }
}
