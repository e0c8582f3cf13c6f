// Stand-in for Huawei game service's com.huawei.hms.jos.JosAppsClient: the init needs HMS Core on the device.
package com.huawei.hms.jos;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class JosAppsClient {
    private final Activity activity;

    JosAppsClient(Activity activity) {
        this.activity = activity;
    }

    public Task<Void> init(AppParams appParams) {
        try {
            activity.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return new Task<>(null, null);
        } catch (PackageManager.NameNotFoundException e) {
            return new Task<>(null, new ApiException(907135003));
        }
    }
}
