/*
 * Checks that DeviceUtils.getDeviceId creates and stores an id in ConfigPrefs when none is stored.
 * It must return that same id later and answer a stored id first.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aNewDeviceIdIsStoredAndKept() {
        // Robolectric gives each test fresh preferences, so no id is stored at the start.
        assertEquals("", ConfigPrefs.getImei());
        String id = DeviceUtils.getDeviceId(context);
        assertFalse(id.isEmpty());
        assertEquals(id, ConfigPrefs.getImei());
        assertEquals(id, DeviceUtils.getDeviceId(context));
    }

    @Test
    public void aStoredIdIsAnsweredFirst() {
        // encode stores the id directly, without getDeviceId creating one.
        ConfigPrefs.encode("stored-id");
        assertEquals("stored-id", DeviceUtils.getDeviceId(context));
    }
}
