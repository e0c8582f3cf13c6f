// Stand-in for Huawei game service's com.huawei.hms.jos.games.PlayersClient: the player of the signed-in account.
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;

public class PlayersClient {
    public Task<Player> getCurrentPlayer() {
        AuthAccount account = AccountAuthManager.getAuthResult();
        if (account == null)
            return new Task<>(null, new ApiException(2002));// nobody signed in
        return new Task<>(new Player(account), null);
    }
}
