/*
 * Holds mutable layout and graphics-layer state, plus density, font scale and a style lookup
 * forwarded to scope. Floats start as NaN and mode, visibilityMode and layer start at -1, which
 * marks them unset. constrain resets the per-pass fields, runs the caller's block on this object,
 * then compares the block's left and top with the packed size grown by twice offset; on a mismatch
 * it resets and runs the block once more. The final arrays are scratch storage whose lengths are
 * set in the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstraintLayoutState implements StyleResolver, DensityScope2 {
    public float density;
    public float fontScale;
    public StyleResolver scope;
    public int widthMode;
    public int heightMode;
    public EffectHandle startAnchor;
    public EffectHandle leftAnchor;
    public EffectHandle topAnchor;
    public EffectHandle rightAnchor;
    public EffectHandle bottomAnchor;
    public RenderEffectWrapper chainStart;
    public RenderEffectWrapper endChain;
    public RampStyle pendingConstraint;
    public RampStyle endConstraint;
    public EffectHandle anchor;
    public int index;
    public float bias;
    public float baselineOffset;
    public LayoutDirection layoutDirection;
    /**
     * When true, each reset in constrain also clears translationY and scaleX.
     */
    public boolean isDirty;
    public ShaderCache shaderCache;
    /**
     * Two floats packed into one long: the high 32 bits hold the value compared with left, and the
     * low 32 bits the one compared with top.
     */
    public long size;
    /**
     * Added twice to each packed dimension in constrain's check.
     */
    public float offset;
    public final double[] matrixValues;
    public final float[] xPositions;
    public final float[] yPositions;
    public final float[][] horizontalSpans;
    public final float[][] verticalSpans;
    public final float[] chainWeights;
    public final float[] solverBuffer;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float width;
    public float height;
    public float centerX;
    public float centerY;
    public float translationY;
    public float scaleX;
    public int mode;
    public float translationX;
    public float scaleY;
    public float rotation;
    public int visibilityMode;
    public float alpha;
    public float elevation;
    public float cameraDistance;
    public float pivotX;
    public float pivotY;
    public int layer;

    public ConstraintLayoutState() {
        this.density = 1.0f;
        this.fontScale = 1.0f;
        // packed width/height, both NaN while unset
        this.size = 9205357640488583168L;
        this.layoutDirection = LayoutDirection.Ltr;
        this.index = 1;
        // Default style source; resolveStyle forwards every lookup here, and the public field can
        // be replaced.
        this.scope = new SettingsStore();
        this.matrixValues = new double[14];
        this.xPositions = new float[7];
        this.yPositions = new float[7];
        this.horizontalSpans = new float[8][];
        this.verticalSpans = new float[8][];
        this.chainWeights = new float[8];
        this.solverBuffer = new float[32];
        this.left = Float.NaN;
        this.top = Float.NaN;
        this.right = Float.NaN;
        this.bottom = Float.NaN;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.mode = -1;
        this.centerX = Float.NaN;
        this.centerY = Float.NaN;
        this.translationX = Float.NaN;
        this.translationY = Float.NaN;
        this.scaleX = Float.NaN;
        this.scaleY = Float.NaN;
        this.rotation = Float.NaN;
        this.visibilityMode = -1;
        this.alpha = Float.NaN;
        this.elevation = Float.NaN;
        this.cameraDistance = Float.NaN;
        this.pivotX = Float.NaN;
        this.pivotY = Float.NaN;
        this.layer = -1;
    }

    public void constrain(Function1 ref) {
        // getClass acts as the null check, so a null block throws before any field is reset.
        ref.getClass();
        // offset is zeroed only before the first run; the retry keeps whatever value the first run
        // left in it.
        this.offset = 0.0f;
        this.anchor = null;
        this.index = 1;
        this.bias = 0.0f;
        this.left = Float.NaN;
        this.top = Float.NaN;
        this.widthMode = 0;
        this.heightMode = 0;
        this.baselineOffset = 0.0f;
        this.topAnchor = null;
        this.pendingConstraint = null;
        // Without isDirty, translationY and scaleX carry over from earlier runs.
        if (this.isDirty) {
            this.translationY = Float.NaN;
            this.scaleX = Float.NaN;
        }
        ref.invoke(this);
        // A block that leaves left as NaN skips the check, and its single run stands.
        if (!Float.isNaN(this.left)) {
            float left = this.left;
            long packed = this.size;
            float offset = this.offset;
            // Exact float equality. Example: a size packing 100 and 40 with offset 8 passes only
            // if left is 116 and top is 56; any other pair triggers the second run.
            if (left == Float.intBitsToFloat((int) (packed >> 32)) + (offset * 2.0f)) {
                float top = this.top;
                long packed2 = this.size;
                offset = this.offset;
                if (top == Float.intBitsToFloat((int) (packed2 & 4294967295L)) + (2.0f * offset)) {
                    return;
                }
            }
            // the size does not match: reset and run the block once more
            this.anchor = null;
            // The same reset as before the first run, except that offset is not cleared here.
            this.index = 1;
            this.bias = 0.0f;
            this.left = Float.NaN;
            this.top = Float.NaN;
            this.widthMode = 0;
            this.heightMode = 0;
            this.baselineOffset = 0.0f;
            this.topAnchor = null;
            this.pendingConstraint = null;
            if (this.isDirty) {
                this.translationY = Float.NaN;
                this.scaleX = Float.NaN;
            }
            this.offset = offset;
            // The second run is accepted without a check, so the block runs at most twice per
            // call.
            ref.invoke(this);
        }
    }

    @Override
    public ResolvedStyle resolveStyle(String key, String variant) {
        // Key and variant are both null-checked before the lookup is delegated.
        key.getClass();
        variant.getClass();
        return this.scope.resolveStyle(key, variant);
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }
}
