/*
 * Holds waitFor, which the other Robolectric tests share to wait for async work, and a test that
 * starts the app the way a launcher would and prints the views on screen. waitFor keeps idling the
 * main looper, where Volley and Glide deliver their results, and checks a condition after each
 * idle. print walks the view tree depth first, so its output reads as an indented outline.
 */
package com.jalvaren.cocmaps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.jalvaren.cocmaps.stub.StubMapServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Runs the app in Robolectric, its host here: `mvn -q test -Dtest=Launcher` starts the launcher
 * activity against the stub map server and prints the shown screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms and returns false once 10000 ms have passed. The condition is only
        // ever checked right after an idle.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Runs the main looper's queued tasks, such as Volley responses, so that their effects
            // show up before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    @Test
    public void start() throws Exception {
        StubMapServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolves the activity class from the manifest's launch intent instead of naming it, so
        // this follows whatever the manifest declares.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).create().start().resume().visible().get();
        GridView grid = activity.findViewById(R.id.gridview);
        System.out.println(waitFor(() -> grid.getChildCount() > 0) ? "Map list arrived." : "No map list arrived.");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) return;
        if (view.getId() != View.NO_ID) {
            String name;
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                // If the id has no resource name, the raw id is printed in hex instead.
                name = "#" + Integer.toHexString(view.getId());
            }
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + name + " " + view.getClass().getName() + text);
        }
        if (view instanceof ViewGroup) {
            // Children get two more spaces of indent even when their parent had no id and printed
            // no line.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
