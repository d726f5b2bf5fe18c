/*
 * Declares an empty class with no members or behaviour.
 */
package app.util;

public class Placeholder2 {
}
