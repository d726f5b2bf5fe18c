/*
 * Checks ResultCallbackStub and ResultCallbackProxy. Calls on a proxy over the stub must reach the
 * stub's onResult and onError. asInterface must answer with the stub itself or with a proxy,
 * depending on the binder it is given.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultCallbackStubTest {

    private final List<Object> received = new ArrayList<>();
    private final ResultCallbackStub stub = new ResultCallbackStub() {
        @Override
        public void onResult(Bundle result) {
            received.add(result == null ? null : result.getString("key"));
        }

        @Override
        public void onError(int code, String message) {
            received.add(code + ":" + message);
        }
    };

    @Test
    public void callsThroughTheBinderReachTheStub() throws Exception {
        // The proxy is given the stub as its binder. The expected list shows that a bundle's
        // string, a null bundle, and an error code with its message all arrive unchanged and in
        // call order.
        ResultCallback proxy = new ResultCallbackProxy(stub);
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        proxy.onResult(bundle);
        proxy.onResult(null);
        proxy.onError(7, "failed");
        assertEquals(java.util.Arrays.asList("value", null, "7:failed"), received);
    }

    @Test
    public void asInterfaceAnswersLocallyOrThroughAProxy() {
        assertNull(ResultCallbackStub.asInterface(null));
        assertSame(stub, ResultCallbackStub.asInterface(stub));
        // A plain Binder is not the stub, so asInterface wraps it in a proxy. A null binder gives
        // null.
        assertTrue(ResultCallbackStub.asInterface(new Binder()) instanceof ResultCallbackProxy);
    }
}
