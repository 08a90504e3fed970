/*
 * Declares an empty abstract class extending ValueBase and adding no fields or methods.
 */
package core.math;

public abstract class ShiftBaseFour extends ValueBase {


}
