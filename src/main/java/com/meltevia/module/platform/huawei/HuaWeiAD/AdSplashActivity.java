/*
 * A full-screen ad activity: it fills its content with an ad view for getAdId's id, loads it and
 * finishes when the ad fails or closes; subclasses pick the id by overriding getAdId.
 */
package com.meltevia.module.platform.huawei.HuaWeiAD;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdView;

/**
 * Shows the ad of extra "splashid" full screen and finishes when it closes or fails to load.
 */
public class AdSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdView adView = new AdView(this);
        adView.setAdId(getAdId());
        // The listener is set before loadAd so that a failure during the load still finishes the
        // activity.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                finish();
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
        setContentView(adView);
        adView.loadAd();
    }

    protected String getAdId() {
        return getIntent().getStringExtra("splashid");
    }
}
