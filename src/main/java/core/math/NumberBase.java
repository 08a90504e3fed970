/*
 * Declares an empty abstract class extending NumberRoot; ShiftBaseThree builds on it.
 */
package core.math;

public abstract class NumberBase extends NumberRoot {

}
