/*
 * Holds empty static methods whose only content is the SinceKotlin version annotations for PI and
 * E.
 */
package core.constants;

import kotlin.SinceKotlin;

public abstract class MathConstantsKt {
    @SinceKotlin(
            version = "1.2"
    )

    public static void getPI$annotations() {
    }

    @SinceKotlin(
            version = "1.2"
    )

    public static void getE$annotations() {
    }
}
