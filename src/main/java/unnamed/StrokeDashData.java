/*
 * Serializable stroke-dash entry holding two optional names, a key and an AnimatedNumber dash. The
 * mask constructor is the deserialization path, where each set bit marks a field that was present.
 * The plain constructor stores all four values as given, without checks. handle only passes the
 * TargetSlot on to dash.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.StrokeDash$$serializer;

@SerializedWith
public final class StrokeDashData implements ResultCallback {

    public static final StrokeDashCompanion Companion = new StrokeDashCompanion();

    public final String primaryName;

    public final String secondaryName;

    public final String key;

    public final AnimatedNumber dash;

    public StrokeDashData(final int mask, final String primaryName, final String secondaryName, final String key, final AnimatedNumber dash) {
        // key and dash must both be present
        if (0xC != (mask & 0xC)) {
            ComposeSupport.throwInvalidMaskIndices(StrokeDash$$serializer.INSTANCE.getDescriptor(), mask, 0xC);
            throw null;
        }
        // Bits 0x1 and 0x2 mark whether the two names were present; an absent name is stored as
        // null. For example, mask 0xD keeps primaryName and sets secondaryName to null.
        if ((mask & 0x1) == 0x0) {
            this.primaryName = null;
        } else {
            this.primaryName = primaryName;
        }
        if ((mask & 0x2) == 0x0) {
            this.secondaryName = null;
        } else {
            this.secondaryName = secondaryName;
        }
        this.key = key;
        this.dash = dash;
    }

    public StrokeDashData(final String primaryName, final String secondaryName, final String key, final AnimatedNumber animatedNumber) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.key = key;
        this.dash = animatedNumber;
    }

    @Override
    public final void handle(final TargetSlot targetSlot) {
        // The dash value is the only field that takes part in handling.
        this.dash.handle(targetSlot);
    }
}
