package com.meltevia.module.platform.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.meltevia.layagame.modulebase.Utils.WindowHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's example, in the game engine's place: sends each call of -Dcalls ("code:data,...")
 * to MainActivity's HWSDK, answers the sign-in screen as the account -Daccount (cancelled without
 * it) and prints each JS callback, started activity, toast and dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        MainActivity activity = start();
        int js = 0, toasts = 0;
        AlertDialog dialog = null;
        String ads = "";
        // An unset or empty property splits into one empty item, which is skipped.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isEmpty())
                continue;
            // Splits only at the first colon, so "7:a:b" sends code 7 with data "a:b".
            String[] codeData = call.split(":", 2);
            // With no colon the data is empty. A code that is not a number throws
            // NumberFormatException.
            activity.hwsdk.readMethod(Integer.parseInt(codeData[0]), codeData.length > 1 ? codeData[1] : "");
            ShadowActivity.IntentForResult started;
            // Answers every activity started for a result, so a sign-in completes before the
            // output is read.
            while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                System.out.println("activity " + started.intent + " " + started.intent.getExtras());
                answer(activity, started, System.getProperty("account"));
            }
            // Runs posted main-thread work, such as dialog clicks, before the output is printed.
            shadowOf(Looper.getMainLooper()).idle();
            // js counts the callbacks already printed, so each is printed once.
            for (List<String> calls = js(); js < calls.size(); js++)
                System.out.println("JS " + calls.get(js));
            // Only the latest toast is printed, even if one call showed several.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast " + ShadowToast.getTextOfLatestToast());
            }
            if (ShadowAlertDialog.getLatestAlertDialog() != dialog) {
                dialog = ShadowAlertDialog.getLatestAlertDialog();
                System.out.println("dialog " + shadowOf(dialog).getTitle() + " " + shadowOf(dialog).getMessage());
            }
            String shown = ad(HWSDK.adBannerView) + ad(HWSDK.nativelView);
            if (!shown.equals(ads))
                System.out.println("ads" + (ads = shown));
        }
    }

    /**
     * isShown needs the view and all of its parents to be visible.
     */
    private static String ad(TextView view) {
        return view == null ? "" : " [" + view.getText() + (view.isShown() ? " shown]" : " hidden]");
    }

    /**
     * Starts the game on a device with HMS Core, as a new process would: no statics from a run
     * before, and nobody signed in.
     */
    static MainActivity start() {
        // A null intent clears the signed-in account.
        AccountAuthManager.parseAuthResultFromIntent(null);
        // Statics outlive a Robolectric test, so each start resets them by hand.
        HWSDK.adBannerView = null;
        HWSDK.nativelView = null;
        HWSDK.initcenter = false;
        WindowHelper.UMENG = "";
        WindowHelper.MustOnline = false;
        AppUpdateClient.storeVersionCode = 0;
        // Init needs com.huawei.hwid to be installed; tests that want it missing delete it.
        PackageInfo hmsCore = new PackageInfo();
        hmsCore.packageName = "com.huawei.hwid";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(hmsCore);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Answers the sign-in screen as the account, or as a cancelled sign-in when it is null.
     */
    static void answer(Activity activity, ShadowActivity.IntentForResult started, String account) {
        // Only the sign-in request is answered; other activities started for a result get no
        // result.
        if (started.requestCode == 8888)
            shadowOf(activity).receiveResult(started.intent, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                    account == null ? null : new Intent().putExtra(AccountAuthService.EXTRA_AUTHORIZATION_CODE, account));
    }

    /**
     * The JS callbacks so far, as channel:code:data.
     */
    static List<String> js() {
        List<String> calls = new ArrayList<>();
        // MainActivity logs each JS callback under the tag JS, so the log is the record of
        // callbacks.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JS"))
            calls.add(item.msg);
        return calls;
    }
}
