/*
 * Fragment that shows a bundled HTML guide page in a WebView next to a banner ad, with zoom
 * enabled and text at the largest size. onCreateView inflates the layout and calls init, which
 * creates the ad only if none exists yet, configures the WebView and loads the asset page. A
 * loading indicator is hidden once the page finishes or an error is reported. Links tapped inside
 * the page load in the same WebView. The ad is paused, resumed and destroyed with the fragment
 * behind null checks, and created again on a configuration change.
 */
package com.jalvaren.cocmaps;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvaren.cocmaps.common.GoogleAdmobBannerAd;

public class GuideFragment extends Fragment {
    public GoogleAdmobBannerAd gAd;
    public WebView web;
    public SslErrorHandler mHandler;

    /**
     * Any message that reaches this handler cancels the SSL error handler stored in mHandler.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mHandler.cancel();
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        gAd = new GoogleAdmobBannerAd(getActivity(), R.id.google_ad);
    }

    @Override
    public void onPause() {
        super.onPause();
        // gAd is only set once init or onConfigurationChanged has run, so the lifecycle calls
        // check it for null first.
        if (gAd != null) gAd.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gAd != null)  gAd.resume();
    }

    private void init(final View rootView) {
        web = rootView.findViewById(R.id.webview);
		// The view can be created again while this fragment instance lives on, so an existing ad
		// is reused rather than built a second time.
		if (gAd == null) {
            gAd = new GoogleAdmobBannerAd(rootView, R.id.google_ad);
        }
        // Overview mode together with a wide viewport fits the page to the screen width on load.
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setUseWideViewPort(true);//support webview zoom
        web.getSettings().setBuiltInZoomControls(true);//support webview zoom
        web.getSettings().setTextSize(WebSettings.TextSize.LARGEST);

        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hiding the indicator here and in onReceivedError means it disappears whether the
                // load succeeds or fails.
                rootView.findViewById(R.id.avloadingIndicatorView).setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                rootView.findViewById(R.id.avloadingIndicatorView).setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this view and returning true keeps navigation inside the
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        web.loadUrl("file:///android_asset/base_types.html");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.webview_activity, container, false);
        init(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (gAd != null) gAd.destroy();
        super.onDestroy();
    }
}
