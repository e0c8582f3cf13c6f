// Stand-in for the app store's update check (com.huawei.hms.jos.AppUpdateClient).
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    // The newest version code that the store holds: none (0) until a test publishes one
    public static int storeVersionCode;

    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Intent intent = new Intent();
        try {
            // Compares a fixed store version with the installed one, unlike HMS, which asks the
            // app store.
            if (storeVersionCode > context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode())
                intent.putExtra("updatesdk_update_info", new ApkUpgradeInfo(storeVersionCode));
        } catch (PackageManager.NameNotFoundException e) {
            callBack.onUpdateStoreError(-1);
            return;
        }
        callBack.onUpdateInfo(intent);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean isForce) {
        new AlertDialog.Builder(context)
                .setMessage("New version " + info.getVersionCode())
                .setCancelable(!isForce)
                .show();
    }
}
