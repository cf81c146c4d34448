/*
 * Nested scroll connection whose post-fling callback returns a zero velocity at once, without
 * suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NoOpFlingListener implements NestedScrollConnection {
    @Override
    public final Object onPostFling_RZ2iAVY(long l, long l1, Continuation continuation) {
        return new VelocityValue(0L);
    }
}
