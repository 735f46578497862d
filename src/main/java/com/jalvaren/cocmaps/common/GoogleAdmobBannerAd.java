package com.jalvaren.cocmaps.common;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads a banner into the AdView with the given id, and hands the screen's lifecycle on to it.
 */
public class GoogleAdmobBannerAd {
    private final AdView adView;

    public GoogleAdmobBannerAd(Activity activity, int viewId) {
        this(activity.findViewById(viewId));
    }

    public GoogleAdmobBannerAd(View rootView, int viewId) {
        this(rootView.findViewById(viewId));
    }

    private GoogleAdmobBannerAd(View adView) {
        this.adView = (AdView) adView;
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    public void pause() {
        adView.pause();
    }

    public void resume() {
        adView.resume();
    }

    public void destroy() {
        adView.destroy();
    }
}
