package com.meltevia.module.platform.huawei.HuaWeiAD;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdView;

/**
 * A banner at the bottom of the window, loaded at once. close() hides it and keeps it for showAd().
 */
public class AdBannerView extends AdView {
    public AdBannerView(Activity activity, String id) {
        super(activity);
        setAdId(id);
        // Full width and pinned to the bottom, drawn over the content.
        activity.addContentView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // This is the only load; showAd and close just toggle visibility, so a failed load is
        // never retried.
        loadAd();
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public void showAd() {
        setVisibility(View.VISIBLE);
    }

    public void close() {
        // GONE, not removed, so showAd can show the same view again.
        setVisibility(View.GONE);
    }
}
