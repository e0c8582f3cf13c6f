package com.meltevia.layagame.modulebase;

/**
 * The game's JS layer, which receives each result as a channel and code pair.
 */
public interface JsCall {
    /**
     * HWSDK reports each result here; data may be null, as the tests show.
     */
    void CallBackToJS(int channel, int code, String data);
}
