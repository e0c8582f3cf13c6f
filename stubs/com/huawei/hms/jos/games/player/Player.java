// Stand-in for Huawei game service's com.huawei.hms.jos.games.player.Player.
package com.huawei.hms.jos.games.player;

import com.huawei.hms.support.account.result.AuthAccount;

import java.util.UUID;

public class Player {
    private final String playerId;

    public Player(AuthAccount account) {
        // Derives the id from the authorization code; in HMS the game service assigns it.
        playerId = UUID.nameUUIDFromBytes(account.getAuthorizationCode().getBytes()).toString();
    }

    public String getPlayerId() {
        return playerId;
    }
}
