// Stand-in for Huawei game service's com.huawei.hms.jos.games.BuoyClient: keeps whether the float window is shown.
package com.huawei.hms.jos.games;

public class BuoyClient {
    public static boolean floatWindowShown;

    public void showFloatWindow() {
        floatWindowShown = true;
    }

    public void hideFloatWindow() {
        floatWindowShown = false;
    }
}
