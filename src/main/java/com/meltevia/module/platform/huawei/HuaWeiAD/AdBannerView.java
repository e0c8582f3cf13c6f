package com.meltevia.module.platform.huawei.HuaWeiAD;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdView;

/**
 * A banner at the bottom of the window, loaded at once. close() hides it and keeps it for showAd().
 */
public class AdBannerView extends AdView {
    private boolean loaded;

    public AdBannerView(Activity activity, String id) {
        super(activity);
        setAdId(id);
        setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded = true;
            }
        });
        activity.addContentView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        loadAd();
    }

    /**
     * True once the ad has loaded, even while it is hidden.
     */
    public boolean isShowing() {
        return loaded;
    }

    public void showAd() {
        setVisibility(View.VISIBLE);
    }

    public void close() {
        setVisibility(View.GONE);
    }
}
