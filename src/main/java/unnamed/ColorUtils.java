/*
 * Provides integer color math. It composites one ARGB color over another channel by channel, and
 * converts CIE XYZ coordinates to a packed sRGB color.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ThreadLocal<>();
    }

    /**
     * Mixes one channel: fgChannel and fgAlpha are the top channel and alpha, bgChannel and bgAlpha
     * the bottom ones, alpha the result alpha. Zero result alpha returns 0 instead of dividing by
     * zero.
     */
    public static int blendChannel(int fgChannel, int fgAlpha, int bgChannel, int bgAlpha, int alpha) {
        if (alpha == 0) {
            return 0;
        }
        return ((bgChannel * bgAlpha * (255 - fgAlpha)) + (fgChannel * 255 * fgAlpha)) / (alpha * 255);
    }

    public static int blendColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // Result alpha follows source-over compositing and is opaque if either input is opaque.
        // Example: foreground 0x80FF0000 over opaque white gives alpha 255. Red is (255*255*127 +
        // 255*255*128)/(255*255) = 255, and green and blue are 255*255*127/(255*255) = 127, giving
        // 0xFFFF7F7F.
        int alpha = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;
        return Color.argb(alpha, blendChannel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha), blendChannel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha), blendChannel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
    }

    public static int xyzToRgb(double x, double y, double z) {
        // Expects XYZ on a 0–100 scale, hence the division by 100, and applies the standard sRGB
        // D65 matrix to get linear RGB.
        double linearR = ((-0.4986d * z) + ((-1.5372d * y) + (3.2406d * x))) / 100.0d;
        double linearG = ((0.0415d * z) + ((1.8758d * y) + (-0.9689d * x))) / 100.0d;
        double linearB = ((1.057d * z) + ((-0.204d * y) + (0.0557d * x))) / 100.0d;
        // Applies the sRGB transfer curve: below 0.0031308 the value is multiplied by 12.92,
        // otherwise it becomes 1.055·v^(1/2.4) − 0.055.
        double r = linearR > 0.0031308d ? (Math.pow(linearR, 0.41666666666666669d) * 1.055d) - 0.055d : linearR * 12.92d;
        double g = linearG > 0.0031308d ? (Math.pow(linearG, 0.41666666666666669d) * 1.055d) - 0.055d : linearG * 12.92d;
        double b = linearB > 0.0031308d ? (Math.pow(linearB, 0.41666666666666669d) * 1.055d) - 0.055d : linearB * 12.92d;
        int red = (int) Math.round(r * 255.0d);
        // Out-of-gamut values are clamped to 0–255 per channel so they cannot spill into
        // neighboring bytes of the packed color.
        int clampedRed = red < 0 ? 0 : Math.min(red, 255);
        int green = (int) Math.round(255.0d * g);
        int clampedGreen = green < 0 ? 0 : Math.min(green, 255);
        int blue = (int) Math.round(b * 255.0d);
        return Color.rgb(clampedRed, clampedGreen, blue < 0 ? 0 : Math.min(blue, 255));
    }
}
