/*
 * Holds one set of colour-appearance viewing parameters and computes a single shared DEFAULT
 * instance when the class initializes. The static block reads the white point, cone matrix and
 * background luminance from BitmapUtils. From these it derives the per-channel adaptation factors,
 * the luminance adaptation and the induction terms, then passes them to the constructor. All
 * fields are final, but rgbD is an array, and its reference is stored as given.
 */
package unnamed;

public final class CamViewingConditions {
    public final float backgroundYRatio;
    public final float achromaticResponse;
    public final float backgroundInduction;
    public final float chromaticInduction;
    public final float surroundFactor;
    public final float surroundChromaticInduction;
    public final float[] rgbD;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float baseExponent;
    public static final CamViewingConditions DEFAULT;

    public CamViewingConditions(float backgroundYRatio, float achromaticResponse,
                                float backgroundInduction, float chromaticInduction, float surroundFactor,
                                float surroundChromaticInduction, float[] rgbD,
                                float luminanceAdaptation, float luminanceAdaptationRoot,
                                float baseExponent) {
        this.backgroundYRatio = backgroundYRatio;
        this.achromaticResponse = achromaticResponse;
        this.backgroundInduction = backgroundInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundFactor = surroundFactor;
        this.surroundChromaticInduction = surroundChromaticInduction;
        this.rgbD = rgbD;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.baseExponent = baseExponent;
    }

    // Default viewing conditions derived from the white point and the background luminance.
    static {
        float[] whitePoint = BitmapUtils.whitePoint;
        // Adapting luminance is the background luminance scaled by a fixed factor. It feeds the
        // degree of adaptation, k and luminanceAdaptation below.
        float adaptingLuminance = (float) (((double) BitmapUtils.backgroundY()) * 63.66197723675813d / 100.0d);

        float[][] mmaMatrix = BitmapUtils.coneMatrix;

        // rW, gW and bW are the white point multiplied by the cone matrix, one matrix row per
        // channel.
        float rW = ((mmaMatrix[0][0] * whitePoint[0]) + (mmaMatrix[0][1] * whitePoint[1])) + (mmaMatrix[0][2] * whitePoint[2]);
        float gW = ((mmaMatrix[1][0]   * whitePoint[0]) + (mmaMatrix[1][1] * whitePoint[1])) + (mmaMatrix[1][2] * whitePoint[2]);
        float bW = (mmaMatrix[2][0] * whitePoint[0]) + (mmaMatrix[2][1] * whitePoint[1]) + (mmaMatrix[2][2] * whitePoint[2]);
        float MathUtilsGetAdaptF = MessageFormatter.blend((float) Math.exp(((-adaptingLuminance) - 42.0f) / 92.0f), 0.2777778f, 1.0f, 1.0f);
        // The adaptation degree is clamped to [0, 1]: 1.3 becomes 1.0 and -0.2 becomes 0.0, so the
        // per-channel blends below stay between full adaptation and none.
        float adaptF=MathUtilsGetAdaptF,y = ((double) adaptF) > 1.0d ? 1.0f : ((double) adaptF) < 0.0d ? 0.0f : adaptF;
        // Each channel factor blends 100 over that channel's white by y, plus 1 - y. For example,
        // y = 0.5 and rW = 95 give 0.5 × 1.0526 + 0.5 ≈ 1.026, while y = 0 gives 1 for every
        // channel.
        float rgbR = ((100.0F / rW) * y) + 1.0F - y;
        float rgbG = ((100.0F / gW) * y) + 1.0F - y;
        float rgbB = (y * (100.0F / bW)) + 1.0F - y;
        float[] rgbD = {rgbR, rgbG, rgbB};

        // k falls as adapting luminance rises. With adapting luminance 10, k = 1/51, so k^4 is
        // about 1.5e-7 and the cube-root term (about 0.37) dominates luminanceAdaptation.
        float k = 1.0f / ((5.0f * adaptingLuminance)+ 1.0f);
        float powK4 = (k * k) * k  * k;
        float oneMinusK4 = 1.0f - powK4;
        float luminanceAdaptation = (powK4 * adaptingLuminance) + (0.1f * oneMinusK4 * oneMinusK4) * (float) Math.cbrt(adaptingLuminance * 5.0d);
        // The background ratio sets both the exponent base (1.48 plus its square root) and the
        // induction factor (0.725 over its fifth root). A ratio of 1 gives 2.48 and 0.725.
        float backgroundYRatio = BitmapUtils.backgroundY() / whitePoint[1];
        float sqrt = (float) Math.sqrt((double) backgroundYRatio);
        float baseExponent = 1.48f + sqrt;
        float pow = (float) Math.pow((double) backgroundYRatio, 0.2d);
        float inductionFactor = 0.725f / pow;
  float[] rgbAFactors = new float[3];

        // Each channel's adapted response raises rgbD × luminanceAdaptation × channel white / 100
        // to the 0.42 power. It then maps that value x to 400x / (x + 27.13), which stays below
        // 400 for any positive x.
        rgbAFactors[0] = (float) Math.pow((rgbD[0] * luminanceAdaptation * rW) / 100.0d, 0.42d);
        rgbAFactors[1] = (float) Math.pow((rgbD[1] * luminanceAdaptation * gW) / 100.0d, 0.42d);
        rgbAFactors[2] = (float) Math.pow((rgbD[2] * luminanceAdaptation * bW) / 100.0d, 0.42d);
  float[] rgbA = new float[3];

        rgbA[0] = ((rgbAFactors[0] * 400.0f) / (rgbAFactors[0] + 27.13f));
        rgbA[1] = ((rgbAFactors[1] * 400.0f) / (rgbAFactors[1] + 27.13f));
        rgbA[2] = ((rgbAFactors[2] * 400.0f) / (rgbAFactors[2] + 27.13f));
        // achromaticResponse weights the three adapted responses 2 : 1 : 0.05 and scales the sum
        // by the induction factor. That same factor fills both induction fields, and
        // luminanceAdaptationRoot is luminanceAdaptation to the quarter power.
        DEFAULT = new CamViewingConditions(backgroundYRatio, ((rgbA[0] * 2.0f) + rgbA[1] + (rgbA[2] * 0.05f)) * inductionFactor, inductionFactor, inductionFactor, 0.69f, 1.0f, rgbD, luminanceAdaptation, (float) Math.pow((double) luminanceAdaptation, 0.25d), baseExponent);
    }
}
