/*
 * Holds double constants derived from machine epsilon, the gap between 1.0 and the next double,
 * together with its square root, its fourth root and their reciprocals.
 */
package core.constants;

public final class MathConstants {
    public static final MathConstants INSTANCE = new MathConstants();
    public static final double LN2 = Math.log(2.0);
    public static final double EPSILON = Math.ulp(1.0);
    /**
     * Epsilon is 2^-52, so this is 2^-26, about 1.49e-8, and its square root is 2^-13.
     */
    public static final double SQRT_EPSILON = Math.sqrt(EPSILON);
    public  static final double SQRT_SQRT_EPSILON = Math.sqrt(SQRT_EPSILON);
    public  static final double INV_SQRT_EPSILON = (double)1 / SQRT_EPSILON;
    public static final double INV_SQRT_SQRT_EPSILON = (double)1 / SQRT_SQRT_EPSILON;
}
