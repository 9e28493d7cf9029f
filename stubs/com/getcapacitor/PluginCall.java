// Capacitor stand-in: the call handed to a plug-in method.
package com.getcapacitor;

public class PluginCall {
    public void resolve() {
    }
}
