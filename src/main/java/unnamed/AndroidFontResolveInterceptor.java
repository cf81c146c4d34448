/*
 * Value object holding one font weight adjustment; equality, hashing and text form all depend only
 * on that int, so two instances with the same adjustment are interchangeable.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements BeginGate {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        // Only the adjustment is compared, and the instanceof test above already returns false for
        // null.
        int i = ((AndroidFontResolveInterceptor) obj).fontWeightAdjustment;
        return this.fontWeightAdjustment == i;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return MessageFormatter.format(this.fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
