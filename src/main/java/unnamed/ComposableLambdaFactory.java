/*
 * A single Function4 whose kind picks one of eighteen bodies: cases 0 to 16, plus the default for
 * any other value. The bodies include step and eased interpolation of keyframe values, composable
 * bodies that keep Compose change-flag bits, link-click handlers, and construction of a
 * StorageImpl. The four untyped arguments are cast according to the selected case, so every caller
 * must pass the argument types that its kind expects.
 */
package unnamed;

import android.content.Context;

import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffoldScope;
import com.sollavik.ancode.common.ui_components.calendar.ComposableSingletons$HeatmapKt;
import com.sollavik.ancode.feature.chat.ChatScreenKt;
import com.sollavik.ancode.feature.chat.components.ComposableSingletons$MessageBubblesKt;
import com.sollavik.ancode.feature.chat.components.MessageRowKt;
import com.sollavik.ancode.feature.chat.components.ToolCallCardKt;
import com.sollavik.ancode.screen.ComposableSingletons$HomeScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$StepCalendarScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableLambdaFactory implements Function4 {
    /**
     * Set once at construction; any value outside 0 to 16 falls through to the default case.
     */
    public final int kind;

    public ComposableLambdaFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0: {
                KeyframeSpan span = (KeyframeSpan) obj;
                TextStyleOptions start = (TextStyleOptions) obj2;
                TextStyleOptions end = (TextStyleOptions) obj3;
                float fraction = (Float) obj4;
                span.getClass();
                start.getClass();
                end.getClass();
                // A hold step with no blending: end is returned only when the fraction is exactly
                // 1.0, and start is returned for every other value. Case 1 behaves the same way.
                return fraction == 1.0F ? end : start;
            }
            case 1: {
                KeyframeSpan span = (KeyframeSpan) obj;
                TextStyleOptions start = (TextStyleOptions) obj2;
                TextStyleOptions end = (TextStyleOptions) obj3;
                float alpha = (Float) obj4;
                span.getClass();
                start.getClass();
                end.getClass();
                return alpha == 1.0F ? end : start;
            }
            case 2: {
                VectorKeyframeData data = (VectorKeyframeData) obj;
                float[] start = (float[]) obj2;
                float[] end = (float[]) obj3;
                float progress = (Float) obj4;
                data.getClass();
                start.getClass();
                end.getClass();
                // Progress goes through the curve's easing before the element-wise lerp. The count
                // is the shorter length, so trailing entries of the longer array are dropped.
                // Example: start [0, 10], end [4, 20, 30] and eased 0.5 give [2.0, 15.0].
                float easedProgress = data.curve.easing.ease(progress);
                int count = Math.min(start.length, end.length);
                ArrayList values = new ArrayList<>(count);
                for (int index = 0; index < count; index++) {
                    values.add(Float.valueOf(UiHelpers2.lerpFloat(start[index], end[index], easedProgress)));
                }
                return values;
            }
            case 3: {
                VectorKeyframeData data = (VectorKeyframeData) obj;
                float[] start = (float[]) obj2;
                float[] end = (float[]) obj3;
                float alpha = (Float) obj4;
                data.getClass();
                start.getClass();
                end.getClass();
                // Same eased element-wise interpolation as case 2.
                float easedProgress = data.curve.easing.ease(alpha);
                int count = Math.min(start.length, end.length);
                ArrayList values = new ArrayList<>(count);
                for (int index = 0; index < count; index++) {
                    values.add(Float.valueOf(UiHelpers2.lerpFloat(start[index], end[index], easedProgress)));
                }
                return values;
            }
            case 4:
                return ChatScreenKt.ignoreSendRequest((String) obj, (String) obj2, (wu3) obj3, (Boolean) obj4);
            case 5: {
                List list = (List) obj;
                sj8 style = (sj8) obj2;
                d91 composer = (d91) obj3;
                int changed = (Integer) obj4;
                list.getClass();
                style.getClass();
                int flags;
                // When bits 0x6 carry no caller state, the composer is asked about the list (by h
                // or j, chosen by bit 8); a true result sets 4 and a false result sets 2.
                if ((changed & 6) == 0) {
                    boolean listChanged = (changed & 8) == 0 ? ((ow2) composer).h(list) : ((ow2) composer).j(list);
                    flags = (listChanged ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                // Bits 0x30 hold the state for the second argument: 32 when the composer check
                // returns true, 16 otherwise.
                if ((changed & 0x30) == 0) {
                    flags |= ((ow2) composer).h(style) ? 32 : 16;
                }
                // shouldRun is false only when the masked bits equal 146, that is, bits 2, 16 and
                // 128 are set and bit 1 is clear.
                boolean shouldRun = (flags & 0x93) != 146;
                ow2 composerImpl = (ow2) composer;
                if (composerImpl.Y(flags & 1, shouldRun)) {
                    // The flags handed on keep 0xe for the list and shift the second argument's
                    // bits into 0x380. Example: flags 0x24 become 0x4 | 0x100 = 0x104.
                    ModifierExtensions2.renderList(list, null, style, null, 0.0F, composerImpl, flags & 0xe | flags << 3 & 0x380);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            case 6:
                return ComposableSingletons$HeatmapKt.heatmapMonthContent((CustomerSupportIdentifier) obj, (HeatmapMonth) obj2, (d91) obj3, (Integer) obj4);
            case 7:
                return ComposableSingletons$HomeScreenKt.flowContent((FlowFactory) obj, obj2, (d91) obj3, (Integer) obj4);
            case 8: {
                boolean checked = (Boolean) obj;
                Modifier2 modifier = (Modifier2) obj2;
                d91 composer = (d91) obj3;
                int changed = (Integer) obj4;
                modifier.getClass();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((ow2) composer).i(checked) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= ((ow2) composer).h(modifier) ? 32 : 16;
                }
                boolean shouldRun = (flags & 0x93) != 146;
                ow2 composerImpl = (ow2) composer;
                if (composerImpl.Y(flags & 1, shouldRun)) {
                    int checkedFlags = flags & 0xe;
                    Object remembered = composerImpl.T();
                    // The semantics lambda is rebuilt and stored through q0 when the checked bits
                    // equal 4 or the slot still holds ComposerEmpty.EMPTY; otherwise the
                    // remembered one is reused.
                    if (checkedFlags == 4 || remembered == ComposerEmpty.EMPTY) {
                        remembered = new BooleanSemanticsLambda(checked, 2);
                        composerImpl.q0(remembered);
                    }
                    // The checked bits are passed on with 0x30 added for the wrapped modifier.
                    WhitespaceNodeTypes.toggle(checked, SemanticsModifier.withSemantics(modifier, false, (Function1) remembered), false, null, composerImpl, checkedFlags | 0x30);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            case 9:
                return ComposableSingletons$MessageBubblesKt.scaffoldContent((DynamicBackgroundScaffoldScope) obj, (ScaleProvider) obj2, (d91) obj3,
                        (Integer) obj4);
            case 10:
                return ComposableSingletons$StepCalendarScreenKt.monthFooterContent((CustomerSupportIdentifier) obj, (StepMonthData) obj2, (d91) obj3, (Integer) obj4);
            case 11:
                return ComposableSingletons$StepCalendarScreenKt.dayContent((DayCellScope) obj, (bm0) obj2, (d91) obj3, (Integer) obj4);
            case 12:
                return ComposableSingletons$StepCalendarScreenKt.monthHeaderContent((CustomerSupportIdentifier) obj, (ResultHolder4) obj2, (d91) obj3, (Integer) obj4);
            case 13: {
                TimedKey timedKey = (TimedKey) obj;
                Function2 content = (Function2) obj2;
                d91 composer = (d91) obj3;
                int changed = (Integer) obj4;
                timedKey.getClass();
                content.getClass();
                // Only the content argument's bits are filled in here; the TimedKey adds no flag
                // bits.
                if ((changed & 0x30) == 0) {
                    changed |= ((ow2) composer).j(content) ? 32 : 16;
                }
                // Mask 0x91 against 144 means the body is skipped only when bits 16 and 128 are
                // set and bit 1 is clear.
                boolean shouldRun = (changed & 0x91) != 144;
                ow2 composerImpl = (ow2) composer;
                if (composerImpl.Y(changed & 1, shouldRun)) {
                    // Shifting right by 3 and masking with 0xe moves the content bits into the
                    // first-argument slot. Example: changed 0x20 becomes 0x4.
                    content.invoke(composerImpl, Integer.valueOf(changed >> 3 & 0xe));
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            case 14:
                return MessageRowKt.onMessageLinkClick((String) obj, (String) obj2, (wu3) obj3, (Boolean) obj4);
            case 15:
                return MessageRowKt.onAssistantLinkClick((String) obj, (String) obj2, (wu3) obj3, (Boolean) obj4);
            case 16: {
                CoroutineContext mainContext = (CoroutineContext) obj;
                Context context = (Context) obj2;
                DatabaseMigrationScripts migrations = (DatabaseMigrationScripts) obj3;
                ce4 options = (ce4) obj4;
                // A new StorageImpl is built on each call; nothing is cached.
                return new StorageImpl(mainContext, context, migrations, options);
            }
            default:
                // Any kind not listed above lands here, not only 17.
                return ToolCallCardKt.onToolLinkClick((String) obj, (String) obj2, (wu3) obj3, (Boolean) obj4);
        }
    }
}
