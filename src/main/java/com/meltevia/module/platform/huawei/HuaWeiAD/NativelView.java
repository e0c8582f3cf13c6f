/*
 * A native ad view that adds itself to the activity's content once, centred at its own size, when
 * it is built; loadAd sets the id and listener, loads the ad and shows it, and hide makes it gone
 * so a later loadAd reuses the same view.
 */
package com.meltevia.module.platform.huawei.HuaWeiAD;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdView;

/**
 * The native ad, in the middle of the activity's window. hide() keeps it for the next loadAd.
 */
public class NativelView extends AdView {
    public NativelView(Context context, Activity activity) {
        super(context);
        activity.addContentView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void loadAd(String id, AdListener listener) {
        setAdId(id);
        setAdListener(listener);
        loadAd();
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
