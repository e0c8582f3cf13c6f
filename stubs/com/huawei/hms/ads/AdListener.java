// Stand-in for the Huawei Ads SDK's com.huawei.hms.ads.AdListener, for every ad format.
package com.huawei.hms.ads;

public abstract class AdListener {
    public void onAdFailed(int errorCode) {
    }

    public void onAdClosed() {
    }
}
