package com.meltevia.module.platform.huawei.HuaWeiAD;

/**
 * The reward video ad of extra "splashid", shown as the splash ad is.
 */
public class RewardActivity extends AdSplashActivity {
}
