/*
 * Float helpers: an integer floor modulo, one HSL-to-RGB channel, stacking a path effect on a
 * paint, and packing two floats into a long.
 */
package unnamed;

import android.graphics.ComposePathEffect;

public abstract class FloatMath {
    public static final float DEG_TO_RAD = (float) (Math.PI / 180.0d);

    /**
     * Both arguments are truncated to int first, so 7.9 acts as 7. For -7 and 3 the quotient -2 is
     * lowered to -3, giving -7 - (-9) = 2, which takes the divisor's sign.
     */
    public static final int floorMod(float dividend, float divisor) {
        int x = (int) dividend;
        int y = (int) divisor;
        int quotient = x / y;
        return x - ((((x ^ y) >= 0) || x % y == 0) ? quotient : quotient - 1) * y;
    }

    /**
     * With hue 0, saturation 1, lightness 0.5 and offset 0, the sector is 0 and clamps to -1, and
     * the amplitude is 0.5, so the result is 1.
     */
    public static final float hslToRgbChannel(float hue, float saturation, float lightness, int offset) {
        float sector = ((hue / 30.0f) + offset) % 12.0f;
        float amplitude = saturation * Math.min(lightness, 1.0f - lightness);
        return lightness - (Math.max(-1.0f, Math.min(sector - 3.0f, Math.min(9.0f - sector, 1.0f))) * amplitude);
    }

    public static final void applyPathEffect(gf paint, rf effect) {
        paint.getClass();
        r26 current = paint.e;
        if (current == null) {
            paint.k(effect);
        } else {
            // Combine the new effect with the one already set on the paint
            paint.k(new rf(new ComposePathEffect(effect.a, ((rf) current).a)));
        }
    }

    /**
     * The first value goes in the high 32 bits. The mask keeps a negative second value's sign
     * extension from overwriting them. A null array or one shorter than two entries throws.
     */
    public static final long packFloatPair(float[] values) {
        values.getClass();
        float first = values[0];
        float second = values[1];
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }
}
