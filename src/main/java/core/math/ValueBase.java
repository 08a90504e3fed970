/*
 * Declares an empty abstract class with no members; ShiftBaseFour extends it.
 */
package core.math;

public abstract class ValueBase {
}
