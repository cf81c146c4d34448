/*
 * A camera retry policy that passes each retry decision, with the execution state unchanged, to
 * the static RetryPolicy.a.
 */
package unnamed;

import androidx.camera.core.RetryPolicy;

public final class DefaultRetryPolicy implements RetryPolicy {
    @Override // androidx.camera.core.RetryPolicy
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.a(executionState);
    }
}
