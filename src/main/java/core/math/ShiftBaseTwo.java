/*
 * Declares an empty abstract link between BitRotation and ShiftBaseThree that adds no members.
 */
package core.math;

public abstract class ShiftBaseTwo extends ShiftBaseThree {

}
