/*
 * Full-screen activity that shows one map image, whose URL arrives as the "imageUrl" intent extra,
 * with a back button and a banner ad. onCreate builds the view and passes the URL to loadBigMap,
 * which shows a progress dialog while Glide loads the image into ivBigMap. Both the success and
 * the failure callback close the dialog and refresh the view. The banner ad object is paused,
 * resumed and destroyed with the activity lifecycle, and created again on a configuration change.
 */
package com.jalvaren.cocmaps;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvaren.cocmaps.common.GoogleAdmobBannerAd;
import com.jalvaren.cocmaps.common.ScaleAnimationImageView;

public class FavoritesMapActivity extends Activity implements View.OnClickListener {
    public ScaleAnimationImageView ivBigMap;
    public GoogleAdmobBannerAd gAd;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features have to be requested before the content view is set, so the title and
        // fullscreen setup comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorites_map_activity);
        ivBigMap = findViewById(R.id.ivBigMap);
        findViewById(R.id.btnBack).setOnClickListener(this);
        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);
        // If the extra is absent, getStringExtra returns null, and that null is what reaches
        // Glide.
        loadBigMap(getIntent().getStringExtra("imageUrl"));
    }

    private void loadBigMap(final String imageUrl) {
        final ProgressDialog progressDialog = new  ProgressDialog(this);
        progressDialog.setMessage("Loading map from server, please wait...");
        progressDialog.show();
        // The loading placeholder shows until the request ends, and the listener closes the dialog
        // on either outcome.
        Glide.with(this).load(imageUrl).placeholder(R.mipmap.loading).crossFade()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        progressDialog.cancel();
                        ivBigMap.refresh();
                        // Returning false lets Glide go on with its default handling of the result
                        // on the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The view is refreshed once the drawable is ready, before Glide sets it
                        // on ivBigMap.
                        progressDialog.cancel();
                        ivBigMap.refresh();
                        return false;
                    }
                }).into(ivBigMap);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);
    }

    @Override
    public void onPause() {
        super.onPause();
        gAd.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        gAd.resume();
    }

    @Override
    public void onDestroy() {
        // The ad is released before the superclass tears the activity down.
        gAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnBack) {
            this.onBackPressed();
        }
    }
}
