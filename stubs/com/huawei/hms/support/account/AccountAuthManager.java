// Stand-in for Huawei Mobile Services' com.huawei.hms.support.account.AccountAuthManager: keeps the account of the latest sign-in.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public class AccountAuthManager {
    private static AuthAccount authAccount;

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService();
    }

    /**
     * Signed in when the sign-in screen's result carries an authorization code, else cancelled (2012).
     */
    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        String code = data == null ? null : data.getStringExtra(AccountAuthService.EXTRA_AUTHORIZATION_CODE);
        authAccount = code == null ? null : new AuthAccount(code);
        return new Task<>(authAccount, authAccount == null ? new ApiException(2012) : null);
    }

    public static AuthAccount getAuthResult() {
        return authAccount;
    }
}
