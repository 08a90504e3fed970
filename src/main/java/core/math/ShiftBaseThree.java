/*
 * Declares an empty abstract class extending NumberBase; ShiftBaseTwo builds on it.
 */
package core.math;

public abstract class ShiftBaseThree extends NumberBase {
}
