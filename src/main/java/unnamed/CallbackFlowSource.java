/*
 * Base for flow sources that wrap a channel. observe builds a callbackFlow driven by a
 * MediaSessionPlayer bound to this source, and subclasses supply capacity and matches.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class CallbackFlowSource implements FlowSource2 {
    public final SourceChannel channel;

    public CallbackFlowSource(SourceChannel channel) {
        channel.getClass();
        this.channel = channel;
    }

    public abstract int capacity();

    @Override
    public final Flow observe(NetworkConstraints constraints) {
        // The constraints are only null-checked; they don't change the returned flow.
        constraints.getClass();
        return FlowKt.callbackFlow(new MediaSessionPlayer(this, null, 10));
    }

    public abstract boolean matches(Object value);
}
