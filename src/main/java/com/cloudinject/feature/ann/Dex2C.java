package com.cloudinject.feature.ann;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a type; it changes nothing at run time.
 */
@Target(ElementType.TYPE)
public @interface Dex2C {
}
