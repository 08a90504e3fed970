/*
 * Declares an empty abstract root class with no members; NumberBase extends it.
 */
package core.math;

public abstract class NumberRoot {

}
