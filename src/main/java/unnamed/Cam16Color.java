package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    /**
     * Rectangular coordinates built from the log-compressed colorfulness along the hue angle. For
     * example, hue 90 puts everything into bStar and leaves aStar near zero.
     */
    public final float aStar;
    public final float bStar;
    /**
     * Derived from lightness J as 1.7J / (0.007J + 1). J = 100 gives 170 / 1.7 = 100, and J = 50
     * gives 85 / 1.35 ≈ 62.96.
     */
    public final float brightness;
    public final float chroma;
    /**
     * Hue angle in degrees, kept in [0, 360) by the wrap in fromArgb.
     */
    public final float hue;
    public final float lightness;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    // Converts an sRGB color to CAM16 correlates under the default viewing conditions.
    public static Cam16Color fromArgb(int color) {
        // Every constant below comes from the shared default conditions, so two colors converted
        // here can be compared directly.
        CamViewingConditions defaultViewingConditions = CamViewingConditions.DEFAULT;
        // Linearizes each 0–255 channel before the matrix products; the matrices expect linear
        // light, not gamma-encoded values.
        float rD = BitmapUtils.linearized(Color.red(color));
        float gD = BitmapUtils.linearized(Color.green(color));
        float bD = BitmapUtils.linearized(Color.blue(color));
        float[][] srgbToXyz = BitmapUtils.SRGB_TO_XYZ;
        float x = srgbToXyz[0][0] * rD + srgbToXyz[0][1] * gD + srgbToXyz[0][2] * bD;
        float y = srgbToXyz[1][0] * rD + srgbToXyz[1][1] * gD + srgbToXyz[1][2] * bD;
        float z = srgbToXyz[2][0] * rD + srgbToXyz[2][1] * gD + srgbToXyz[2][2] * bD;
        float[][] xyzToCam = BitmapUtils.XYZ_TO_CAM16RGB;
        float rC = xyzToCam[0][0] * x + xyzToCam[0][1] * y + xyzToCam[0][2] * z;
        float gC = xyzToCam[1][0] * x + xyzToCam[1][1] * y + xyzToCam[1][2] * z;
        float bC = xyzToCam[2][0] * x + xyzToCam[2][1] * y + xyzToCam[2][2] * z;
        float[] rgbD = defaultViewingConditions.rgbD;
        float flRoot = defaultViewingConditions.flRoot;
        float surroundExponent = defaultViewingConditions.surroundExponent;
        float aw = defaultViewingConditions.aw;
        // Applies the per-channel discount factors from the viewing conditions. toArgb undoes this
        // by dividing by the same rgbD entries.
        float rDiscounted = rgbD[0] * rC;
        float gDiscounted = rgbD[1] * gC;
        float bDiscounted = rgbD[2] * bC;
        float fl = defaultViewingConditions.fl;
        // Compresses the magnitude as (|x| · fl / 100)^0.42; the absolute value keeps pow from
        // returning NaN on negative inputs.
        float rAF = (float) Math.pow(Math.abs(rDiscounted) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gDiscounted) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bDiscounted) * fl / 100.0, 0.42);
        // Maps each compressed value into a response below 400 in magnitude, using 400v / (v +
        // 27.13), and puts the original sign back. For example, v = 27.13 gives 200.
        float rA = Math.signum(rDiscounted) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gDiscounted) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bDiscounted) * 400.0F * bAF / (bAF + 27.13F);
        double bAValue = bA;
        // Opponent axes: a = (11R − 12G + B) / 11 and b = (R + G − 2B) / 9. Their atan2 gives the
        // hue and their length feeds chroma.
        float a = (float) (gA * -12.0 + rA * 11.0 + bAValue) / 11.0F;
        float b = (float) (rA + gA - bAValue * 2.0) / 9.0F;
        float gAScaled = gA * 20.0F;
        // u = (20R + 20G + 21B) / 20 is used only as the divisor in t. p2 = (40R + 20G + B) / 20
        // is the achromatic response that drives lightness.
        float u = (21.0F * bA + (rA * 20.0F + gAScaled)) / 20.0F;
        float p2 = (rA * 40.0F + gAScaled + bA) / 20.0F;
        // atan2 returns a value in (−180, 180] after conversion to degrees. A negative result such
        // as −90 is wrapped to 270.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J = 100 · (p2 · nbb / aw)^(z · c). A color whose scaled achromatic response equals the
        // white response aw gets exactly J = 100.
        float j = (float) Math.pow(p2 * defaultViewingConditions.nbb / aw, defaultViewingConditions.z * surroundExponent) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlusFour = aw + 4.0F;
        // The eccentricity factor (cos(h + 2) + 3.8) / 4, with h in radians, lies between 0.7 and
        // 1.2. It scales the opponent magnitude sqrt(a² + b²) before the division by u + 0.305.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * defaultViewingConditions.nc * defaultViewingConditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        // alpha = (1.64 − 0.29^n)^0.73 · t^0.9, where n is the background ratio. toArgb inverts
        // both exponents to recover t.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, defaultViewingConditions.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha scaled by sqrt(J / 100), so a color with J = 0 always gets chroma 0.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * surroundExponent / awPlusFour);
        // M* = ln(1 + 0.0228 · flRoot · C) / 0.0228, since 43.85965 is the reciprocal of 0.0228.
        // Chroma 0 gives M* = 0, which makes both aStar and bStar 0.
        float mStar = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansValue = hueRadians;
        float aStar = mStar * (float) Math.cos(hueRadiansValue);
        float bStar = mStar * (float) Math.sin(hueRadiansValue);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        CamViewingConditions defaultViewingConditions = CamViewingConditions.DEFAULT;
        float surroundExponent = defaultViewingConditions.surroundExponent;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlusFour = defaultViewingConditions.aw + 4.0F;
        // Colorfulness M = flRoot · C under the default conditions, which is the same product
        // fromArgb passes into the logarithm.
        float colorfulness = defaultViewingConditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * defaultViewingConditions.surroundExponent / awPlusFour);
        float mStar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    // Inverts the CAM16 model back to XYZ and then to an ARGB color.
    public final int toArgb(CamViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        double lightnessValue;
        float alpha;
        // alpha = C / sqrt(J / 100). When either C or J is zero alpha is set to 0, so J = 0 never
        // reaches the division.
        if (chroma != 0.0 && (lightnessValue = lightness) != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightnessValue / 100.0);
        } else {
            alpha = 0.0F;
        }
        double alphaValue = alpha;
        float backgroundRatio = viewingConditions.backgroundRatio;
        float fl = viewingConditions.fl;
        // Undoes the forward t^0.9 by raising to 1/0.9 (1.1111…) after dividing out the background
        // term.
        float t = (float) Math.pow(alphaValue / Math.pow(1.64 - Math.pow(0.29, backgroundRatio), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Recovers the achromatic response from J by inverting the forward power: aw · (J /
        // 100)^(1 / (c · z)).
        float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surroundExponent / viewingConditions.z);
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // Solves for the opponent magnitude from p2 and t along the hue direction. a and b are
        // then its cosine and sine components.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // Inverts the forward opponent and achromatic combinations back to the three adapted
        // channel responses. The shared p2 · 460 term is computed once.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Inverts the 400v / (v + 27.13) compression. The max(0, …) clamps the case |x| > 400,
        // where the denominator would go negative.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flScale = 100.0F / fl;
        // Raises to 1 / 0.42 (2.3809…) and scales by 100 / fl to undo the forward compression,
        // keeping the channel's sign.
        float rC = signum * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD reverses the per-channel discount that fromArgb multiplies in.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] camToXyz = BitmapUtils.CAM16RGB_TO_XYZ;
        float x = camToXyz[0][0] * rF + camToXyz[0][1] * gF + camToXyz[0][2] * bF;
        float y = camToXyz[1][0] * rF + camToXyz[1][1] * gF + camToXyz[1][2] * bF;
        float z = rF * camToXyz[2][0] + gF * camToXyz[2][1] + bF * camToXyz[2][2];
        return m21.a(x, y, z);
    }
}
