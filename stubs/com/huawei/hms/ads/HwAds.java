// Stand-in for the Huawei Ads SDK's com.huawei.hms.ads.HwAds: ads load only after init.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }
}
