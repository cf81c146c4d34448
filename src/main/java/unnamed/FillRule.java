/*
 * Inline value wrapper around an int type. Equality and hashing use only that int, and toString
 * prints "FillRule(type=N)" through MessageFormatter.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@SerializedWith
@JvmInline
public final class FillRule {
    public static final FillRuleCompanion Companion = new FillRuleCompanion();
    public final int type;

    public FillRule(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other type, including null, is unequal; two FillRule values are equal exactly when
        // their type ints match.
        if (!(obj instanceof FillRule)) {
            return false;
        }
        int j = this.type;
        int j2 = ((FillRule) obj).type;
        if (j != j2) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return MessageFormatter.formatInt(this.type, "FillRule(type=", ")");
    }
}
