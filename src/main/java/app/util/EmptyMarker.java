/*
 * Declares a package-private class with no fields, methods or explicit constructor, visible only
 * inside app.util.
 */
package app.util;

class EmptyMarker {
}
