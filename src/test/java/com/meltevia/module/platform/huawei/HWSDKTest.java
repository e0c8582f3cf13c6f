/*
 * Robolectric tests of HWSDK, driven through readMethod with integer call codes as the game's JS
 * layer would send them. Each test starts from Example.start's fresh state. Each then checks what
 * the calls cause: JS callbacks (read back from the log as channel:code:data), dialogs, toasts,
 * started activities and the ad views' visibility. The stubs decide the outcomes: HMS Core is
 * installed unless a test deletes it, Example.answer replies to the sign-in screen, and
 * AppUpdateClient.storeVersionCode sets what the store offers.
 */
package com.meltevia.module.platform.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.games.BuoyClient;
import com.meltevia.layagame.modulebase.Utils.WindowHelper;
import com.meltevia.module.platform.huawei.HuaWeiAD.AdBannerView;
import com.meltevia.module.platform.huawei.HuaWeiAD.AdSplashActivity;
import com.meltevia.module.platform.huawei.HuaWeiAD.InsertAdActivity;
import com.meltevia.module.platform.huawei.HuaWeiAD.NativelView;
import com.meltevia.module.platform.huawei.HuaWeiAD.RewardActivity;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HWSDKTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // Clears the shared statics (ad views, initcenter, settings, store version, signed-in
        // account) and builds a new MainActivity, so one test's banner or sign-in can't leak into
        // the next.
        activity = Example.start();
    }

    /**
     * method is the call code and data its string argument, exactly as the JS layer passes them.
     */
    private void call(int method, String data) {
        activity.hwsdk.readMethod(method, data);
    }

    /**
     * Call 3 opens the sign-in screen with request 8888, and answer returns it as account, or as
     * cancelled when account is null; the result reaches HWSDK through
     * MainActivity.onActivityResult.
     */
    private void signIn(String account) {
        call(3, "");
        Example.answer(activity, shadowOf(activity).getNextStartedActivityForResult(), account);
    }

    /**
     * Returns the dialog so the caller can go on to check its buttons or whether it can be
     * cancelled.
     */
    private static AlertDialog dialogSaying(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage());
        return dialog;
    }

    @Test
    public void initAdsStartsAnalyticsAndKeepsInsertId() {
        WindowHelper.UMENG = "analytics-key";
        call(1, "");
        assertEquals("analytics-key", UMConfigure.sAppkey);
        // Even with empty data, call 1 leaves the interstitial id at 123.
        assertEquals("123", HWSDK.InsertId);
    }

    @Test
    public void initReportsToJs() {
        call(2, "");
        // Call 2 reports twice on channel 10008, 93010 then 94003; a store version of 0 is not
        // above the installed one, so no update dialog appears.
        assertEquals(List.of("10008:93010:null", "10008:94003:null"), Example.js());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void initOffersANewerVersion() {
        // 2 is above the installed version code, so checkAppUpdate hands over upgrade info and
        // HWSDK shows the update dialog.
        AppUpdateClient.storeVersionCode = 2;
        call(2, "");
        dialogSaying("New version 2");
    }

    @Test
    public void initOfflineShowsAToastAtMostEveryTwoSeconds() throws InterruptedException {
        WindowHelper.MustOnline = true;
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        call(2, "");
        call(2, "");
        // The second call comes right after the first and shows no toast; after the 2000 ms sleep
        // the next call shows one again, so toasts come at least two seconds apart.
        assertEquals(1, ShadowToast.shownToastCount());
        Thread.sleep(2000);
        call(2, "");
        assertEquals(2, ShadowToast.shownToastCount());
        // Offline with MustOnline set, init stops at the toast and never reports to JS.
        assertEquals(List.of(), Example.js());
    }

    @Test
    public void initWithoutHmsCoreAsksToInstallIt() {
        shadowOf(activity.getPackageManager()).deletePackage("com.huawei.hwid");
        call(2, "");
        // Without HMS Core the stubbed init fails, and HWSDK answers with a dialog the player
        // can't dismiss and no JS callback.
        assertFalse(shadowOf(dialogSaying("安装华为移动服务才能进入游戏")).isCancelable());
        assertEquals(List.of(), Example.js());
    }

    @Test
    public void signInReportsAndFetchesThePlayer() {
        signIn("abc");
        // A signed-in account gives 93009 on channel 10007 and 94001 on 10010, and the player
        // fetch that follows sets initcenter.
        assertEquals(List.of("10007:93009:null", "10010:94001:null"), Example.js());
        assertTrue(HWSDK.initcenter);
    }

    @Test
    public void cancelledSignInReportsFailure() {
        signIn(null);
        // A cancelled sign-in gives -1 on 10007 and 94002 on 10010, plus a toast saying sign-in is
        // needed.
        assertEquals(List.of("10007:-1:null", "10010:94002:null"), Example.js());
        assertEquals("登录才能进行游戏！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adActivitiesStartWithTheirIds() {
        call(4, "s1");
        assertStarted(AdSplashActivity.class, "splashid", "s1");
        // Call 6 with empty data starts nothing, so the next started activity is null.
        call(6, "");
        assertNull(shadowOf(activity).getNextStartedActivity());
        call(6, "i1");
        assertStarted(InsertAdActivity.class, "id", "i1");
        call(8, "r1");
        assertStarted(RewardActivity.class, "splashid", "r1");
    }

    /**
     * Pops the next started activity, so checks must come in the same order as the calls.
     */
    private void assertStarted(Class<?> activityClass, String extra, String id) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra(extra));
    }

    @Test
    public void adActivityFinishesWhenItsAdIsTappedOrFailsToLoad() {
        // Call 1 must come first: without the ad SDK's init the load fails and the activity
        // finishes at once.
        call(1, "");
        InsertAdActivity insert = Robolectric.buildActivity(InsertAdActivity.class,
                new Intent().putExtra("id", "i1")).setup().get();
        // The ad view is the content frame's only child.
        TextView ad = (TextView) ((ViewGroup) insert.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("AD i1", ad.getText().toString());
        assertFalse(insert.isFinishing());
        // In the stub a tap closes the ad, which reaches onAdClosed and finishes the activity.
        ad.performClick();
        assertTrue(insert.isFinishing());
        // With no id extra the load fails during setup, so the activity is already finishing.
        assertTrue(Robolectric.buildActivity(AdSplashActivity.class).setup().get().isFinishing());
    }

    @Test
    public void nativeAdIsCreatedOnceAndLoadsEachId() {
        call(1, "");
        call(5, "n1");
        NativelView nativelView = HWSDK.nativelView;
        call(5, "n2");
        // Call 5 creates the native view only once; later calls reload the same view with the new
        // id and show it.
        assertSame(nativelView, HWSDK.nativelView);
        assertEquals("AD n2", nativelView.getText().toString());
        assertTrue(nativelView.isShown());
    }

    @Test
    public void bannerClosedIsReshownByALaterCall() {
        call(1, "");
        call(7, "b1");
        AdBannerView banner = HWSDK.adBannerView;
        assertEquals("AD b1", banner.getText().toString());
        assertTrue(banner.isShown());
        // Call -7 only hides the banner; the next call 7 shows the same object again.
        call(-7, "");
        assertFalse(banner.isShown());
        call(7, "b2");
        assertSame(banner, HWSDK.adBannerView);
        assertTrue(banner.isShown());
    }

    @Test
    public void pauseHidesFloatWindowAndAds() {
        call(1, "");
        // Call -2 (resume) shows the float window first, so the pause has something to hide.
        call(-2, "");
        call(7, "b1");
        call(5, "n1");
        call(-3, "");
        assertFalse(BuoyClient.floatWindowShown);
        assertFalse(HWSDK.adBannerView.isShown());
        assertFalse(HWSDK.nativelView.isShown());
    }

    @Test
    public void resumeHidesAdsAndReinitsSilently() {
        call(1, "");
        call(7, "b1");
        call(5, "n1");
        call(-3, "");
        call(-2, "");
        // Resume shows the float window but hides both ads.
        assertTrue(BuoyClient.floatWindowShown);
        assertFalse(HWSDK.adBannerView.isShown());
        assertFalse(HWSDK.nativelView.isShown());
        // With initcenter false, resume makes no JS callback and shows no dialog.
        assertEquals(List.of(), Example.js());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void resumeWithoutThePlayerAsksToSignInAgain() {
        // Nobody is signed in (start cleared the account), so the player check on resume fails.
        HWSDK.initcenter = true;
        call(-2, "");
        AlertDialog dialog = dialogSaying("是否重新登录");
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so that work posted by the click runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8888, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void quitFinishesAndEndsTheProcess() {
        // Turns System.exit into an exception so the test survives and can read the status;
        // checkPermission allows everything else, including removing this manager in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            call(-1, "");
            fail();
        } catch (SecurityException e) {
            // Call -1 must exit with status 0 after finishing the activity.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
    }
}
