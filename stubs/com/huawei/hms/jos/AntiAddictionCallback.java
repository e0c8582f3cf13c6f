// Stand-in for Huawei game service's com.huawei.hms.jos.AntiAddictionCallback.
package com.huawei.hms.jos;

public interface AntiAddictionCallback {
    void onExit();
}
