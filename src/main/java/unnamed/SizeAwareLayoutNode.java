/*
 * Node that feeds measure inputs into a shared MeasureScope2 and reports the measured size. The
 * constructor stores a jf8 of non-measure inputs and the size callback in the state, and
 * applyStyle records the coordinates scope. measure adds the constraints as an if8, computes a
 * GridInfo from both, updates the radius in the state and returns a layout carrying two rounded
 * values keyed by w7.a and w7.b.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class SizeAwareLayoutNode extends yq1 implements IntrinsicMeasurePolicy2, StyleApplier, z91 {
    public MeasureScope2 layoutState;
    public final bi0 pointerState;
    public Map cachedValues;
    public boolean useDensityScale;

    public SizeAwareLayoutNode(MeasureScope2 initialState, CardSession divViewState, sj8 divActionark7Bridge, boolean needResultSize, Function2 onMeasuredSize, kx3 intoAccessibilityInfo) {
        this.layoutState = initialState;
        this.useDensityScale = needResultSize;
        bi0 pointer = new bi0(this.layoutState.h);
        o1(pointer);
        this.pointerState = pointer;
        MeasureScope2 state = this.layoutState;
        state.b = onMeasuredSize;
        // The jf8 gets useDensityScale and its negation, plus whether intoAccessibilityInfo.c
        // equals 4; measure reads it back from state.a.a.
        jf8 measureInputs = new jf8(divViewState, divActionark7Bridge, this.useDensityScale, !this.useDensityScale, intoAccessibilityInfo.c == 4);
        ((mr7) state.a.a).setValue(measureInputs);
    }

    @Override
    public final void applyStyle(LayoutCoordinatesLike scope) {
        MeasureScope2 state = this.layoutState;
        ((mr7) state.d).setValue(scope);
    }

    @Override
    public final hv4 measure(SizedLayoutFactory roboCanvas, ScalarSource density, long proportions) {
        MeasureScope2 state = this.layoutState;
        x04 layoutDirection = roboCanvas.getLayoutDirection();
        cr2 fontFamilyResolver = (cr2) ModifierExtensions2.C(this, CompositionLocalProviders.LocalFontFamilyResolver);
        ce4 localDensity = (ce4) ModifierExtensions2.C(this, CompositionLocalProviders.LocalLocaleList);
        // The if8 is stored before the jf8 is read, so the state holds the latest constraints even
        // if measure then fails.
        if8 scale = new if8(roboCanvas, layoutDirection, fontFamilyResolver, localDensity, proportions);
        ((mr7) state.a.b).setValue(scale);
        jf8 value = (jf8) ((mr7) state.a.a).getValue();
        // measure needs a jf8 in state.a.a, which the constructor stores; when it is null, xe3.d
        // reports the error and Unreachable.d is called before the null return.
        if (value != null) {
            GridInfo init = state.a.f(value, scale);
            long oldInputs = init.c;
            Function2 callback = state.b;
            if (callback != null) {
                // The size callback, when set, runs on every measure with the canvas and a
                // DeferredAction2 over the state.
                callback.invoke(roboCanvas, new DeferredAction2(12, state));
            }
            // GridInfo.c packs width in the high 32 bits and height in the low 32, so (300L << 32)
            // | 200 gives width 300 and height 200.
            int width = (int) (oldInputs >> 32);
            int height = (int) (oldInputs & 4294967295L);
            n96 placeable = density.convertRange(ValueFactory.computeBufferSizeSwapped(width, width, height, height));
            MeasureScope2 inputs2 = this.layoutState;
            // The radius is 0 unless useDensityScale is set, and it is written to state.g as a
            // Dimens on each measure.
            final float radiusPhysical = this.useDensityScale ? roboCanvas.q0(DefinitionRegistry.g(init.b.b(0))) : 0.0F;
            MutableState2 scale2 = inputs2.g;
            Dimens scaledRadius = new Dimens(radiusPhysical);
            ((mr7) scale2).setValue(scaledRadius);
            Map values = this.cachedValues;
            // The map is created once with capacity 2 and reused, its two keys overwritten each
            // pass; Math.round turns 12.5f into 13.
            if (values == null) {
                values = new LinkedHashMap(2);
            }
            values.put(w7.a, Integer.valueOf(Math.round(init.d)));
            values.put(w7.b, Integer.valueOf(Math.round(init.e)));
            this.cachedValues = values;
            return roboCanvas.T(width, height, values, new RenderLambda(placeable, 21));
        }
        xe3.d("Called layoutWithNewMeasureInputs before updateNonMeasureInputs");
        Unreachable.d();
        return null;
    }
}
