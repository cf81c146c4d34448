/*
 * Gathers many unrelated two-argument callbacks into one Function2, selected by an integer kind.
 * The callbacks include no-op range handlers for detail screens and Measurable queries. Several
 * build saved-state lists, pairs or maps for slider, range, scroll and WebView state. Others
 * delegate to coroutine thread-context helpers, run node updates and render a binding. invoke
 * casts both arguments to the types its case expects, so callers must pass matching values.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebView;

import com.sollavik.ancode.common.ui_components.UiMessage;
import com.sollavik.ancode.common.ui_components.UiMessageType;
import com.sollavik.ancode.screen.SleepDetailScreenKt;
import com.sollavik.ancode.screen.StepDetailScreenKt;
import com.sollavik.ancode.screen.TrendDetailScreenKt;
import com.sollavik.ancode.vm.StepRange;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class DetailScreenLambda2 implements Function2 {
    /**
     * kind chooses the case in invoke, and any value outside 0 to 28 falls through to the WebView
     * branch.
     */
    public final int kind;

    // The argument is ignored; this form always selects case 26.
    public DetailScreenLambda2(int i) {
        this.kind = 26;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.kind) {
            case 0:
                // Cases 0, 1 and 13 to 18 forward a StepRange and a LocalDate2 to screen helpers
                // and return whatever those helpers return.
                result = SleepDetailScreenKt.ignoreRangeSelection((StepRange) obj, (LocalDate2) obj2);
                break;
            case 1:
                result = StepDetailScreenKt.noOpRangeAction((StepRange) obj, (LocalDate2) obj2);
                break;
            case 2:
                DensityScope2 $receiver = (DensityScope2) obj;
                $receiver.getClass();
                // Returns the receiver's toPx result for 56. The second argument is not read.
                result = $receiver.toPx(56.0F);
                break;
            case 3:
                // Cases 3 to 6 call one Measurable method each, using the second argument as an
                // Integer.
                result = ((Measurable) obj).getSize((Integer) obj2);
                break;
            case 4:
                result = ((Measurable) obj).getOffset((Integer) obj2);
                break;
            case 5:
                result = ((Measurable) obj).measureStart((Integer) obj2);
                break;
            case 6:
                result = ((Measurable) obj).measureEnd((Integer) obj2);
                break;
            case 7:
                SaverScope $this$listSaver = (SaverScope) obj;
                ColorsValue it = (ColorsValue) obj2;
                // Saves the current value and a flag that is true only when the orientation state
                // is Vertical. For example, a horizontal state saves the value followed by false.
                result = CollectionsKt.listOf(Float.valueOf(it.currentValue()), Boolean.valueOf((Orientation2) ((MutableState) it.orientationState).getValue() != Orientation2.Vertical ? false : true));
                break;
            case 8:
                SaverScope scope = (SaverScope) obj;
                RangeTracker rangeTracker = (RangeTracker) obj2;
                // The tree is saved through RangeTree's own saver with the same scope. The list
                // therefore holds start, end, allowEmpty and the saved tree, in that order.
                result = CollectionsKt.listOf(rangeTracker.start, rangeTracker.end, rangeTracker.allowEmpty, RangeTree.saverSpec.save.invoke(scope, rangeTracker.tree));
                break;
            case 9:
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                result = ThreadContextKt.b(obj, element);
                break;
            case 10:
                ThreadContextElement threadContextElement = (ThreadContextElement) obj;
                result = ThreadContextKt.c(threadContextElement, (CoroutineContext.Element) obj2);
                break;
            case 11:
                // Sorts by sampleSize in descending order, because the result equals the second
                // sampleSize minus the first. For example, sizes 2 and 4 give 2, so the larger
                // size comes first.
                result = Integer.valueOf(-1 * (((SamplingTiles) obj).sampleSize - ((SamplingTiles) obj2).sampleSize));
                break;
            case 12:
                SliderState sliderState = (SliderState) obj2;
                SaverScope sliderScope = (SaverScope) obj;
                sliderState.getClass();
                // Saves four entries in a fixed order: initialValue, the current value, the track
                // float and the dragging flag.
                result = CollectionsKt.listOf(new Object[]{sliderState.initialValue, sliderState.getValue(), ((SnapshotFloatState) sliderState.trackState).getFloatValue(), (Boolean) ((MutableState) sliderState.draggingState).getValue()});
                break;
            case 13:
                result = TrendDetailScreenKt.noOpBloodPressureRange((StepRange) obj, (LocalDate2) obj2);
                break;
            case 14:
                result = TrendDetailScreenKt.noOpHeartRateRange((StepRange) obj, (LocalDate2) obj2);
                break;
            case 15:
                result = TrendDetailScreenKt.noOpTemperatureRange((StepRange) obj, (LocalDate2) obj2);
                break;
            case 16:
                result = TrendDetailScreenKt.noOpSpo2Range((StepRange) obj, (LocalDate2) obj2);
                break;
            case 17:
                result = TrendDetailScreenKt.noOpGlucoseRange((StepRange) obj, (LocalDate2) obj2);
                break;
            case 18:
                result = TrendDetailScreenKt.noOpTrendDetailRange((StepRange) obj, (LocalDate2) obj2);
                break;
            case 19:
                UiMessage uiMessage = (UiMessage) obj;
                List list = (List) obj2;
                result = ((UiMessage.Companion) null).withResourceArguments(uiMessage, list);
                break;
            case 20:
                UiMessage uiMessage2 = (UiMessage) obj;
                StringResource stringResource = (StringResource) obj2;
                result = ((UiMessage.Companion) null).withMessageResource(uiMessage2, stringResource);
                break;
            case 21:
                result = ((UiMessage.Companion) null).withMessage((UiMessage) obj, (String) obj2);
                break;
            case 22:
                result = ((UiMessage.Companion) null).withId((UiMessage) obj, (Long) obj2);
                break;
            case 23:
                result = ((UiMessage.Companion) null).withDuration((UiMessage) obj, (Duration) obj2);
                break;
            case 24:
                result = ((UiMessage.Companion) null).withType((UiMessage) obj, (UiMessageType) obj2);
                break;
            case 25:
                NodeUpdater nodeUpdater = ComposeNodeSetters.nodeUpdater;
                Unit unit = (Unit) obj2;
                // The second argument is cast to Unit but never read. Only the first argument
                // reaches the shared nodeUpdater.
                nodeUpdater.invoke(obj);
                result = Unit.INSTANCE;
                break;
            case 26:
                // Both incoming arguments except the composer are ignored, and render always
                // receives interleaveBits(1).
                BindingsFactory.render((Composer) obj, ComposeSupport.interleaveBits(1));
                result = Unit.INSTANCE;
                break;
            case 27:
                MomentumController momentumController = (MomentumController) obj2;
                SaverScope momentumScope = (SaverScope) obj;
                momentumController.getClass();
                // Cases 27 and 28 save a pair made of the current offset and the direction flag.
                result = TuplesKt.to(momentumController.getOffset(), momentumController.reverseDirection);
                break;
            case 28:
                OffsetAnimatable offsetAnimatable = (OffsetAnimatable) obj2;
                SaverScope offsetScope = (SaverScope) obj;
                offsetAnimatable.getClass();
                result = TuplesKt.to(offsetAnimatable.getOffset(), offsetAnimatable.reverse);
                break;
            default:
                WebViewBridge webViewBridge = (WebViewBridge) obj2;
                SaverScope $this$listSaver2 = (SaverScope) obj;
                webViewBridge.getClass();
                // The Bundle is filled only when a WebView is present. Otherwise an empty bundle
                // is stored under the bundle key.
                Bundle webBundle = new Bundle();
                WebView webView = (WebView) ((MutableState) webViewBridge.webView).getValue();
                if (webView != null) {
                    webView.saveState(webBundle);
                }
                // The map stores the title under pagetitle and the pendingError value under
                // lastloaded.
                result = MapsKt.mapOf(TuplesKt.to("pagetitle", (String) ((MutableState) webViewBridge.title).getValue()), TuplesKt.to("lastloaded", (String) ((MutableState) webViewBridge.pendingError).getValue()), TuplesKt.to("bundle", webBundle));
                break;
        }
        return result;
    }

    /**
     * The byte parameter only tells this overload apart from the one that forces case 26. Here i
     * is kept as the kind.
     */
    public DetailScreenLambda2(int i, byte marker) {
        this.kind = i;
    }
}
