// Stand-in for Huawei Mobile Services' com.huawei.hms.support.account.service.AccountAuthService.
package com.huawei.hms.support.account.service;

import android.content.Intent;

public class AccountAuthService {
    // The sign-in screen (in HMS Core) returns the authorization code under this extra.
    public static final String EXTRA_AUTHORIZATION_CODE = "authorizationCode";

    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.SIGN_IN").setPackage("com.huawei.hwid");
    }
}
