/*
 * A log filter built with only the WARN level and shared as WARN. Every instance is equal to every
 * other, with a fixed hash and the text Warn.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class WarnFilter extends LogFilter {
    public static final WarnFilter WARN = new WarnFilter(SetsKt.setOf(LogLevel.WARN));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Ignores the level set given to the constructor, so any two WarnFilter instances are
        // equal.
        return obj instanceof WarnFilter;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1019147949);
    }

    @Override
    public final String toString() {
        return "Warn";
    }

    public WarnFilter(Set set) {
        super(set);
    }
}
