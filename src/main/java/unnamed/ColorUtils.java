package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ThreadLocal<>();
    }

    /**
     * Mixes one channel: i and i2 are the top channel and alpha, i3 and i4 the bottom ones, i5 the
     * result alpha. Zero result alpha returns 0 instead of dividing by zero.
     */
    public static int blendChannel(int i, int i2, int i3, int i4, int i5) {
        if (i5 == 0) {
            return 0;
        }
        return ((i3 * i4 * (255 - i2)) + (i * 255 * i2)) / (i5 * 255);
    }

    public static int blendColors(int i, int i2) {
        int alpha = Color.alpha(i2);
        int alpha2 = Color.alpha(i);
        // Result alpha of overlaying two layers, e.g. both 128: 255 - 127*127/255 = 255 - 63 =
        // 192.
        int i3 = 255 - (255 - alpha2) * (255 - alpha) / 255;
        return Color.argb(i3, blendChannel(Color.red(i), alpha2, Color.red(i2), alpha, i3), blendChannel(Color.green(i), alpha2, Color.green(i2), alpha, i3), blendChannel(Color.blue(i), alpha2, Color.blue(i2), alpha, i3));
    }

    /**
     * Expects XYZ on a 0..100 scale, applies the sRGB curve with exponent 1/2.4, and clamps each
     * channel to 0..255.
     */
    public static int xyzToRgb(double d, double d2, double d3) {
        double d4 = ((-0.4986d * d3) + ((-1.5372d * d2) + (3.2406d * d))) / 100.0d;
        double d5 = ((0.0415d * d3) + ((1.8758d * d2) + (-0.9689d * d))) / 100.0d;
        double d6 = ((1.057d * d3) + ((-0.204d * d2) + (0.0557d * d))) / 100.0d;
        double pow = d4 > 0.0031308d ? (Math.pow(d4, 0.41666666666666669d) * 1.055d) - 0.055d : d4 * 12.92d;
        double pow2 = d5 > 0.0031308d ? (Math.pow(d5, 0.41666666666666669d) * 1.055d) - 0.055d : d5 * 12.92d;
        double pow3 = d6 > 0.0031308d ? (Math.pow(d6, 0.41666666666666669d) * 1.055d) - 0.055d : d6 * 12.92d;
        int round = (int) Math.round(pow * 255.0d);
        int min = round < 0 ? 0 : Math.min(round, 255);
        int round2 = (int) Math.round(255.0d * pow2);
        int min2 = round2 < 0 ? 0 : Math.min(round2, 255);
        int round3 = (int) Math.round(pow3 * 255.0d);
        return Color.rgb(min, min2, round3 < 0 ? 0 : Math.min(round3, 255));
    }
}
