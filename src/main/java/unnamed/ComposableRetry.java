/*
 * A composable restart lambda. When invoked with a Composer, it renders TimedContent again with
 * the captured time, flags and changed mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRetry implements Function2 {

    public final int flags;
    public final long timeMillis;
    public final int changed;
    public final int kind;
    public ComposableRetry(int i, long j, int i2, int kind) {
        this.kind = kind;
        this.flags = i;
        this.timeMillis = j;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                // Forces the lowest bit of changed on before interleaveBits; for example, changed
                // 4 becomes 5. Both kind branches do the same work.
                int i = ComposeSupport.interleaveBits(this.changed | 0x1);
                TimedContent.render(this.timeMillis, this.flags, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                int i = ComposeSupport.interleaveBits(this.changed | 0x1);
                TimedContent.render(this.timeMillis, this.flags, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
