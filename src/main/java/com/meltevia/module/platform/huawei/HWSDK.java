/*
 * Connects the game's script layer to the HMS account, game, update and ads SDKs, plus Umeng
 * analytics, by extending PlatformBase. Numeric commands arrive through readMethod, which routes
 * each one to a handler. A handler either starts an ad activity, drives a banner or native view
 * kept in static fields, or initializes services. Results go back to script through
 * m_JsCAll.CallBackToJS as pairs of numeric codes. checkUpdate runs only from initSDK's success
 * listener, and OnActResult handles results that come back with request code 8888. pause and
 * resume mirror each other for the float window, analytics and ad views, and resume also re-runs
 * initSDK silently when the phone is online.
 */
package com.meltevia.module.platform.huawei;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.meltevia.layagame.modulebase.PlatformBase;
import com.meltevia.layagame.modulebase.Utils.WindowHelper;
import com.meltevia.module.platform.huawei.HuaWeiAD.AdBannerView;
import com.meltevia.module.platform.huawei.HuaWeiAD.AdSplashActivity;
import com.meltevia.module.platform.huawei.HuaWeiAD.HwGameCenter;
import com.meltevia.module.platform.huawei.HuaWeiAD.InsertAdActivity;
import com.meltevia.module.platform.huawei.HuaWeiAD.NativelView;
import com.meltevia.module.platform.huawei.HuaWeiAD.RewardActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.Serializable;

/**
 * mactivity and m_JsCAll come from PlatformBase. The ad view fields are static, so every instance
 * of this class shares them.
 */
public class HWSDK extends PlatformBase {
    /**
     * Set by initADSDK from manifest meta-data with single quotes removed, and null until that
     * runs.
     */
    public static String InsertId;
    public static AdBannerView adBannerView;
    /**
     * When true, resume also queries the current player and offers re-login or exit if that query
     * fails.
     */
    public static boolean initcenter;
    public static NativelView nativelView;

    /**
     * Earliest wall-clock time in milliseconds at which initSDK may show its offline toast again.
     * Its starting value of 0 lets the first toast show.
     */
    long toastShowTime = 0;


    @Override
    public void readMethod(int Method, String data) {
        // super.readMethod runs first for every code, including codes this switch ignores. Unknown
        // codes reach default and do nothing more here.
        super.readMethod(Method, data);
        switch (Method) {
            case -7://关闭Banner
                closeBanner(data);
                break;
            case -3://暂停
                pause(data);
                break;
            case -2://恢复
                resume(data);
                break;

            case -1://关闭游戏
                finishApp(data);
                break;
            case 1://初始化广告SDK
                initADSDK(data);
                break;
            case 2://初始化SDK
                initSDK(data, true);
                break;
            case 3://登录
                login();
                break;
            case 4://开屏广告
                SplashAD(data);
                break;
            case 5://原生广告
                NativeAD(data);
                break;
            case 6://插屏广告
                InsertAD(data);
                break;
            case 7://横幅广告
                BannerAD(data);
                break;
            case 8://视频广告
                RewardVideoAd(data);
                break;
            default:
                break;
        }

    }

    @Override
    public void OnActResult(int requestCode, int resultCode, Intent data) {
        // The superclass handler always runs first, and only request code 8888 is handled below.
        super.OnActResult(requestCode, resultCode, data);
        // 请求码：8888（登录鉴权服务）
        if (requestCode == 8888) {
            //从鉴权结果中获取授权码
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            // Success fetches the player and sends 93009 on channel 10007 and 94001 on channel
            // 10010. Failure shows a long toast asking the user to log in and sends -1 and 94002
            // on the same two channels.
            if (authAccountTask.isSuccessful()) {
                // 登录成功
                AuthAccount authAccount = authAccountTask.getResult();
                Log.i("HWlogin", "serverAuthCode:" + authAccount.getAuthorizationCode());
                HwGameCenter.getGamePlayer(mactivity);
                m_JsCAll.CallBackToJS(10007, 93009, null);
                m_JsCAll.CallBackToJS(10010, 94001, null);


            } else {
                Log.e("HWlogin", "sign in failed:" + ((ApiException) authAccountTask.getException()).getStatusCode());
                Toast.makeText(mactivity, "登录才能进行游戏！", Toast.LENGTH_LONG).show();
                m_JsCAll.CallBackToJS(10007, -1, null);
                m_JsCAll.CallBackToJS(10010, 94002, null);
            }
        }
    }

    private void resume(String data) {

        // Umeng session tracking runs only when a Umeng key is configured, matching the check in
        // pause and initADSDK.
        if (!WindowHelper.UMENG.equals(""))
            MobclickAgent.onResume(mactivity);

        // Resume closes the banner and hides the native view, the same as pause does, so neither
        // comes back until script requests it again.
        if (adBannerView != null) {
            adBannerView.close();
        }
        if (nativelView != null) {
            nativelView.hide();
        }
        // Re-initializes with callback false, so script gets no init codes. When offline this step
        // is skipped, which also avoids initSDK's offline toast.
        if (WindowHelper.phoneOnLine(mactivity))
            initSDK(data, false);
        Games.getBuoyClient(mactivity).showFloatWindow();

        if (initcenter)
            Games.getPlayersClient(mactivity).getCurrentPlayer().addOnSuccessListener(new OnSuccessListener<Player>() {
                @Override
                public void onSuccess(Player player) {
                }
            })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // The dialog can't be cancelled, so the user must pick between logging
                            // in again and finishing the activity.
                            new AlertDialog.Builder(mactivity)
                                    .setTitle("登录后才能进行游戏")
                                    .setMessage("是否重新登录")
                                    .setCancelable(false)
                                    .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            HwGameCenter.login(mactivity);
                                        }
                                    }).setNegativeButton("退出游戏", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mactivity.finish();
                                }
                            })
                                    .show();
                        }
                    });
    }

    private void pause(String data) {

        if (!WindowHelper.UMENG.equals(""))
            MobclickAgent.onPause(mactivity);

        // Hides the game float window that resume shows again.
        Games.getBuoyClient(mactivity).hideFloatWindow();
        if (adBannerView != null) {
            adBannerView.close();
        }
        if (nativelView != null) {
            nativelView.hide();
        }

    }

    private void finishApp(String data) {
        //退出游戏调用
        mactivity.finish();
        // Ends the whole process right after finishing the activity. The data argument is ignored,
        // and the internal callers pass null.
        System.exit(0);
    }

    /**
     * 激励视频广告
     **/
    private void RewardVideoAd(String data) {
        // The ad id reaches RewardActivity under the extra key splashid, the same key SplashAD
        // uses.
        Intent it = new Intent(mactivity, RewardActivity.class);
        it.putExtra("splashid", data);
        mactivity.startActivity(it);
    }

    /**
     * synchronized so that two calls can't both see a null nativelView and create two views. Later
     * calls reuse the view and load whatever id they are given.
     */
    private synchronized void NativeAD(String data) {

        if (nativelView == null) {
            Log.d("0", "app showNativeAD 原生广告id：" + data);
            nativelView = new NativelView(mactivity.getApplicationContext(), mactivity);
            Log.d("0", "app showNativeAD 原生广告id：" + data);
        }
        nativelView.loadAd(data, null);
    }

    private void InsertAD(String data) {
        // Returns when either the passed id or the insertID string resource is empty. Otherwise
        // the passed id, not the resource, goes to InsertAdActivity under the key id.
        if (data.equals("") || mactivity.getString(R.string.insertID).equals(""))
            return;
        Intent it = new Intent(mactivity, InsertAdActivity.class);
        it.putExtra("id", data);
        mactivity.startActivity(it);
    }

    private void closeBanner(String data) {
        if (adBannerView == null)
            return;
        adBannerView.close();
    }

    /**
     * Only the first call creates the banner, with the given id. Later calls ignore data and only
     * re-show a banner that is not showing.
     */
    private void BannerAD(String data) {
        if (adBannerView == null) {
            adBannerView = new AdBannerView(mactivity, data);
        } else if (!adBannerView.isShowing()) {
            adBannerView.showAd();
        }
    }

    private void SplashAD(String data) {
        Intent it = new Intent(mactivity, AdSplashActivity.class);
        it.putExtra("splashid", data);
        mactivity.startActivity(it);
    }

    private void login() {
        HwGameCenter.login(mactivity);
    }

    private void initSDK(String data, boolean callback) {
        // Being offline blocks init only when WindowHelper.MustOnline is true. In that case
        // nothing is sent to script, even when callback is true.
        if (!WindowHelper.phoneOnLine(mactivity) && (WindowHelper.MustOnline)) {
            // Throttles the toast to one per 2000 ms. A toast shown at time 10000 sets the limit
            // to 12000, so a call at 11000 returns silently and a call at 12000 shows the toast
            // again.
            if (toastShowTime <= System.currentTimeMillis()) {
                Toast.makeText(mactivity, "登录失败，网络异常，请检查网络后重新进入游戏", Toast.LENGTH_SHORT).show();
                toastShowTime = System.currentTimeMillis() + 2000;
            }
            return;
        }

        // 初始化账号服务
        HuaweiMobileServicesUtil.setApplication(mactivity.getApplication());
        AccountAuthParams params = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME;
        JosAppsClient appsClient = JosApps.getJosAppsClient(mactivity);
        // Both context setters run before appsClient.init is called.
        ResourceLoaderUtil.setmContext(mactivity.getApplicationContext());
        appsClient.init(new AppParams(params, new AntiAddictionCallback() {
            @Override
            public void onExit() {
                // When the anti-addiction service asks to exit, the process ends through
                // finishApp.
                finishApp(null);
            }
        }))
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d("HW init", "onSuccess: ");
                        // The update check starts only after init succeeds. Script gets 93010 and
                        // 94003 on channel 10008 only when callback is true.
                        checkUpdate();//检查更新
                        if (callback) {
                            m_JsCAll.CallBackToJS(10008, 93010, null);
                            m_JsCAll.CallBackToJS(10008, 94003, null);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.d("HW init", "init onFailure:" + e.toString());
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            int statusCode = exception.getStatusCode();
                            // This status code opens a dialog that can't be dismissed and asks the
                            // user to accept the privacy agreement. Retry re-runs initSDK with the
                            // same callback flag and null data. Cancel exits the process.
                            if (statusCode == 7401) {
                                Log.d("HW init", "onFailure: ");
                                AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                                builder.setTitle("提示信息")
                                        .setMessage("同意华为联运隐私协议后才可进入游戏")
                                        .setPositiveButton("重新授权", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Retry passes null data, which initSDK never reads,
                                                // and keeps the original callback flag.
                                                initSDK(null, callback);
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finishApp(null);
                                    }
                                }).setCancelable(false);
                                builder.show();
                            } else if (statusCode == 907135003) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                                builder.setTitle("提示信息")
                                        .setMessage("安装华为移动服务才能进入游戏")
                                        .setPositiveButton("安装重试", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                initSDK(null, callback);
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finishApp(null);
                                    }
                                }).setCancelable(false);
                                builder.show();
                            } else if (callback) {
                                m_JsCAll.CallBackToJS(10008, -1, null);
                                m_JsCAll.CallBackToJS(10008, 94004, null);
                            }
                            // Runs for every ApiException branch, dialogs included. Exceptions of
                            // other types only get the first log line.
                            Log.e("HW init", exception.getStatusCode() + "====" + exception.getMessage());
                        }
                    }
                });

    }

    private void initADSDK(String data) {
        //在使用华为广告前，请先初始化广告
        HwAds.init(mactivity);

        if (!WindowHelper.UMENG.equals("")) {
            // preInit and init both receive the same key and the channel HW.
            UMConfigure.preInit(mactivity, WindowHelper.UMENG, "HW");//预初始化友盟sdk
            UMConfigure.init(mactivity, WindowHelper.UMENG, "HW",
                    UMConfigure.DEVICE_TYPE_PHONE, null);
        }
        String insertId = (String) WindowHelper.getMetaDate(mactivity.getApplicationContext(), "insert_id");
        // Strips every single quote, so a meta-data value written as 'abc' is stored as abc.
        InsertId = insertId.replaceAll("'", "");
        Log.d("HWSDK", "定义插屏参数===" + InsertId);
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        // Called only from initSDK's success listener. The callback gets the activity, while the
        // check itself uses the application context.
        AppUpdateClient updateClient = JosApps.getAppUpdateClient(mactivity);
        updateClient.checkAppUpdate(mactivity.getApplicationContext(), new UpdateCallBack(mactivity));
    }

    /**
     * Static nested class, so it holds only the activity passed in and no reference to the HWSDK
     * instance.
     */
    private static class UpdateCallBack implements CheckUpdateCallBack {
        private Activity apiActivity;

        private UpdateCallBack(Activity activity) {
            this.apiActivity = activity;
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                // The update dialog is shown only when the intent carries an ApkUpgradeInfo under
                // updatesdk_update_info. A null intent or any other extra is ignored.
                if (info instanceof ApkUpgradeInfo) {
                    AppUpdateClient updateClient = JosApps.getAppUpdateClient(apiActivity);
                    // 弹出更新对话框
                    updateClient.showUpdateDialog(apiActivity, (ApkUpgradeInfo) info, false);
                }
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
            // Only logs a warning and never reads the intent.
            Log.w("AppUpdateManager", "info not instanceof ApkUpgradeInfo");
        }


        /**
         * Both store error callbacks ignore the error code. A failed update check leaves the game
         * running with no prompt or retry.
         */
        @Override
        public void onMarketStoreError(int i) {

        }

        @Override
        public void onUpdateStoreError(int i) {

        }
    }
}
