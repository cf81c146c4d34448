/*
 * Thirty three-argument bodies share one Function3 class, and the variant fixed at construction
 * chooses which body invoke runs. Most variants cast their arguments and forward them to a static
 * function elsewhere. These include slot contents that take a scope, a composer and an Integer of
 * change flags, chart step functions that take chart data and two doubles, request retry checks, a
 * markdown split and a serializer call. A few bodies are written inline: three only skip their
 * group, three run a TimedActionHost call after a change check, one builds a camera processor and
 * one measures and places a single child.
 */
package unnamed;

import androidx.camera.core.CompositionSettings;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.sollavik.ancode.common.ui_components.ComposableSingletons$UpdateVersionDialogKt;
import com.sollavik.ancode.common.ui_components.MarkdownContentKt;
import com.sollavik.ancode.feature.chat.components.ComposableSingletons$ToolCallCardKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$SleepStructureRingKt;
import com.sollavik.ancode.screen.component.MetricBarChartVicoKt;
import com.sollavik.ancode.screen.component.MetricLineChartVicoKt;
import com.sollavik.ancode.screen.healthreport.component.GlucoseLineChartKt;
import com.sollavik.ancode.screen.healthreport.component.HeartLineChartKt;
import com.sollavik.ancode.screen.home.ComposableSingletons$SideMenuKt;
import com.sollavik.ancode.screen.plan.ComposableSingletons$UsageBillsScreenKt;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;
import io.ktor.openapi.Responses;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableFunction3 implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 28 pick their own cases, and any other value,
     * negatives included, runs the default serializer branch.
     */
    public final int variant;

    public ComposableFunction3(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Each branch casts its arguments without checks, so arguments that do not match the
        // chosen variant fail with a ClassCastException.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$SideMenuKt.menuItemContent((SlotScope) p0, (UiComposer) p1, (Integer) p2);
            case 1:
                return ComposableSingletons$SideMenuKt.menuFooterContent((SlotScope) p0, (UiComposer) p1, (Integer) p2);
            case 2:
                return ComposableSingletons$SleepStructureRingKt.ringCenterContent((SleepStructureSlot) p0, (UiComposer) p1, (Integer) p2);
            // Variants 3, 11 and 12 emit nothing. shouldExecute gets the lowest flag bit and a
            // second argument that is false only when bit 4 is set and bit 0 is clear: flags 16
            // give false, while flags 17 or 0 give true. When shouldExecute answers false, the
            // composer jumps to the end of the group.
            case 3: {
                UiComposerImpl composer = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                // Empty slot: only skips when nothing changed.
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TimedKey key = (TimedKey) p0;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                // When bits 1 and 2 carry no change state for the key, the composer compares the
                // key with its stored value and records 4 for changed or 2 for unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(key) ? 4 : 2;
                }
                // The second argument is false only when bits 1 and 4 are set and bit 0 is clear.
                // For example, flags 16 with an unchanged key become 18, and 18 & 0x13 is 18, so
                // false is passed.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The callee receives bits 1 to 3 of the flags plus 0x30, so flags 18 become 2
                    // | 0x30 = 50.
                    TimedActionHost.instance.showStart(key, composer, flags & 0xe | 0x30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same change check and flag handling as variant 4, but it calls showEnd.
            case 5: {
                TimedKey key = (TimedKey) p0;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(key) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    TimedActionHost.instance.showEnd(key, composer, flags & 0xe | 0x30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same change check and flag handling again, calling showTimed.
            case 6: {
                TimedKey key = (TimedKey) p0;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(key) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    TimedActionHost.instance.showTimed(key, composer, flags & 0xe | 0x30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7:
                return ComposableSingletons$ToolCallCardKt.toolHeaderContent((SlotScope) p0, (UiComposer) p1, (Integer) p2);
            case 8:
                return ComposableSingletons$ToolCallCardKt.toolStatusContent((SlotScope) p0, (UiComposer) p1, (Integer) p2);
            case 9:
                return ComposableSingletons$ToolCallCardKt.toolResultContent((SlotScope) p0, (UiComposer) p1, (Integer) p2);
            case 10:
                return ComposableSingletons$ToolCallCardKt.toolArgumentsContent((SlotScope) p0, (UiComposer) p1, (Integer) p2);
            // Repeats the skip-only body of variant 3.
            case 11: {
                UiComposerImpl composer = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                UiComposerImpl composer = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13:
                return ComposableSingletons$UpdateVersionDialogKt.confirmButtonContent((SlotScope) p0, (UiComposer) p1, (Integer) p2);
            case 14:
                return ComposableSingletons$UpdateVersionDialogKt.dismissButtonContent((SlotScope) p0, (UiComposer) p1, (Integer) p2);
            case 15:
                return ComposableSingletons$UsageBillsScreenKt.billsColumnContent((CustomerSupportIdentifier) p0, (UiComposer) p1, (Integer) p2);
            case 16:
                return ComposableSingletons$UsageBillsScreenKt.billsHeaderItem((ListItemScope) p0, (UiComposer) p1, (Integer) p2);
            case 17:
                return ComposableSingletons$UsageBillsScreenKt.billsFooterItem((ListItemScope) p0, (UiComposer) p1, (Integer) p2);
            case 18:
                // Builds a new DualSurfaceProcessor on every call from a dynamic range and two
                // composition settings. Nothing is cached between calls.
                return new DualSurfaceProcessor((DynamicRange) p0, (CompositionSettings) p1, (CompositionSettings) p2);
            case 19: {
                SizedLayoutFactory scope = (SizedLayoutFactory) p0;
                ScalarSource measurable = (ScalarSource) p1;
                PackedConstraints constraints = (PackedConstraints) p2;
                // Measures the single child with constraints derived from the incoming ones by
                // PackedConstraints.copy. It then reports the child's measured width and height as
                // this layout's size, so the wrapper is exactly as big as its child.
                MeasuredPlaceable placeable = measurable.measure(PackedConstraints.copy(constraints.value, 0, 0, 0, 0, 11));
                return SizedLayoutFactory.layout(scope, placeable.width, placeable.height, new PlacementAction(placeable, 10));
            }
            case 20:
                // Chart variants 20, 21 and 26 to 28 pass chart data and two Double values
                // straight to their step functions and return the result.
                return GlucoseLineChartKt.glucoseTimeStep((LineChartData) p0, (Double) p1, (Double) p2);
            case 21:
                return HeartLineChartKt.heartTimeStep((LineChartData) p0, (Double) p1, (Double) p2);
            case 22:
                // Variants 22 to 24 only forward to static methods of HttpRequestRetryConfig and
                // return their result unchanged.
                return HttpRequestRetryConfig.c((HttpRetryShouldRetryContext) p0, (HttpRequest) p1, (HttpResponse) p2);
            case 23:
                return HttpRequestRetryConfig.b((HttpRetryShouldRetryContext) p0, (HttpRequestBuilder) p1, (Throwable) p2);
            case 24:
                return HttpRequestRetryConfig.h((HttpRetryShouldRetryContext) p0, (HttpRequest) p1, (HttpResponse) p2);
            case 25:
                return MarkdownContentKt.splitCheckPlaceholder((TextBuilder) p0, (String) p1, (AppendDeltaReducerLambda) p2);
            case 26:
                return MetricBarChartVicoKt.timeAxisStep((LineChartData) p0, (Double) p1, (Double) p2);
            case 27:
                return MetricLineChartVicoKt.dualHourStep((LineChartData) p0, (Double) p1, (Double) p2);
            case 28:
                return MetricLineChartVicoKt.timeHourStep((LineChartData) p0, (Double) p1, (Double) p2);
            default:
                // Reached for every variant outside 0 to 28, and forwards a Responses value and
                // two maps.
                return Responses.Companion.Serializer.c((Responses) p0, (Map) p1, (Map) p2);
        }
    }
}
