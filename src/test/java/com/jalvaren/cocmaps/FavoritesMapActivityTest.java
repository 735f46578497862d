/*
 * Drives the full-size map screen in Robolectric with an intent built the same way the grid builds
 * one. It checks three things: a failed image load still closes the dialog, pinch and drag on
 * ScaleAnimationImageView with synthetic MotionEvents, and the banner following the activity
 * lifecycle. The map tests call StubMapServer.start() first, so the app's https image URLs reach
 * the local file server.
 */
package com.jalvaren.cocmaps;

import static com.jalvaren.cocmaps.Launcher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.bumptech.glide.request.Request;
import com.google.android.gms.ads.AdView;
import com.jalvaren.cocmaps.common.GoogleAdmobBannerAd;
import com.jalvaren.cocmaps.common.ScaleAnimationImageView;
import com.jalvaren.cocmaps.stub.StubMapServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoritesMapActivityTest {

    private static ActivityController<FavoritesMapActivity> open(String image) {
        // Builds the same "imageUrl" extra the grid click produces, for example MAPS +
        // "original/map2.png" for the second map.
        Intent intent = new Intent().putExtra("imageUrl", MainActivityTest.MAPS + "original/" + image);
        return Robolectric.buildActivity(FavoritesMapActivity.class, intent);
    }

    @Test
    public void failedLoadClosesTheDialogToo() throws Exception {
        StubMapServer.start();
        FavoritesMapActivity activity = open("none.png").setup().get();
        // The image view's tag is read as Glide's Request. The test waits until the load fails
        // before it checks that the dialog is gone.
        assertTrue(waitFor(() -> ((Request) activity.ivBigMap.getTag()).isFailed()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void touch(ScaleAnimationImageView view, int action, float... xy) {
        // Coordinates come as x,y pairs, so four floats make two pointers, with ids 0 and 1.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Calls onTouchEvent directly, skipping dispatch, with zero meta state, button state,
        // device, edge flags, source and flags, and precision 1.
        view.onTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void pinchZoomsDragMovesOnlyWhenZoomedAndTheFinishedLoadUndoes() throws Exception {
        StubMapServer.start();
        ActivityController<FavoritesMapActivity> controller = open("map1.png").create();
        ScaleAnimationImageView map = controller.get().ivBigMap;
        touch(map, MotionEvent.ACTION_DOWN, 100, 100);
        // A one-finger move at scale 1 must not pan: 150 - 100 would add 50 to the translation if
        // the scale check were missing.
        touch(map, MotionEvent.ACTION_MOVE, 150, 130);
        assertEquals(0f, map.getTranslationX(), 0f);

        // Marks the pointer at index 1 as the one going down, which starts the scale gesture.
        touch(map, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 130, 250, 230);
        for (int step = 1; step <= 5; step++) {
            // Each step moves both fingers 20 further apart on each axis, so their span grows and
            // the detector reports scale factors above 1.
            touch(map, MotionEvent.ACTION_MOVE, 150 - 20 * step, 130 - 20 * step, 250 + 20 * step, 230 + 20 * step);
        }
        assertTrue(map.getScaleX() > 1f);
        assertEquals(map.getScaleX(), map.getScaleY(), 0f);
        touch(map, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 30, 350, 330);
        // The pointer-up event already set lastX to 50 and lastY to 30, so this move adds nothing
        // and the next one is measured from it.
        touch(map, MotionEvent.ACTION_MOVE, 50, 30);
        touch(map, MotionEvent.ACTION_MOVE, 80, 50);
        // 80 - 50 = 30 and 50 - 30 = 20, which shows a drag with one finger moves the view only
        // once it is zoomed.
        assertEquals(30f, map.getTranslationX(), 0f);
        assertEquals(20f, map.getTranslationY(), 0f);

        // The load starts once the view is laid out, so it ends after the zoom above.
        controller.start().resume().visible();
        assertTrue(waitFor(() -> ((Request) map.getTag()).isComplete()));
        // The test expects the finished load to reset the scale to 1 and the translation to 0, as
        // refresh() does.
        assertEquals(1f, map.getScaleX(), 0f);
        assertEquals(0f, map.getTranslationX(), 0f);
    }

    @Test
    public void bannerFollowsTheScreenAndIsRebuiltOnAConfigurationChange() {
        ActivityController<FavoritesMapActivity> controller = open("map1.png").create();
        AdView banner = controller.get().findViewById(R.id.google_ad);
        // The banner records its last lifecycle call in state, so each step of the controller can
        // be checked.
        assertEquals("loaded", banner.state);
        controller.start().resume().pause();
        assertEquals("paused", banner.state);
        controller.resume();
        assertEquals("resumed", banner.state);

        GoogleAdmobBannerAd before = controller.get().gAd;
        // Clears state so that the next "loaded" can only come from a new loadAd on this same
        // banner view.
        banner.state = null;
        controller.configurationChange(new Configuration(controller.get().getResources().getConfiguration()));
        assertNotSame(before, controller.get().gAd);
        assertEquals("loaded", banner.state);

        // The destroy step must reach the banner too.
        controller.pause().stop().destroy();
        assertEquals("destroyed", banner.state);
    }
}
