/*
 * Wraps a reflected method together with its parameter count, so a lifecycle event can be
 * dispatched to it with no arguments, with the provider, or with the provider and the event.
 * Equality and hashing use only the parameter count and the method name, so same-named methods
 * declared in different classes compare equal.
 */
package app.util;

import android.arch.lifecycle.Lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import rxc.internal.operators.CryptoBox;

class MethodReference {
    final int paramCount;
    final Method method;

    MethodReference(int paramCount, Method method) {
        this.paramCount = paramCount;
        this.method = method;
        // Made accessible once at construction so invoke can also call non-public handlers.
        this.method.setAccessible(true);
    }

    void invoke(LifecycleProvider provider, Lifecycle.Event event, Object calledObject) {
        try {
            // Parameter counts other than 0, 1 or 2 fall through without any call.
            switch (paramCount) {
                case 0:
                    method.invoke(calledObject);
                    break;
                case 1:
                    method.invoke(calledObject, provider);
                    break;
                case 2:
                    method.invoke(calledObject, provider, event);
                    break;
            }
        } catch (InvocationTargetException e) {
            // The handler's own exception is unwrapped from the reflection wrapper and rethrown
            // unchecked as the cause.
            throw new RuntimeException(CryptoBox.decrypt("D458B7B6F779CA2F8568A6B34689763D2D5600E5FAF26F2DE4680040DCEBF5FB"),
                    e.getCause());
        } catch (IllegalAccessException e) {
            //this should not happen as the method is made accessible in the constructor.
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MethodReference other = (MethodReference) o;
        return paramCount == other.paramCount &&
                method.getName().equals(other.method.getName());
    }

    @Override
    public int hashCode() {
        // For example, paramCount 2 with name hash h gives 62 + h. This stays consistent with
        // equals because both use the same two fields.
        return 31 * paramCount + method.getName().hashCode();
    }
}
