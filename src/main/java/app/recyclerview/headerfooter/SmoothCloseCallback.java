/*
 * Declares a one-method interface whose parameterless void method implementers must supply.
 */
package app.recyclerview.headerfooter;

public interface SmoothCloseCallback {

    void smoothCloseMenu();
}
