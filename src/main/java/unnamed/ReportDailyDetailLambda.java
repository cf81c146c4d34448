/*
 * Three-argument composable lambda whose kind field picks one of two bodies, both using the same
 * untyped field slots. Kind 0, set by the chart-typed constructor, builds a horizontally
 * scrollable chart with remembered zoom, fling, pointer, tap and zoom-gesture handlers, then draws
 * it through a remembered ChartDrawer. Kind 1, set by the report-typed constructor, casts the
 * slots back and passes them, with the padding, composer and change flags, to
 * ReportDailyDetailScreenKt.reportPageContent. Each slot must hold the type its constructor gave
 * it, because invoke casts every slot back to that type.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.sollavik.ancode.api_contract.vo.DailyReportVO;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;
import com.sollavik.ancode.vm.ReportDailyDetailState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ReportDailyDetailLambda implements Function3 {
    public final int kind;
    /**
     * Each slot holds a different type per kind, so the casts in invoke must match the constructor
     * that filled it.
     */
    public final Object state;
    public final Object action;
    public final Object content;
    public final CoroutineScope scope;
    public final Object handler;
    public final Object data;
    public final Object holder;
    public final Object firstStyle;
    public final Object extra;
    public final Object secondStyle;

    public ReportDailyDetailLambda(ChartModel state, ZoomSettings action, ChartScrollState content, CoroutineScope scope, Function1 handler,
            ChartContext data, ChartRanges holder, ChartLayer firstStyle, MarkerController extra, ChartLayer secondStyle) {
        kind = 0;
        this.state = state;
        this.action = action;
        this.content = content;
        this.scope = scope;
        this.handler = handler;
        this.data = data;
        this.holder = holder;
        this.firstStyle = firstStyle;
        this.extra = extra;
        this.secondStyle = secondStyle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    ChartModel model = (ChartModel) this.state;
                    ZoomSettings zoom = (ZoomSettings) this.action;
                    ChartScrollState scrollState = (ChartScrollState) this.content;
                    Function1 onMarker = (Function1) this.handler;
                    ChartContext chartContext = (ChartContext) this.data;
                    ChartRanges ranges = (ChartRanges) this.holder;
                    ChartLayer layer = (ChartLayer) this.firstStyle;
                    MarkerController marker = (MarkerController) this.extra;
                    ChartLayer secondLayer = (ChartLayer) this.secondStyle;
                    // Bits 0 and 4 of changed (mask 0x11) decide skipping: changed = 16 gives
                    // shouldRun false, while 17 or 0 gives true. Bit 0 is also passed as the
                    // forced flag.
                    int changed = (Integer) changerOf(changedArg);
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forced = changed & 1;
                    ComposeComposer composer = (ComposeComposer) (ComposeScope) composerArg;
                    if (composer.shouldExecute(forced, shouldRun)) {
                        BaseModifier fill = SizeModifiers.FILL;
                        boolean zoomChanged = composer.changed(zoom) | composer.changed(scrollState);
                        CoroutineScope scope = this.scope;
                        boolean zoomHandlerChanged = zoomChanged | composer.changed(scope);
                        // rememberedValue takes no key, so each call returns the stored slot for
                        // its position in this sequence. Every read here is followed by a
                        // conditional update, and the reads must keep their order from one
                        // composition to the next. A slot equal to ComposeEmpty.EMPTY has never
                        // been written, so it is always filled.
                        Object zoomValue = composer.rememberedValue();
                        EmptyMarker empty = ComposeEmpty.EMPTY;
                        if (zoomHandlerChanged || zoomValue == empty) {
                            // When zoom is disabled the remembered value is null, and that null
                            // later keeps the zoom-gesture block from being attached.
                            zoomValue = zoom.zoomEnabled ? new ZoomHandler(scope, zoom, scrollState, 3) : null;
                            composer.updateRememberedValue(zoomValue);
                        }
                        Function2 onZoom = (Function2) zoomValue;
                        DensityHolder density = Densities.current(composer);
                        boolean densityChanged = composer.changed(density);
                        Object flingValue = composer.rememberedValue();
                        if (densityChanged || flingValue == empty) {
                            // The fling is rebuilt whenever the current density changes.
                            flingValue = new DecayFling(density);
                            composer.updateRememberedValue(flingValue);
                        }
                        Object fling = (DecayFling) flingValue;
                        DensityHolder currentDensity = Densities.current(composer);
                        boolean flingChanged = composer.changed(scrollState) | composer.changed(fling) | composer.changed(currentDensity);
                        Object rememberedFling = composer.rememberedValue();
                        // The fling is remembered a second time, keyed on the scroll state, the
                        // fling itself and the density. When none of these changed, the earlier
                        // stored instance is reused; otherwise the current fling is stored.
                        if (!flingChanged && rememberedFling != empty) {
                            fling = rememberedFling;
                        } else {
                            composer.updateRememberedValue(fling);
                        }
                        FlingSpec flingSpec = (FlingSpec) fling;
                        // Scrolling is horizontal and is enabled only while
                        // scrollState.isScrollEnabled() is true; the remembered fling is passed as
                        // the FlingSpec.
                        ComposeModifier scrollModifier = Scrolling.scrollable(fill, scrollState.scrollableState, Axis.Horizontal, scrollState.isScrollEnabled(), true, flingSpec, null, 128);
                        // The pointer handler depends on the scroll state instance, the zoom
                        // callback and the marker callback. Any change replaces it, and its key
                        // values are passed to withPointerInput together with it.
                        boolean pointerChanged = composer.changedInstance(scrollState) | composer.changed(onZoom) | composer.changed(onMarker) | composer.changedBoolean(false);
                        Object pointerValue = composer.rememberedValue();
                        if (pointerChanged || pointerValue == empty) {
                            pointerValue = new PointerHandler(scrollState, onZoom, onMarker);
                            composer.updateRememberedValue(pointerValue);
                        }
                        ComposeModifier pointerModifier = InputModifiers.withPointerInput(scrollModifier, onZoom, onMarker, (PointerInputEventHandler) pointerValue);
                        ComposeModifier zoomModifier = EmptyModifier.INSTANCE;
                        ComposeModifier tapModifier;
                        // A tap handler exists only when a marker callback is given. Each branch
                        // opens a group with its own key, so the remembered slot inside the tap
                        // branch belongs to that branch alone.
                        if (onMarker != null) {
                            composer.startGroup(1260207385);
                            Boolean enabledKey = Boolean.FALSE;
                            boolean tapChanged = composer.changed(onMarker) | composer.changedBoolean(false);
                            Object tapValue = composer.rememberedValue();
                            if (tapChanged || tapValue == empty) {
                                tapValue = new TapHandler(3, onMarker);
                                composer.updateRememberedValue(tapValue);
                            }
                            // Tap input starts from the empty modifier, because zoomModifier is
                            // still EmptyModifier.INSTANCE at this point.
                            tapModifier = InputModifiers.withPointerInput(zoomModifier, onMarker, enabledKey, (PointerInputEventHandler) tapValue);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1260589894);
                            composer.endGroup(false);
                            tapModifier = zoomModifier;
                        }
                        ComposeModifier combined = pointerModifier.then(tapModifier);
                        // The zoom gesture is attached only when scrolling is enabled and a zoom
                        // handler was remembered. Otherwise zoomModifier stays
                        // EmptyModifier.INSTANCE.
                        if (scrollState.isScrollEnabled() && onZoom != null) {
                            composer.startGroup(1260694798);
                            boolean gestureChanged = composer.changed(onMarker) | composer.changed(onZoom);
                            Object gestureValue = composer.rememberedValue();
                            if (gestureChanged || gestureValue == empty) {
                                gestureValue = new ZoomGestureHandler(1, onMarker, onZoom);
                                composer.updateRememberedValue(gestureValue);
                            }
                            zoomModifier = InputModifiers.withPointerInput(zoomModifier, onMarker, onZoom, (PointerInputEventHandler) gestureValue);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1260934118);
                            composer.endGroup(false);
                        }
                        // Final chain order: scrollable, pointer input, tap input, then zoom
                        // gesture.
                        ComposeModifier chartModifier = combined.then(zoomModifier);
                        // The drawer captures nine inputs and is rebuilt when any of them changes,
                        // so a new model, layer or scope reaches drawing on the next composition.
                        boolean drawChanged = composer.changed(chartContext) | composer.changedInstance(ranges) | composer.changed(model) | composer.changedInstance(zoom) | composer.changedInstance(scrollState) | composer.changedInstance(layer) | composer.changedInstance(marker)
                                | composer.changedInstance(scope) | composer.changedInstance(secondLayer);
                        Object drawValue = composer.rememberedValue();
                        if (drawChanged || drawValue == empty) {
                            ChartDrawer drawer = new ChartDrawer(chartContext, ranges, model, zoom, scrollState, layer, scope, marker, secondLayer);
                            composer.updateRememberedValue(drawer);
                            drawValue = drawer;
                        }
                        VerticalSafeDrawing.draw(chartModifier, (Function1) drawValue, composer, 0);
                    } else {
                        // When the flags allow skipping, nothing is rebuilt and the previous
                        // output of this group is kept.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In kind 1, scopeArg is the padding, and the four holder slots map in order
                    // (holder, firstStyle, secondStyle, extra) to the first through fourth state
                    // holders.
                    ReportDailyDetailState reportState = (ReportDailyDetailState) this.state;
                    Function0 onBack = (Function0) this.action;
                    List items = (List) this.content;
                    ListScrollState listState = (ListScrollState) this.handler;
                    DailyReportVO report = (DailyReportVO) this.data;
                    MutableValueHolder first = (MutableValueHolder) this.holder;
                    MutableValueHolder second = (MutableValueHolder) this.firstStyle;
                    MutableValueHolder third = (MutableValueHolder) this.secondStyle;
                    MutableValueHolder fourth = (MutableValueHolder) this.extra;
                    PaddingValues padding = (PaddingValues) scopeArg;
                    ComposeScope composeScope = (ComposeScope) composerArg;
                    int changed = (Integer) changedArg;
                    return ReportDailyDetailScreenKt.reportPageContent(reportState, onBack, items, this.scope, listState, report, first, second, third, fourth, padding, composeScope,
                            changed);
                }
        }
    }

    /**
     * Returns its argument unchanged; the Integer unboxing happens at the call site.
     */
    private static Object changerOf(Object changedArg) {
        return changedArg;
    }

    /**
     * Kind 1 constructor; its last four parameters go into holder, firstStyle, secondStyle and
     * extra, in the same order invoke reads them.
     */
    public ReportDailyDetailLambda(ReportDailyDetailState state, Function0 action, List content, CoroutineScope scope, ListScrollState handler, DailyReportVO data, MutableValueHolder holder, MutableValueHolder firstStyle,
            MutableValueHolder secondStyle, MutableValueHolder extra) {
        kind = 1;
        this.state = state;
        this.action = action;
        this.content = content;
        this.scope = scope;
        this.handler = handler;
        this.data = data;
        this.holder = holder;
        this.firstStyle = firstStyle;
        this.secondStyle = secondStyle;
        this.extra = extra;
    }
}
