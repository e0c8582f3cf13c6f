package com.meltevia.module.platform.huawei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.meltevia.layagame.modulebase.JsCall;

/**
 * The start: hands HWSDK this activity and the game's JS callback, which the game engine would
 * serve; here it logs each callback.
 */
public class MainActivity extends Activity {
    HWSDK hwsdk = new HWSDK();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // HWSDK needs the activity and the callback before any readMethod call.
        hwsdk.init(this, new JsCall() {
            @Override
            public void CallBackToJS(int channel, int code, String data) {
                Log.i("JS", channel + ":" + code + ":" + data);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, including the sign-in result under request code 8888.
        hwsdk.OnActResult(requestCode, resultCode, data);
    }
}
