/*
 * Rotates the bits of byte and short values left or right, within their own 8 or 16 bits. The
 * count is taken modulo the width, so a negative count rotates the other way.
 */
package core.math;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

public abstract class BitRotation extends ShiftBaseTwo {
    @SinceKotlin(
            version = "1.6"
    )
    @WasExperimental(
            markerClass = {ExperimentalStdlibApi.class}
    )
    public static final byte rotateLeft(byte $this$rotateLeft, int bitCount) {
        // Masking with 7 keeps count in 0..7, so -1 becomes 7, and rotating left by 7 equals
        // rotating right by 1. A count of 0 gives a shift of 8, which empties the second term.
        int count = bitCount & 7;
        int rightCount = 8 - count;
        // The 255 mask stops sign extension from feeding ones into the unsigned shift. For
        // example, 0x81 rotated left by 1 gives 0x02 | 0x01, and the byte cast trims that to 0x03.
        return (byte)($this$rotateLeft << count | (255 & $this$rotateLeft) >>> rightCount);
    }

    @SinceKotlin(
            version = "1.6"
    )
    @WasExperimental(
            markerClass = {ExperimentalStdlibApi.class}
    )
    public static final byte rotateRight(byte $this$rotateRight, int bitCount) {
        int count = bitCount & 7;
        int leftCount = 8 - count;
        return (byte)($this$rotateRight << leftCount | (255 & $this$rotateRight) >>> count);
    }

    @SinceKotlin(
            version = "1.6"
    )
    @WasExperimental(
            markerClass = {ExperimentalStdlibApi.class}
    )
    public static final short rotateLeft(short $this$rotateLeft, int bitCount) {
        int count = bitCount & 15;
        int rightCount = 16 - count;
        // Same scheme at 16 bits: 65535 masks the sign-extended short before the unsigned shift.
        return (short)($this$rotateLeft << count | (65535 & $this$rotateLeft) >>> rightCount);
    }

    @SinceKotlin(
            version = "1.6"
    )
    @WasExperimental(
            markerClass = {ExperimentalStdlibApi.class}
    )
    public static final short rotateRight(short $this$rotateRight, int bitCount) {
        int count = bitCount & 15;
        int leftCount = 16 - count;
        return (short)($this$rotateRight << leftCount | (65535 & $this$rotateRight) >>> count);
    }

}
