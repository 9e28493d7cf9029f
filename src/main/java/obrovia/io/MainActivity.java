/*
 * The entry activity registers the RFID reader plug-in before the bridge starts, and passes every
 * activity result on to that plug-in's static handler.
 */
package obrovia.io;

import android.content.Intent;
import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Capacitor builds its plug-ins inside super.onCreate, so registration must come first.
        registerPlugin(RFIDReaderPlugin.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RFIDReaderPlugin.onActivityResult(requestCode, resultCode, data);
    }
}
