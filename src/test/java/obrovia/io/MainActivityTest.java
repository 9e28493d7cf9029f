/*
 * Robolectric tests that launch MainActivity from the package's launch intent and drive a scan
 * through the RFID reader plug-in. The scan helper records the started activity, and the answer
 * helper feeds a result back through the activity. Each test then reads the last JavaScript the
 * WebView evaluated, to check which event reached the listeners.
 */
package obrovia.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.getcapacitor.PluginCall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private boolean resolved;

    @Before
    public void launch() {
        // setup() runs the activity through create, start and resume, so the bridge and plug-in
        // are loaded before each test.
        activity = Robolectric.buildActivity(MainActivity.class, RuntimeEnvironment.getApplication()
                .getPackageManager().getLaunchIntentForPackage("obrovia.io")).setup().get();
    }

    /**
     * resolved flips only if the plug-in calls resolve on this call; the started activity is the
     * one Robolectric recorded for result.
     */
    private IntentForResult scan() {
        RFIDReaderPlugin.getRFIDReaderInstance().scan(new PluginCall() {
            @Override
            public void resolve() {
                resolved = true;
            }
        });
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private String answer(int resultCode, Intent data) {
        // receiveResult hands the result to the activity with the recorded request code, so this
        // goes through MainActivity's forwarding.
        shadowOf(activity).receiveResult(scan().intent, resultCode, data);
        return lastEvent();
    }

    private String lastEvent() {
        return shadowOf(RFIDReaderPlugin.staticBridge.getWebView()).getLastEvaluatedJavascript();
    }

    @Test
    public void launcherStartsMainActivityWithThePluginLoaded() {
        assertEquals(MainActivity.class.getName(), activity.getIntent().getComponent().getClassName());
        assertSame(activity, RFIDReaderPlugin.getRFIDReaderInstance().getActivity());
    }

    @Test
    public void scanStartsTheReaderAndTellsListeners() {
        IntentForResult started = scan();
        assertEquals("com.handheldgroup.rfid.SCAN", started.intent.getAction());
        assertEquals("com.handheldgroup.rfid", started.intent.getPackage());
        assertEquals(2522, started.requestCode);
        assertTrue(resolved);
        assertTrue(lastEvent().contains(
                "\"rfidReaderResult\", {detail: {\"result\":\"Scan started successfully\"}}"));
    }

    @Test
    public void readersAnswerReachesListeners() {
        // The detail holds a JSON string inside a JSON object, hence the escaped quotes; "success"
        // with "id" gives success true, and "error" gives success false with its text.
        assertTrue(answer(Activity.RESULT_OK, new Intent().putExtra("success", true).putExtra("id", "E2001"))
                .contains("{\"rfidReaderResult\":\"{\\\"success\\\":true,\\\"data\\\":\\\"E2001\\\"}\"}"));
        assertTrue(answer(Activity.RESULT_OK, new Intent().putExtra("error", "No tag"))
                .contains("{\\\"success\\\":false,\\\"data\\\":\\\"No tag\\\"}"));
    }

    @Test
    public void cancelledOrEmptyResultNotifiesNobody() {
        // A cancel or a null intent must dispatch nothing, so the last script is still the start
        // event from scan().
        assertTrue(answer(Activity.RESULT_CANCELED, new Intent()).contains("Scan started"));
        assertTrue(answer(Activity.RESULT_OK, null).contains("Scan started"));
    }
}
