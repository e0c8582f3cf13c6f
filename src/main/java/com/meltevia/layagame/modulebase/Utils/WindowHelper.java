/*
 * Static helpers for the game's start: a check for a connected network and a lookup of the
 * application's manifest meta-data, beside two global settings kept in static fields.
 */
package com.meltevia.layagame.modulebase.Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public class WindowHelper {
    // the analytics key; "" means no analytics
    public static String UMENG = "";
    // true: the game can't start offline
    public static boolean MustOnline;

    public static boolean phoneOnLine(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network counts as offline, as does one not yet connected.
        return info != null && info.isConnected();
    }

    /**
     * The application meta-data value under key, or null.
     */
    public static Object getMetaDate(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            // An application without meta-data has a null Bundle, so the answer is null, as for a
            // missing key.
            return metaData == null ? null : metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
