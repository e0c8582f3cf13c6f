package com.meltevia.layagame.modulebase;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Base of the platform modules. The start hands in the game's activity and its JS callback.
 */
public class PlatformBase {
    public Activity mactivity;
    public JsCall m_JsCAll;

    public void init(Activity activity, JsCall jsCall) {
        mactivity = activity;
        m_JsCAll = jsCall;
    }

    /**
     * Only logs here; a module that handles the game's calls must override this.
     */
    public void readMethod(int Method, String data) {
        Log.d("PlatformBase", "readMethod " + Method + ":" + data);
    }

    /**
     * Only logs; the start forwards every activity result here.
     */
    public void OnActResult(int requestCode, int resultCode, Intent data) {
        Log.d("PlatformBase", "OnActResult " + requestCode + ":" + resultCode);
    }
}
