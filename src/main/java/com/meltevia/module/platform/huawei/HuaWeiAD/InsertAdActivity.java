package com.meltevia.module.platform.huawei.HuaWeiAD;

/**
 * The interstitial ad of extra "id", shown as the splash ad is.
 */
public class InsertAdActivity extends AdSplashActivity {
    @Override
    protected String getAdId() {
        // Reads "id", where the splash and reward ads read "splashid".
        return getIntent().getStringExtra("id");
    }
}
