/*
 * A log-level set holding only LogLevel.INFO, exposed as a singleton. Any two instances are equal,
 * share one constant hash code and print as "Info".
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class InfoOnlyLevel extends Loggers {
    public static final InfoOnlyLevel INFO_ONLY = new InfoOnlyLevel(SetsKt.setOf(LogLevel.INFO));

    public InfoOnlyLevel(Set set) {
        super(set);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InfoOnlyLevel);
    }

    @Override
    public final int hashCode() {
        return 1018742997;
    }

    @Override
    public final String toString() {
        return "Info";
    }
}
