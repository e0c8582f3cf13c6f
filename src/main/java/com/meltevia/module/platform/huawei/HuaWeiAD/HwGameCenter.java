package com.meltevia.module.platform.huawei.HuaWeiAD;

import android.app.Activity;
import android.util.Log;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.meltevia.module.platform.huawei.HWSDK;

public class HwGameCenter {
    /**
     * Opens the sign-in screen. Its result reaches HWSDK.OnActResult under request code 8888.
     */
    public static void login(Activity activity) {
        // 8888 must stay equal to the request code HWSDK checks in OnActResult.
        activity.startActivityForResult(AccountAuthManager.getService(activity,
                AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).getSignInIntent(), 8888);
    }

    /**
     * Once the player is fetched, HWSDK checks it again on each resume.
     */
    public static void getGamePlayer(Activity activity) {
        // Only success is handled. On failure nothing is logged, nothing reaches JS and initcenter
        // keeps its value.
        Games.getPlayersClient(activity).getCurrentPlayer().addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                Log.i("HWlogin", "playerId:" + player.getPlayerId());
                // This class only ever sets it to true, never back to false.
                HWSDK.initcenter = true;
            }
        });
    }
}
