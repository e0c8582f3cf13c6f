// Stand-in for the Huawei Ads SDK's ad views, one for every format: the ad is a placeholder, a solid
// shape in a colour of its id with the word AD and the id. Tapping it closes it.
package com.huawei.hms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView {
    private String adId;
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adListener.onAdClosed();
            }
        });
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener adListener) {
        if (adListener != null)
            this.adListener = adListener;
    }

    /**
     * Fails with error code 1 (invalid request) before HwAds.init or without an id.
     */
    public void loadAd() {
        if (!HwAds.initialized || adId == null || adId.isEmpty()) {
            adListener.onAdFailed(1);
            return;
        }
        setText("AD " + adId);
        setBackgroundColor(Color.HSVToColor(new float[]{Math.floorMod(adId.hashCode(), 360), 0.8f, 0.5f}));
    }
}
