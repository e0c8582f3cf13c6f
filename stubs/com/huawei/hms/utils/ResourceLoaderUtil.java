// Stand-in for Huawei Mobile Services' com.huawei.hms.utils.ResourceLoaderUtil.
package com.huawei.hms.utils;

import android.content.Context;

public class ResourceLoaderUtil {
    static Context context;

    public static void setmContext(Context mContext) {
        context = mContext;
    }
}
