/*
 * Holds a fixed set of colour-adaptation parameters and builds one shared DEFAULT instance in the
 * static initializer. The initializer multiplies a 3x3 matrix by the white point to get three
 * channel values and turns them into per-channel scale factors. It converts a background lightness
 * of 50 into a luminance ratio, then derives the induction, compression and response values from
 * these. Every field is final and is set only by the constructor.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ColorAppearanceConditions {
    public static final ColorAppearanceConditions DEFAULT;
    public final double adaptingLuminance;
    public final double achromaticResponse;
    public final double adaptationFactorRoot;
    public final double backgroundInduction;
    public final double chromaticInduction;
    public final double discountFactor;
    public final double luminanceFactor;
    public final double[] rgbFactors;
    public final double surroundImpact;
    public final double zFactor;

    /**
     * The constructor only assigns and checks nothing. Its parameter order differs from the field
     * order, so positional callers must follow this list.
     */
    public ColorAppearanceConditions(double adaptingLuminance, double achromaticResponse, double backgroundInduction, double chromaticInduction, double surroundImpact, double discountFactor, double[] rgbFactors, double luminanceFactor, double adaptationFactorRoot, double zFactor) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.backgroundInduction = backgroundInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundImpact = surroundImpact;
        this.discountFactor = discountFactor;
        // The array is stored as given and not copied, so later changes to it by the caller show
        // through this object.
        this.rgbFactors = rgbFactors;
        this.luminanceFactor = luminanceFactor;
        this.adaptationFactorRoot = adaptationFactorRoot;
        this.zFactor = zFactor;
    }

    static {
        double[] whitePoint = ColorSpaceConstants.whitePoint;
        // This is always 50; the 0.1 floor only keeps the lightness positive.
        double backgroundLstar = Math.max(0.1, 50.0);
        double[][] transformMatrix = ColorTransforms.matrix;
        // rW, gW and bW are the three matrix rows, each dotted with the white point (X, Y, Z).
        double whiteX = whitePoint[0];
        double[] row0 = transformMatrix[0];
        double rX = row0[0] * whiteX;
        double whiteY = whitePoint[1];
        double rXY = row0[1] * whiteY + rX;
        double whiteZ = whitePoint[2];
        double rW = row0[2] * whiteZ + rXY;
        double[] row1 = transformMatrix[1];
        double gX = row1[0] * whiteX;
        double gXY = row1[1] * whiteY + gX;
        double gW = row1[2] * whiteZ + gXY;
        double[] row2 = transformMatrix[2];
        double bX = whiteX * row2[0];
        double bXY = whiteY * row2[1] + bX;
        double bW = whiteZ * row2[2] + bXY;
        // Every input here is constant, so degree is fixed; coerceIn keeps it within 0 to 1.
        double degree = RangesKt.coerceIn((1.0 - Math.exp(-0.5839747603136626) * 0.2777777777777778) * 1.0, 0.0, 1.0);
        // Each factor blends 100 over the channel value with 1, weighted by degree: degree 1 gives
        // 100/rW, and degree 0 gives 1.
        double[] rgbFactors = {100.0 / rW * degree + 1.0 - degree, 100.0 / gW * degree + 1.0 - degree,
                100.0 / bW * degree + 1.0 - degree};
        double luminanceFactor = Math.cbrt(58.62838974428476) * 0.09999998417959298 + 9.275250255162799e-07;
        double fy = (backgroundLstar + 16.0) / 116.0;
        double fyCubed = fy * fy * fy;
        // fy = 66/116 ≈ 0.569 and its cube ≈ 0.184, which is above the threshold. The cube is
        // kept, so the ratio is about 18.42 divided by the white point's Y.
        double backgroundRatio = (!(fyCubed > 0.008856451679035631) ? (116.0 * fy - 16.0) / 903.2962962962963 : fyCubed) * 100.0 / whitePoint[1];
        double zFactor = Math.sqrt(backgroundRatio) + 1.48;
        double induction = 0.725 / Math.pow(backgroundRatio, 0.2);
        double[] adapted = {Math.pow(rgbFactors[0] * luminanceFactor * rW / 100.0, 0.42), Math.pow(rgbFactors[1] * luminanceFactor * gW / 100.0, 0.42),
                Math.pow(rgbFactors[2] * luminanceFactor * bW / 100.0, 0.42)};
        double adaptedR = adapted[0];
        double adaptedG = adapted[1];
        double adaptedB = adapted[2];
        // Each term x*400/(x+27.13) rises toward 400; for example, x = 27.13 gives 200.
        double[] compressed = {adaptedR * 400.0 / (adaptedR + 27.13), adaptedG * 400.0 / (adaptedG + 27.13), 400.0 * adaptedB / (adaptedB + 27.13)};
        double weighted = compressed[0] * 2.0 + compressed[1];
        double achromaticResponse = (compressed[2] * 0.05 + weighted) * induction;
        // backgroundRatio fills the adaptingLuminance slot and one induction value fills both
        // induction slots. adaptationFactorRoot is the fourth root of luminanceFactor.
        DEFAULT = new ColorAppearanceConditions(backgroundRatio, achromaticResponse, induction, induction, 0.69, 1.0, rgbFactors, luminanceFactor, Math.pow(luminanceFactor, 0.25), zFactor);
    }
}
