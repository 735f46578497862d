/*
 * Runs MainActivity in Robolectric against the local file server. It checks the two pages, the
 * grid built from the served map list, a list request that fails, the tap that opens a map full
 * size and the guide WebView. Async results are awaited with Launcher.waitFor. The @Before
 * restarts the https routing, so a test that changes the base URL affects only itself.
 */
package com.jalvaren.cocmaps;

import static com.jalvaren.cocmaps.Launcher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.jalvaren.cocmaps.stub.StubMapServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Prefix of the map URLs the app requests. The routing keeps this path and only swaps the
     * scheme and host, and FavoritesMapActivityTest reuses the prefix.
     */
    static final String MAPS = "https://raw.githubusercontent.com/example-user/CoC/master/";

    /**
     * start() sets the base back to the server's own address on each run, which undoes the
     * "/missing" suffix that an earlier test may have added.
     */
    @Before
    public void startServer() throws Exception {
        StubMapServer.start();
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible, so the pager's
        // fragments are attached.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static boolean thumbnailLoaded(GridView grid, int position) {
        Request request = (Request) grid.getChildAt(position).findViewById(R.id.maps_thumbnail).getTag();
        // The tag stays null until Glide has begun a load for that cell, so null counts as not
        // loaded.
        return request != null && request.isComplete();
    }

    @Test
    public void showsTheMapsPageAndTheGuidePage() {
        MainActivity activity = start();
        PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        assertEquals(2, pages.getCount());
        assertEquals("Maps", pages.getPageTitle(0));
        assertEquals("Guide", pages.getPageTitle(1));
        assertTrue(activity.findViewById(R.id.gridview).isShown());
        assertTrue(activity.findViewById(R.id.webview).isShown());
    }

    @Test
    public void gridShowsTheMapListFromTheServer() throws Exception {
        GridView grid = start().findViewById(R.id.gridview);
        // Waits for all three cells and for the third cell's thumbnail, whose load finishes after
        // the list has arrived.
        assertTrue(waitFor(() -> grid.getChildCount() == 3 && thumbnailLoaded(grid, 2)));
        assertEquals(3, grid.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            // The index label is 1-based: cell 0 shows "1".
            assertEquals(String.valueOf(i + 1), ((TextView) grid.getChildAt(i).findViewById(R.id.tvIndex)).getText().toString());
        }
    }

    @Test
    public void gridGetsNoAdapterWhenTheListIsMissing() throws Exception {
        // Adding "/missing" to the base makes every routed request ask for a path the server has
        // no file for, so it answers 404.
        System.setProperty(StubMapServer.BASE, System.getProperty(StubMapServer.BASE) + "/missing");
        MainActivity activity = start();
        // The list request fails, and the only trace of that is the "request failed" log line,
        // which is why the test waits for it.
        assertTrue(waitFor(() -> ShadowLog.getLogsForTag("cocmaps").stream().anyMatch(log -> log.msg.startsWith("request failed"))));
        assertNull(((GridView) activity.findViewById(R.id.gridview)).getAdapter());
        // A failed list leaves the grid without an adapter, but the activity stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tapOpensThatMapFullSize() throws Exception {
        MainActivity activity = start();
        GridView grid = activity.findViewById(R.id.gridview);
        assertTrue(waitFor(() -> grid.getChildCount() == 3));
        // Clicks position 1, the second map, so the started intent must name map2.png under
        // "original/".
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FavoritesMapActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MAPS + "original/map2.png", intent.getStringExtra("imageUrl"));
        // The sticky event keeps the tapped position for the next screen.
        assertEquals(1, EventBus.getDefault().getStickyEvent(BigMapMessageEvent.class).position);

        // Starts the map screen from the recorded intent, since Robolectric does not start the
        // next activity on its own.
        FavoritesMapActivity map = Robolectric.buildActivity(FavoritesMapActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> ((Request) map.ivBigMap.getTag()).isComplete()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        map.findViewById(R.id.btnBack).performClick();
        assertTrue(map.isFinishing());
    }

    @Test
    public void guidePageShowsTheBundledGuideAndKeepsLinksInside() throws Exception {
        MainActivity activity = start();
        WebView web = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        String guide = "file:///android_asset/base_types.html";
        assertEquals(guide, shadow.getLastLoadedUrl());
        assertTrue(new String(activity.getAssets().open("base_types.html").readAllBytes()).contains("<html>"));

        View indicator = activity.findViewById(R.id.avloadingIndicatorView);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        // The loading indicator stays visible until the WebViewClient hears that the page has
        // finished.
        shadow.getWebViewClient().onPageFinished(web, guide);
        assertEquals(View.GONE, indicator.getVisibility());

        // Returning true together with loading the URL in the same WebView keeps tapped links
        // inside the app.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/"));
        assertEquals("https://example.org/", shadow.getLastLoadedUrl());
    }
}
