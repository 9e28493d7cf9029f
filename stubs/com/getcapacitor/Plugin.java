// Capacitor stand-in: the base of a native plug-in.
package com.getcapacitor;

import android.app.Activity;

import org.json.JSONObject;

public class Plugin {
    protected Bridge bridge;

    public void load() {
    }

    public Activity getActivity() {
        return bridge.getActivity();
    }

    protected void notifyListeners(String eventName, JSObject data) {
        // Unlike Capacitor, which reaches only listeners added on this plug-in, the stub fires a
        // window event.
        bridge.getWebView().evaluateJavascript("window.dispatchEvent(new CustomEvent("
                + JSONObject.quote(eventName) + ", {detail: " + data + "}))", null);
    }
}
