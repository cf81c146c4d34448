/*
 * Zero-argument callback that stores a variant code, two longs and one payload, and dispatches on
 * invoke. Variants 0 to 2 treat the payload as a Function1 and pass it with both longs to a family
 * navigation helper. The range constructor fixes variant 3, whose payload is a LongRange and whose
 * result is a descriptive string.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyArchiveScreenKt;
import com.sollavik.ancode.screen.family.FamilyMemberDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.LongRange;
import kotlin.time.Duration;

public final class DeferredCall implements Function0 {

    public final int variant;

    public final Object payload;

    public final long first;

    public final long second;

    /**
     * Always variant 3, so invoke takes the default branch and builds a message.
     */
    public DeferredCall(long first, long second, LongRange range) {
        this.variant = 3;
        this.first = first;
        this.second = second;
        this.payload = range;
    }

    public DeferredCall(Function1 callback, long first, long second, int variant) {
        this.variant = variant;
        this.payload = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object payload = this.payload;
        long second = this.second;
        long first = this.first;
        // Any variant above 2 reaches the default branch, which casts the payload to LongRange.
        switch (variant) {
            case 0:
                return FamilyArchiveScreenKt.navigateToMemberEdit((Function1) payload, first, second);
            case 1:
                return FamilyArchiveScreenKt.navigateToArchiveEdit((Function1) payload, first, second);
            case 2:
                return FamilyMemberDetailScreenKt.navigateToArchive((Function1) payload, first, second);
            default:
                // first is formatted as a kotlin Duration, while second and the range are printed
                // as they are.
                return "seekTo(" + Duration.toString_impl(first) + ") -> Unsupported (evicted target=" + second + " range=" + ((LongRange) payload) + ")";
        }
    }
}
