/*
 * Suspend-style fling hook: scroll scope, direction and continuation in, Object out.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract interface FlingCallback {
    public Object fling(ScrollScope source, float direction, Continuation continuation);
}
