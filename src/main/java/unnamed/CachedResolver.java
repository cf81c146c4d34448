/*
 * Resolves to the wrapped ErrorInfo once and then returns that same cached instance; the first
 * resolve gives it the caller's scope if it has none.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CachedResolver extends Step {
    public final ErrorInfo source;
    public ErrorInfo cached;

    public CachedResolver(ErrorInfo errorInfo) {
        this.source = errorInfo;
    }

    @Override
    public final Object resolve(Scope2 scope2, Continuation continuation) {
        ErrorInfo errorInfo = this.cached;
        if (errorInfo != null) {
            return errorInfo;
        }
        ErrorInfo errorInfo2 = this.source;
        Scope2 scope22 = errorInfo2.scope;
        // A scope already set on the source is kept; only a null scope is filled, and only on the
        // first resolve, since later calls return early.
        if (scope22 == null) {
            errorInfo2.scope = scope2;
        }
        this.cached = errorInfo2;
        return errorInfo2;
    }
}
