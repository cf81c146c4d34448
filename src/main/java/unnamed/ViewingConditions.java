/*
 * Computes one fixed set of CAM16-style viewing conditions in a static initializer and stores it
 * in STANDARD; the constructor only records the ten derived values. The inputs are
 * AtlasRequestKt's white point, cone matrix and mid-gray luminance, combined in the steps below.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions STANDARD;
    public final float backgroundRatio;
    public final float achromaticWhite;
    public final float brightnessInduction;
    public final float chromaInduction;
    public final float surround;
    public final float chromaticInduction;
    public final float[] rgbDiscount;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float exponentZ;

    static {
        float[] whitePoint = AtlasRequestKt.whitePoint;
        // The adapting luminance La is the mid-gray luminance multiplied by 63.662 and divided by
        // 100.
        float adaptingLuminance = (float) (AtlasRequestKt.midGrayLuminance() * 63.66197723675813 / 100.0);
        float[][] coneMatrix = AtlasRequestKt.coneMatrix;
        // Each cone response of white is one coneMatrix row dotted with the white point (X, Y, Z).
        float whiteX = whitePoint[0];
        float[] redRow = coneMatrix[0];
        float redPartial = redRow[0] * whiteX;
        float whiteY = whitePoint[1];
        float redPartial2 = redRow[1] * whiteY + redPartial;
        float whiteZ = whitePoint[2];
        float whiteRed = redRow[2] * whiteZ + redPartial2;
        float[] greenRow = coneMatrix[1];
        float greenPartial = greenRow[0] * whiteX;
        float greenPartial2 = greenRow[1] * whiteY + greenPartial;
        float whiteGreen = greenRow[2] * whiteZ + greenPartial2;
        float[] blueRow = coneMatrix[2];
        float bluePartial = whiteX * blueRow[0];
        float bluePartial2 = whiteY * blueRow[1] + bluePartial;
        float whiteBlue = whiteZ * blueRow[2] + bluePartial2;
        float degree = MathHelpers.scaledComplement((float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F), 0.2777778F, 1.0F, 1.0F);
        double degreeValue = degree;
        // The degree of adaptation is clamped to [0, 1], so each discount below lies between 1 and
        // the full correction 100 / white.
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Example: degree 1 with a white cone response of 95 gives 100 / 95 ≈ 1.053, while degree
        // 0 gives 1, meaning no discount.
        float discountRed = 100.0F / whiteRed * degree + 1.0F - degree;
        float discountGreen = 100.0F / whiteGreen * degree + 1.0F - degree;
        float discountBlue = 100.0F / whiteBlue * degree + 1.0F - degree;
        float[] rgbDiscount = {discountRed, discountGreen, discountBlue};
        // With La = 10, k = 1/51 ≈ 0.0196 and k^4 is about 1.5e-7, so luminanceAdaptation ≈ 0.1 ×
        // cbrt(50) ≈ 0.368.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0F - k4;
        float luminanceAdaptation = 0.1F * oneMinusK4 * oneMinusK4 * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // The background ratio n is mid-gray divided by white Y. For n = 0.25, exponentZ = 1.48 +
        // 0.5 = 1.98 and induction = 0.725 / 0.25^0.2 ≈ 0.957.
        float backgroundRatio = AtlasRequestKt.midGrayLuminance() / whitePoint[1];
        double ratio = backgroundRatio;
        float exponentZ = (float) Math.sqrt(ratio) + 1.48F;
        float induction = 0.725F / (float) Math.pow(ratio, 0.2);
        // Each discounted white response is raised to the power 0.42, then compressed by 400x / (x
        // + 27.13), so x = 27.13 maps to 200.
        float[] adaptedRgb = {(float) Math.pow(rgbDiscount[0] * luminanceAdaptation * whiteRed / 100.0, 0.42),
                (float) Math.pow(rgbDiscount[1] * luminanceAdaptation * whiteGreen / 100.0, 0.42), (float) Math.pow(rgbDiscount[2] * luminanceAdaptation * whiteBlue / 100.0, 0.42)};
        float adaptedRed = adaptedRgb[0];
        float adaptedGreen = adaptedRgb[1];
        float adaptedBlue = adaptedRgb[2];
        float[] compressed = {adaptedRed * 400.0F / (adaptedRed + 27.13F), adaptedGreen * 400.0F / (adaptedGreen + 27.13F), 400.0F * adaptedBlue / (adaptedBlue + 27.13F)};
        // Achromatic white weights the compressed responses 2 : 1 : 0.05 and scales the sum by the
        // induction factor.
        float weightedSum = compressed[0] * 2.0F + compressed[1];
        float achromaticWhite = (compressed[2] * 0.05F + weightedSum) * induction;
        // The same induction value fills both induction fields. Surround 0.69 and 1.0 are fixed,
        // and the last argument is the fourth root of luminanceAdaptation.
        STANDARD = new ViewingConditions(backgroundRatio, achromaticWhite, induction, induction, 0.69F, 1.0F, rgbDiscount, luminanceAdaptation, (float) Math.pow(luminanceAdaptation, 0.25), exponentZ);
    }

    public ViewingConditions(float backgroundRatio, float achromaticWhite, float brightnessInduction, float chromaInduction, float surround, float chromaticInduction, float[] rgbDiscount, float luminanceAdaptation, float luminanceAdaptationRoot, float exponentZ) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticWhite = achromaticWhite;
        this.brightnessInduction = brightnessInduction;
        this.chromaInduction = chromaInduction;
        this.surround = surround;
        this.chromaticInduction = chromaticInduction;
        this.rgbDiscount = rgbDiscount;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.exponentZ = exponentZ;
    }
}
