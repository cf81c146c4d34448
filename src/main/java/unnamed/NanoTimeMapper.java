/*
 * One-argument function whose behaviour is chosen by kind. Kind 0 wraps an IdSet, a freshly taken
 * id and the callback in an IdScopedEntry. Every other kind converts a nanosecond count to
 * milliseconds and returns what the callback returns for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NanoTimeMapper implements Function1 {
    public final int kind;
    public final Function1 $onTimerStopped;

    public NanoTimeMapper(Function1 function1, int i) {
        this.kind = i;
        this.$onTimerStopped = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                IdSet idSet = (IdSet) p0;
                long id;
                // Taking the id under the shared lock keeps two calls here from getting the same
                // id.
                synchronized (IdCounter.lock) {
                    id = IdCounter.nextId++;
                }
                Function1 callback = this.$onTimerStopped;
                return new IdScopedEntry(id, idSet, callback);
            }
            default: {
                // Integer division truncates: 1,999,999 ns gives 1 ms, and anything under
                // 1,000,000 gives 0.
                long nanos = ((Number) p0).longValue();
                // Nanoseconds to milliseconds.
                return this.$onTimerStopped.invoke(Long.valueOf(nanos / 1000000L));
            }
        }
    }
}
