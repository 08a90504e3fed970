/*
 * Declares an empty abstract class with no members; IndexBaseTwo extends it.
 */
package core.math;

public abstract class IndexBase {
}
