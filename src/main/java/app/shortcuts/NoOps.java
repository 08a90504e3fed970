/*
 * Holds one static method whose empty body does nothing when called.
 */
package app.shortcuts;

public abstract class NoOps {
    public static void noop() {
    }
}
