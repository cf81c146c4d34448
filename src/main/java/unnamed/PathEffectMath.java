/*
 * Small graphics helpers: chaining a path effect onto a paint, integer floor modulus, one channel
 * of an HSL colour conversion, and packing two floats into a long.
 */
package unnamed;

import android.graphics.ComposePathEffect;

public abstract class PathEffectMath {
    public static final float DEG_TO_RAD = (float) 0.017453292519943295;

    public static final void composePathEffect(PaintWrapper paint, NativePathEffect effect) {
        paint.getClass();
        PathEffectSpec current = paint.pathEffect;
        if (current == null) {
            paint.setPathEffect(effect);
        } else {
            // The new effect is the outer one in ComposePathEffect, so it is applied to the output
            // of the existing effect.
            paint.setPathEffect(new NativePathEffect(new ComposePathEffect(effect.effect, ((NativePathEffect) current).effect)));
        }
    }

    /**
     * Truncates both floats to int, and the result takes the divisor's sign: (-7, 3) gives -7 % 3
     * = -1, the signs differ, so the result is -1 + 3 = 2. A divisor that truncates to 0 throws
     * ArithmeticException.
     */
    public static final int floorModInt(float value, float other) {
        int i = ((int) value) % ((int) other);
        if (((((int) value) ^ ((int) other)) >= 0) || i == 0) {
            return i;
        }
        return i + ((int) other);
    }

    public static final float hslChannel(int k, float h, float s, float l) {
        // Standard HSL conversion with h in degrees and s and l from 0 to 1; k = 0, 8 and 4 give
        // R, G and B. For example, h=0, s=1, l=0.5, k=0 gives 0.5 + 0.5 = 1.
        float a = ((h / 30.0f) + k) % 12.0f;
        float fMin = Math.min(l, 1.0f - l) * s;
        return l - (Math.max(-1.0f, Math.min(a - 3.0f, Math.min(9.0f - a, 1.0f))) * fMin);
    }

    public static final long packFloatPair(float[] values) {
        values.getClass();
        float f1 = values[0];
        float f2 = values[1];
        // The first float goes into the high 32 bits and the second into the low 32; the mask
        // stops sign extension of the low int from overwriting the high half.
        return (((long) Float.floatToRawIntBits(f1)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }
}
