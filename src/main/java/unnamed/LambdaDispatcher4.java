/*
 * A single Function1 class that serves many unrelated one-argument lambdas; the selector fixed at
 * construction picks which body invoke runs. Cases 0 to 2 derive keys from a SchemeInput, and
 * cases 4 to 24 hand the input to screen-level singleton callbacks. Cases 3 and 25 only null-check
 * a Long, case 26 rejects deactivated nodes and case 27 tests an element's type. Case 28 and the
 * default read composition locals. Each case casts the input to the type it expects, so a
 * mismatched argument throws ClassCastException.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.ComposableSingletons$MarkdownContentKt;
import com.sollavik.ancode.feature.auth.screen.ComposableSingletons$ArchiveEditScreenKt;
import com.sollavik.ancode.feature.chat.components.ComposableSingletons$ChatInputKt;
import com.sollavik.ancode.feature.chat.components.InputType;
import com.sollavik.ancode.screen.ComposableSingletons$CalorieDetailScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$DeviceManageScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$SleepDetailScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$StepDetailScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$TrendDetailScreenKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$SleepDurationStackedChartKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$SleepSegmentSummaryKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$SleepStructureRingKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$WeekDatePickerKt;
import com.sollavik.ancode.screen.component.SleepStructureView;
import com.sollavik.ancode.screen.notice.ComposableSingletons$NoticeCenterScreenKt;
import com.sollavik.ancode.vm.ManagedDeviceState;
import com.sollavik.ancode.vm.StepRange;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher4 implements Function1 {
    public final int selector;

    public LambdaDispatcher4(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        Object result;
        // Selector values are tied to the places that construct this class. An unknown value does
        // not fail but runs the default branch.
        switch (this.selector) {
            // Null-checks the scheme input, then ignores it and always builds the key from the
            // fixed contrast ratio 4.5.
            case 0:
                ((SchemeInput) input).getClass();
                result = CacheKey2.fromContrast(4.5);
                break;
            case 1:
                // Returns the input's palette field.
                SchemeInput paletteInput = (SchemeInput) input;
                paletteInput.getClass();
                result = paletteInput.palette;
                break;
            case 2:
                SchemeInput schemeInput = (SchemeInput) input;
                schemeInput.getClass();
                TonePalette palette;
                // Tonal-spot schemes pass the palette to fromPaletteClamped with the bounds 0 and
                // 90. Every other variant uses fromPalette.
                if (schemeInput.variant == SchemeVariant.TONAL_SPOT) {
                    palette = schemeInput.palette;
                    result = CacheKey2.fromPaletteClamped(palette, (double) 0.0F, (double) 90.0F);
                } else {
                    palette = schemeInput.palette;
                    result = CacheKey2.fromPalette(palette);
                }
                break;
            // getClass acts only as a null check: the Long is discarded and Unit is returned.
            case 3:
                ((Long) input).getClass();
                result = Unit.INSTANCE;
                break;
            case 4:
                // Cases 4 to 7 hand the input to the archive-edit field and list helpers, as
                // either a Function1 or a List.
                result = ComposableSingletons$ArchiveEditScreenKt.applyFieldUpdate((Function1) input);
                break;
            case 5:
                result = ComposableSingletons$ArchiveEditScreenKt.applyListUpdate((List) input);
                break;
            case 6:
                result = ComposableSingletons$ArchiveEditScreenKt.applyFieldSelection((Function1) input);
                break;
            case 7:
                result = ComposableSingletons$ArchiveEditScreenKt.applyListSelection((List) input);
                break;
            case 8:
                // Cases 8 to 24 pass the input to screen-specific singleton handlers, each cast to
                // the type its handler expects: StepRange, InputType, Integer, LocalDate2 or a
                // device type.
                result = ComposableSingletons$CalorieDetailScreenKt.onRangeChange((StepRange) input);
                break;
            case 9:
                result = ComposableSingletons$ChatInputKt.ignoreInputTypeOne((InputType) input);
                break;
            case 10:
                result = ComposableSingletons$ChatInputKt.ignoreInputTypeFive((InputType) input);
                break;
            case 11:
                result = ComposableSingletons$ChatInputKt.ignoreInputTypeTwo((InputType) input);
                break;
            case 12:
                result = ComposableSingletons$ChatInputKt.ignoreInputTypeThree((InputType) input);
                break;
            case 13:
                result = ComposableSingletons$ChatInputKt.ignoreInputTypeFour((InputType) input);
                break;
            case 14:
                result = ComposableSingletons$DeviceManageScreenKt.deviceItems((DeviceListScope) input);
                break;
            case 15:
                result = ComposableSingletons$DeviceManageScreenKt.deviceKey((ManagedDeviceState) input);
                break;
            case 16:
                result = ComposableSingletons$MarkdownContentKt.emptyCellText((Integer) input);
                break;
            case 17:
                result = ComposableSingletons$NoticeCenterScreenKt.emptyIndexAction((Integer) input);
                break;
            case 18:
                result = ComposableSingletons$SleepDetailScreenKt.onRangeSelected((StepRange) input);
                break;
            case 19:
                result = ComposableSingletons$SleepDurationStackedChartKt.formatDayLabel((LocalDate2) input);
                break;
            case 20:
                result = ComposableSingletons$SleepSegmentSummaryKt.ignoreIndex((Integer) input);
                break;
            case 21:
                result = ComposableSingletons$SleepStructureRingKt.ignoreViewSelection((SleepStructureView) input);
                break;
            case 22:
                result = ComposableSingletons$StepDetailScreenKt.noOpRangeAction((StepRange) input);
                break;
            case 23:
                result = ComposableSingletons$TrendDetailScreenKt.ignoreStepRange((StepRange) input);
                break;
            case 24:
                result = ComposableSingletons$WeekDatePickerKt.ignoreDateSelection((LocalDate2) input);
                break;
            // Same as case 3: a null check on a Long, followed by Unit.
            case 25:
                ((Long) input).getClass();
                result = Unit.INSTANCE;
                break;
            case 26:
                ComposeCompanion node = (ComposeCompanion) input;
                // Only ComposeNodeConstructors instances carry the deactivated flag, so nodes of
                // any other type always pass.
                ComposeNodeConstructors constructors = node instanceof ComposeNodeConstructors ? (ComposeNodeConstructors) node : null;
                if (constructors != null && constructors.isDeactivated) {
                    // Applying a change to a deactivated node is an illegal state, reported
                    // through Preconditions3 with the node in the message.
                    Preconditions3.throwIllegalState("Apply is called on deactivated node " + node);
                }

                result = Unit.INSTANCE;
                break;
            case 27:
                boolean notHolder;
                // The result is true exactly when the element is not a TripleArgBlockHolder, and
                // it is returned boxed as a Boolean.
                if (!((FoldableElement) input instanceof TripleArgBlockHolder)) {
                    notHolder = true;
                } else {
                    notHolder = false;
                }

                result = notHolder;
                break;
            case 28:
                ComposeCompositionContext localeContext = (ComposeCompositionContext) input;
                // The locale list is read from the given composition context, so it follows
                // whichever provider is current there.
                CompositionLocalKey localeKey = CompositionLocalProviders.LocalLocaleList;
                localeContext.getClass();
                // Takes the first locale of the list. An empty list makes CollectionsKt.first
                // throw NoSuchElementException.
                result = (LanguageTag) CollectionsKt.first((Iterable) LocalsUtil.currentValueOf(localeContext, localeKey));
                break;
            default:
                ComposeCompositionContext ownerContext = (ComposeCompositionContext) input;
                StaticLocalKey ownerKey = CompositionLocalProviders.LocalOwner;
                ownerContext.getClass();
                // Any selector above 28 reads the current AndroidOwner and returns its URI
                // handler.
                result = ((AndroidOwner) LocalsUtil.currentValueOf(ownerContext, ownerKey)).getUriHandler();
        }

        return result;
    }
}
