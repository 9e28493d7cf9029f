/*
 * Connects a Capacitor web app to an external RFID scanner app through Android intents. load
 * stores the bridge in a static field, so the static onActivityResult can find the registered
 * plugin instance and forward scan outcomes to JavaScript listeners. scan starts the scanner
 * activity and resolves right away. The tag result comes back later through the listener event.
 */
package obrovia.io;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginHandle;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "RFIDReader")
public class RFIDReaderPlugin extends Plugin {
    private final String TAG = "RFIDReaderPlugin";

    /**
     * Stays null until load runs. Until then, every forwarded result is dropped.
     */
    public static Bridge staticBridge = null;

    @Override
    public void load() {
        staticBridge = this.bridge;
    }

    @PluginMethod
    public void scan(PluginCall call) {
        Log.i(TAG, "Initialize method started");
        Intent intent = new Intent("com.handheldgroup.rfid.SCAN");
        intent.setPackage("com.handheldgroup.rfid");
        // Request code 2522 tags this scan. The reply does not arrive here but through the static
        // onActivityResult.
        this.getActivity().startActivityForResult(intent, 2522);
        Log.i(TAG, "Initialize method ended");
        JSObject ret = new JSObject();
        ret.put("result", "Scan started successfully");
        // Listeners on this event get this start notice first and the scan outcome later, with
        // differently shaped payloads.
        notifyListeners("rfidReaderResult",ret);
        call.resolve();
    }

    public static RFIDReaderPlugin getRFIDReaderInstance() {
        // Returns null if load has not run or the web view is gone.
        if (staticBridge != null && staticBridge.getWebView() != null) {
            PluginHandle handle = staticBridge.getPlugin("RFIDReader");
            if (handle == null) {
                return null;
            } else {
                return (RFIDReaderPlugin) handle.getInstance();
            }
        } else {
            return null;
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data){
        RFIDReaderPlugin rfidReaderPlugin = RFIDReaderPlugin.getRFIDReaderInstance();

        if(rfidReaderPlugin == null || data == null){
            return;
        }

        boolean success = false;
        String id = null;

        if (resultCode == Activity.RESULT_OK) {
            if (data.getBooleanExtra("success", false)) {
                success = true;
                id = data.getStringExtra("id");
                Log.i(rfidReaderPlugin.TAG, "OK - "+data.getStringExtra("id"));
            } else {
                // On failure the error text goes into the data field, with success set to false.
                id = data.getStringExtra("error");
                Log.i(rfidReaderPlugin.TAG, "Error - "+data.getStringExtra("error"));
            }

            JSObject jsObject = new JSObject();
            JSObject json = new JSObject();
            json.put("success", success);
            json.put("data", id);
            // The payload is nested as a JSON string, for example {"success":true,"data":"<id>"}
            // under the key rfidReaderResult.
            jsObject.put("rfidReaderResult", json.toString());
            rfidReaderPlugin.notifyListeners("rfidReaderResult", jsObject);
        } else {
            // Non-OK results are only logged, so listeners receive nothing.
            Log.i(rfidReaderPlugin.TAG, "Canceled by user");
        }
    }
}
