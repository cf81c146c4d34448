/*
 * Holds the pie chart composable and the content composable it delegates to. PieChart remembers
 * the model's hash and fails if a later call brings a model with a different hash. It keeps the
 * item list and item state in remembered mutable states. A launched effect keyed on the model,
 * producer key, animation and flags receives both states. Until both states hold values, PieChart
 * shows emptyContent in a box; after that it calls PieChartContent. PieChartContent remembers a
 * text-layout context and a label holder, then draws through a box with a callback lambda and a
 * label lambda. Both composables hand a restart object to their recompose scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// 饼图的组合函数
public abstract class PieChartComposables {
    /**
     * Animation substituted for the caller's argument whenever PieChart applies its defaults.
     */
    public static final AnimationSpec4 animationFlow = ComposeUtils2.tween(1000, 6, null);

    public static final void PieChart(final WheelLayoutEngine producer, final PieChartData model, Modifier2 modifier, PieChartConfig style, AnimationHolder animation, boolean shouldAnimate, float spacing, Function3 emptyContent, Composer $composer, int $changed) {
        AnimationHolder animation2;

        // getClass() calls here act only as null checks, throwing NullPointerException early.
        producer.getClass();
        model.getClass();
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.i0(-720274382);
        // Comparison bits for producer, model and style are ORed with the caller's mask and a
        // fixed constant; the result decides below whether the body may be skipped.
        int i3 = $changed | (composerImpl.h(producer) ? 4 : 2) | (composerImpl.h(model) ? 32 : 16) | (composerImpl.j(style) ? 2048 : 1024) | 1777664;
        if (composerImpl.Y(i3 & 1, (i3 & 4793491) != 4793490)) {
            composerImpl.d0();
            int i4;
            // The passed animation, spacing and shouldAnimate are kept only when bit 1 of $changed
            // is set and D() is false; otherwise all three are overwritten, for example spacing
            // becomes 232.0 whatever was passed.
            if (($changed & 1) != 0 && !composerImpl.D()) {
                composerImpl.b0();
                animation2 = animation;
                i4 = i3 & (-57345);
            } else {
                // 使用默认参数
                i4 = i3 & (-57345);
                animation2 = animationFlow;
                spacing = 232.0f;
                shouldAnimate = true;
            }
            composerImpl.t();
            Object object = composerImpl.T();
            Object obj = ComposerEmpty.empty;
            if (object == obj) {
                object = new ParamHolder(null);
                composerImpl.q0(object);
            }
            ParamHolder paramHolder = (ParamHolder) object;
            int iHashCode = model.hashCode();
            Object storedHash = paramHolder.value;
            // The first composition stores the model's hash; a later call whose model hashes
            // differently stops through ArrayUtils.fail before drawing, so data updates must keep
            // the same model.
            if (storedHash != null && iHashCode != ((Integer) storedHash).intValue()) {
                ArrayUtils.fail("A new `PieChartModelProducer` was provided. Run data updates via `runTransaction`, not by creating new `PieChartModelProducer`s.");
                return;
            }
            paramHolder.value = iHashCode;
            // When LocalInspection is true, the item list is read from model.items on first
            // composition; otherwise both states start as null.
            boolean zBooleanValue = ((Boolean) composerImpl.l(LocalInspection.local)).booleanValue();
            Object object2 = composerImpl.T();
            if (object2 == obj) {
                object2 = zBooleanValue ? (WheelItemList) model.items.getValue() : null;
                composerImpl.q0(object2);
            }
            WheelItemList wheelItemList = (WheelItemList) object2;
            Object object3 = composerImpl.T();
            if (object3 == obj) {
                object3 = androidx.compose.runtime.c.i(wheelItemList);
                composerImpl.q0(object3);
            }
            final MutableState2 state = (MutableState2) object3;
            Object object4 = composerImpl.T();
            if (object4 == obj) {
                // The item state is derived once from the initial list, and a null list gives a
                // null state.
                object4 = androidx.compose.runtime.c.i(wheelItemList != null ? ValueProvider.createItemState(wheelItemList) : null);
                composerImpl.q0(object4);
            }
            final MutableState2 state2 = (MutableState2) object4;
            Object[] keys = {model, producer.key, animation2, Boolean.valueOf(shouldAnimate), Boolean.valueOf(zBooleanValue)};
            int i5 = i4 & 14;
            // The effect lambda is rebuilt when the model or producer bits show a change, or when
            // the animation or inspection flag differs; otherwise the remembered lambda is reused.
            boolean z = ((i4 & 112) == 32) | (i5 == 4) | composerImpl.j(animation2) | composerImpl.i(zBooleanValue);
            Object object5 = composerImpl.T();
            if (z || object5 == obj) {
                object5 = new TransitionSequenceLambda(model, producer, animation2, zBooleanValue, shouldAnimate, state2, state, null);
                composerImpl.q0(object5);
            }
            // The effect restarts when any key differs, including shouldAnimate, which is a key
            // but does not force the lambda to be rebuilt.
            TextFieldDialogEffect.launchedEffect(keys, (Function2) object5, composerImpl);
            WheelItemList wheelItemList2 = (WheelItemList) state.getValue();
            PieChartItemState pieChartItemState = (PieChartItemState) state2.getValue();
            // Both states must be non-null to draw the chart; if either is missing, emptyContent
            // is shown in a box built from the modifier and spacing.
            if (wheelItemList2 == null || pieChartItemState == null) {
                composerImpl.h0(-35811209);
                WhitespaceNodeTypes.box(modifier, spacing, null, ComposableLambdas.rememberLambda(1413485195, new FunctionWrapperLambda(1, emptyContent), composerImpl), composerImpl, 3510);
                composerImpl.s(false);
            } else {
                composerImpl.h0(-35717062);
                PieChartContent(producer, wheelItemList2, pieChartItemState, modifier, style, spacing, composerImpl, ((i4 << 3) & 57344) | (36352 | i5) | 196608);
                composerImpl.s(false);
            }
        } else {
            composerImpl.b0();
            animation2 = animation;
        }
        RecomposeScope scope = composerImpl.w();
        if (scope != null) {
            // The restart object receives the original arguments, but with the animation actually
            // used, so defaults chosen above carry into later restarts.
            scope.d = new PieChartUpdate(producer, model, modifier, style, animation2, shouldAnimate, spacing, emptyContent, $changed);
        }
    }

    public static final void PieChartContent(WheelLayoutEngine producer, WheelItemList entry, PieChartItemState state, Modifier2 modifier, PieChartConfig style, float spacing, Composer $composer, int $changed) {
        int i;

        producer.getClass();
        modifier.getClass();
        style.getClass();
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.i0(-593880796);
        // Each parameter's bits in $changed are filled only when the caller left them zero; for
        // state and style the check switches from h to j when the higher flag bit (512 or 32768)
        // is set.
        if ((6 & $changed) == 0) {
            i = (composerImpl.h(producer) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if ((48 & $changed) == 0) {
            i |= composerImpl.h(entry) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            i |= ((512 & $changed) == 0 ? composerImpl.h(state) : composerImpl.j(state)) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            i |= composerImpl.h(modifier) ? 2048 : 1024;
        }
        if ((24576 & $changed) == 0) {
            i |= ((32768 & $changed) == 0 ? composerImpl.h(style) : composerImpl.j(style)) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            i |= composerImpl.e(spacing) ? 131072 : 65536;
        }
        // When the mask shows no input changed, the body is skipped and only b0() runs.
        if (composerImpl.Y(i & 1, (74899 & i) != 74898)) {
            ChartValuesSource modelAttributes2 = entry.valuesSource;
            ModelAttributes emptyAttributes = ChartValuesSource.empty;
            int i4 = ((i >> 3) & 14) | 64;
            DensityScope2 typefaceResolver = (DensityScope2) composerImpl.l(CompositionLocals.localDensity);
            FontFamilyResolver composeUtils = (FontFamilyResolver) composerImpl.l(CompositionLocals.localFontFamilyResolver);
            LayoutDirection nodeClipPathSave = (LayoutDirection) composerImpl.l(CompositionLocals.localLayoutDirection);
            Object objT = composerImpl.T();
            Object obj = ComposerEmpty.empty;
            if (objT == obj) {
                // The CacheStore is created on first composition and reused afterwards.
                objT = new CacheStore();
                composerImpl.q0(objT);
            }
            CacheStore chartValuesManagerR = (CacheStore) objT;
            // The text-layout context is rebuilt when the density, font resolver, values source,
            // layout direction, entry or cache store changes.
            boolean z1 = composerImpl.h(typefaceResolver) | composerImpl.h(composeUtils) | composerImpl.h(modelAttributes2) | composerImpl.f(nodeClipPathSave.ordinal());
            boolean z = ((((i4 & 14) ^ 6) > 4 && composerImpl.h(entry)) || (i4 & 6) == 4) | z1 | composerImpl.h(chartValuesManagerR);
            Object object = composerImpl.T();
            if (z || object == obj) {
                TextLayoutContext pieChartTextContext = new TextLayoutContext(typefaceResolver, composeUtils, modelAttributes2, nodeClipPathSave, entry, chartValuesManagerR);
                composerImpl.q0(pieChartTextContext);
                object = pieChartTextContext;
            }
            // The state from androidx.compose.runtime.c.j, not the context itself, is what the
            // callback and label lambdas share.
            MutableState2 state2 = androidx.compose.runtime.c.j((TextLayoutContext) object, composerImpl);
            Object objT2 = composerImpl.T();
            if (objT2 == obj) {
                // The label holder starts with a new PieChartLabelSource on first composition and
                // is kept across recompositions.
                objT2 = new ParamHolder(new PieChartLabelSource());
                composerImpl.q0(objT2);
            }
            ParamHolder paramHolder = (ParamHolder) objT2;
            // The callback is rebuilt when the producer or spacing bits changed or the context
            // state differs.
            boolean z3 = ((i & 14) == 4) | composerImpl.h(state2) | ((i & 458752) == 131072);
            Object objT3 = composerImpl.T();
            if (z3 || objT3 == obj) {
                objT3 = new MapOptionsChange(state2, paramHolder, producer, spacing, 3);
                composerImpl.q0(objT3);
            }
            WhitespaceNodeTypes.box(modifier, spacing, (Function1) objT3, ComposableLambdas.rememberLambda(1143462864, new PieChartLabelContent(producer, style, state2, paramHolder, state, 0), composerImpl), composerImpl, ((i >> 9) & 14) | 3072 | ((i >> 12) & 112));
        } else {
            composerImpl.b0();
        }
        RecomposeScope scope = composerImpl.w();
        if (scope != null) {
            scope.d = new PieChartContentUpdate(producer, entry, state, modifier, style, spacing, $changed);
        }
    }
}
