/*
 * Stateless singleton for a log level. Every instance equals every other, and the hash is that of
 * unsigned zero. toString formats the flag value 0 against the names INFO, WARNING and ERROR for
 * bits 2, 4 and 8.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.collections.CollectionsKt;

public final class LogLevel2 {
    public static final LogLevel2 Instance = new LogLevel2();

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on type, which matches the constant hashCode.
        return obj instanceof LogLevel2;
    }

    @Override
    public final int hashCode() {
        return UInt.hashCode_impl(0);
    }

    @Override
    public final String toString() {
        long noFlags = ULong.constructor_impl(0L);
        return FlagFormatter.format(CollectionsKt.listOf(new Pair[]{TuplesKt.to(ULong.box_impl(2L), "INFO"),
                TuplesKt.to(ULong.box_impl(4L), "WARNING"), TuplesKt.to(ULong.box_impl(8L), "ERROR")}),
                noFlags);
    }
}
