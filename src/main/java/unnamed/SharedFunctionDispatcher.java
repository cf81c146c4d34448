/*
 * Stateless one-argument function whose integer kind selects one of thirty unrelated conversions:
 * UiMessage field accessors, a dialog drawing step, a bill item key, user-agent helpers, offset
 * format builders, and packing of floats between vector types and packed types. Kinds 10 through
 * 18 build offset formats by creating further dispatchers with other kinds, so those kind numbers
 * form a chain that must stay consistent. Any kind outside 0 to 28, negative values included,
 * falls to the default branch, which unpacks a PackedOffset.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.UsageBillVO;
import com.sollavik.ancode.common.ui_components.UiMessage;
import com.sollavik.ancode.common.ui_components.UiMessage__OpticsKt;
import com.sollavik.ancode.common.ui_components.UpdateVersionDialogKt;
import com.sollavik.ancode.screen.plan.UsageBillsScreenKt;

import io.ktor.client.plugins.UserAgentConfig;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SharedFunctionDispatcher implements Function1 {
    public final int kind;

    public SharedFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return UiMessage__OpticsKt.getResourceArguments0((UiMessage) p0);
            case 1:
                return UiMessage__OpticsKt.getType0((UiMessage) p0);
            case 2:
                return UiMessage__OpticsKt.getId0((UiMessage) p0);
            case 3:
                return UiMessage__OpticsKt.getMessage0((UiMessage) p0);
            case 4:
                return UiMessage__OpticsKt.getMessageResource0((UiMessage) p0);
            case 5:
                return UpdateVersionDialogKt.drawDialogContent((DrawingScope) p0);
            case 6:
                return UsageBillsScreenKt.billItemKey((UsageBillVO) p0);
            case 7:
                // Kinds 7 to 9 pass the argument straight on to UserAgentKt helpers.
                return UserAgentKt.a((UserAgentConfig) p0);
            case 8:
                return UserAgentKt.c((ClientPluginBuilder) p0);
            case 9:
                return UserAgentKt.b((UserAgentConfig) p0);
            case 10:
                {
                    // ':' followed by seconds
                    OffsetFormatBuilder builder = (OffsetFormatBuilder) p0;
                    // getClass() makes a null builder throw NullPointerException before anything
                    // is appended; every builder kind does the same.
                    builder.getClass();
                    FormatBuilders.appendChar(builder, ':');
                    OffsetFormatBuilder.appendSeconds(builder);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    OffsetFormatBuilder builder = (OffsetFormatBuilder) p0;
                    builder.getClass();
                    OffsetFormatBuilder.appendSeconds(builder);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    FormatBuilder builder = (OffsetFormatBuilder) p0;
                    builder.getClass();
                    // Kinds 12 and 14 are identical: each appends only the literal "z".
                    builder.appendLiteral("z");
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    OffsetFormatBuilder builder = (OffsetFormatBuilder) p0;
                    builder.getClass();
                    // Kind 13 gives the separated form. It adds an optional section, passing the
                    // string "Z", whose body is built by kind 16: hours, colon and minutes, then
                    // kind 10's optional colon and seconds.
                    FormatBuilders.appendOptional(builder, "Z", new SharedFunctionDispatcher(16));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    FormatBuilder builder = (OffsetFormatBuilder) p0;
                    builder.getClass();
                    builder.appendLiteral("z");
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    OffsetFormatBuilder builder = (OffsetFormatBuilder) p0;
                    builder.getClass();
                    // Kind 15 is the compact counterpart: kind 17 appends hours, kind 18 optional
                    // minutes, then kind 11 optional seconds, with no separators anywhere.
                    FormatBuilders.appendOptional(builder, "Z", new SharedFunctionDispatcher(17));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // hours ':' minutes, then optional ':' seconds
                    OffsetFormatBuilder builder = (OffsetFormatBuilder) p0;
                    builder.getClass();
                    OffsetFormatBuilder.appendHours(builder);
                    FormatBuilders.appendChar(builder, ':');
                    OffsetFormatBuilder.appendMinutes(builder);
                    FormatBuilders.appendOptional(builder, "", new SharedFunctionDispatcher(10));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // hours, then optional minutes and seconds without separators
                    OffsetFormatBuilder builder = (OffsetFormatBuilder) p0;
                    builder.getClass();
                    OffsetFormatBuilder.appendHours(builder);
                    FormatBuilders.appendOptional(builder, "", new SharedFunctionDispatcher(18));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    OffsetFormatBuilder builder = (OffsetFormatBuilder) p0;
                    builder.getClass();
                    OffsetFormatBuilder.appendMinutes(builder);
                    FormatBuilders.appendOptional(builder, "", new SharedFunctionDispatcher(11));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // The argument is only cast; anything that is not an IgnoredInput still fails
                    // the cast with ClassCastException.
                    IgnoredInput ignored = (IgnoredInput) p0;
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    float value = (Float) p0;
                    return new Vector1F(value);
                }
            case 21:
                {
                    int intValue = (Integer) p0;
                    // The int widens to float, so magnitudes beyond 2^24 can round; for example,
                    // 16777217 becomes 16777216.0.
                    return new Vector1F(intValue);
                }
            case 22:
                // The cast truncates toward zero: 2.7f gives 2 and -2.7f gives -2. NaN gives 0,
                // and values out of range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
                return (int) ((Vector1F) p0).value;
            case 23:
                {
                    DpValue dp = (DpValue) p0;
                    // Kinds 23 and 24 move the same float in opposite directions between DpValue
                    // and Vector1F.
                    return new Vector1F(dp.value);
                }
            case 24:
                {
                    float value = ((Vector1F) p0).value;
                    return new DpValue(value);
                }
            case 25:
                {
                    PackedDpOffset offset = (PackedDpOffset) p0;
                    // Unpacking is left to PackedDpOffset's own helpers; kind 26 builds
                    // PackedDpOffset values from a Vector2F.
                    return new Vector2F(PackedDpOffset.unpackX(offset.packed), PackedDpOffset.unpackY(offset.packed));
                }
            case 26:
                {
                    // Packs both floats into one long: first in the high 32 bits, second in the low 32 bits.
                    Vector2F vector = (Vector2F) p0;
                    float x = vector.v1;
                    float y = vector.v2;
                    long high = Float.floatToRawIntBits(x);
                    // The mask keeps negative y from wiping the high half. For y = -1.0f the raw
                    // bits 0xBF800000 sign-extend to 0xFFFFFFFFBF800000 as a long. With x = 1.0f
                    // and y = 2.0f the result is 0x3F80000040000000.
                    long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                    return new PackedDpOffset(packed);
                }
            case 27:
                {
                    PackedSize size = (PackedSize) p0;
                    // Shifting right by 32 and narrowing to int drops the sign-extended bits, and
                    // masking isolates the low word, so 0x3F80000040000000 unpacks to width 1.0f
                    // and height 2.0f.
                    return new Vector2F(Float.intBitsToFloat((int) (size.packed >> 32)),
                            Float.intBitsToFloat((int) (size.packed & 0xffffffffL)));
                }
            case 28:
                {
                    Vector2F vector = (Vector2F) p0;
                    float width = vector.v1;
                    float height = vector.v2;
                    long high = Float.floatToRawIntBits(width);
                    // Same packing as kind 26, with width high and height low, which is the layout
                    // kind 27 reads back.
                    long packed = Float.floatToRawIntBits(height) & 0xffffffffL | high << 32;
                    return new PackedSize(packed);
                }
            default:
                {
                    PackedOffset offset = (PackedOffset) p0;
                    // Same unpacking as kind 27, applied to a PackedOffset.
                    return new Vector2F(Float.intBitsToFloat((int) (offset.packed >> 32)),
                            Float.intBitsToFloat((int) (offset.packed & 0xffffffffL)));
                }
        }
    }
}
