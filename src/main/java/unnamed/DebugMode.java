/*
 * Singleton log mode whose level set holds only DEBUG.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class DebugMode extends LogModeBase {
    public static final DebugMode INSTANCE = new DebugMode(SetsKt.setOf(LogLevel.DEBUG));

    @Override
    public final boolean equals(Object other) {
        // Any DebugMode equals any other, matching the constant hashCode below, so equality
        // ignores the level set.
        return this == other || (other instanceof DebugMode);
    }

    @Override
    public final int hashCode() {
        return 1511372556;
    }

    @Override
    public final String toString() {
        return "Debug";
    }

    public DebugMode(Set set) {
        super(set);
    }
}
