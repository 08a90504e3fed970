/*
 * Declares an empty abstract class extending IndexBase and adding no fields or methods.
 */
package core.math;

public abstract class IndexBaseTwo extends IndexBase {

}
