/*
 * Tests MethodReference, which calls a reflected method on a target object. It passes only as many
 * of the provider and event arguments as its count asks for, wraps exceptions thrown by the
 * method, and compares by count and method name. The private methods below record what they
 * receive in calls.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.arch.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MethodReferenceTest {

    private final List<Object> calls = new ArrayList<>();
    /**
     * Only its identity matters: the test checks that this same instance reaches one.
     */
    private final LifecycleProvider provider = () -> null;

    private void none() {
        calls.add("none");
    }

    private void one(LifecycleProvider provider) {
        calls.add(provider);
    }

    private void two(LifecycleProvider provider, Lifecycle.Event event) {
        calls.add(event);
    }

    private void fails() {
        throw new IllegalStateException("inside");
    }

    private MethodReference reference(int paramCount, String name, Class<?>... types) throws Exception {
        // getDeclaredMethod also finds this class's private methods, but the parameter types must
        // match exactly.
        return new MethodReference(paramCount, getClass().getDeclaredMethod(name, types));
    }

    @Test
    public void passesAsManyArgumentsAsTheMethodTakes() throws Exception {
        reference(0, "none").invoke(provider, Lifecycle.Event.ON_START, this);
        reference(1, "one", LifecycleProvider.class).invoke(provider, Lifecycle.Event.ON_START, this);
        reference(2, "two", LifecycleProvider.class, Lifecycle.Event.class).invoke(provider, Lifecycle.Event.ON_STOP, this);
        // Counts 0, 1 and 2 record "none", the provider and the event, so the list shows each call
        // got just its share of the arguments.
        assertEquals(List.of("none", provider, Lifecycle.Event.ON_STOP), calls);
    }

    @Test
    public void anExceptionInTheMethodBecomesTheCause() throws Exception {
        try {
            reference(0, "fails").invoke(provider, Lifecycle.Event.ON_START, this);
            fail();
        } catch (RuntimeException e) {
            assertEquals("inside", e.getCause().getMessage());
        }
    }

    @Test
    public void equalWhenCountAndNameAreEqual() throws Exception {
        assertEquals(reference(0, "none"), reference(0, "none"));
        assertEquals(reference(0, "none").hashCode(), reference(0, "none").hashCode());
        assertNotEquals(reference(0, "none"), reference(1, "none"));
        assertNotEquals(reference(0, "none"), reference(0, "fails"));
    }
}
