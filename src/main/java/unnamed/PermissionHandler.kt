/*
 * Reacts only to PermissionEvent lifecycle events: start logs the subclass's delay and schedules
 * that delay on its scope, while stop logs and cancels everything the scope holds.
 */
package unnamed

abstract class PermissionHandler : BaseNode(), LifecycleStartListener, LifecycleStopListener {
    val handler = ActionHelper(this, null, 9)

    abstract fun getScope(): PermissionScope
    abstract fun getDelayMillis(): Long

    override suspend fun onStart(event: LifecycleEvent) {
        // Any other event type is ignored, so nothing is scheduled or cancelled.
        if (event is PermissionEvent) {
            val scope = getScope()
            val delay = getDelayMillis()
            logVerbose(scope.dispatcher, scope.tag, DelayMessageLambda(delay, 4))
            scope.schedule(delay)
        }
    }

    override suspend fun onStop(event: LifecycleEvent) {
        if (event is PermissionEvent) {
            val scope = getScope()
            logVerbose(scope.dispatcher, scope.tag, MessageLambda(6))
            scope.cancelAll()
        }
    }
}
