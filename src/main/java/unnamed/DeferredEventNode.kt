/*
 * Extends EventNodeBase by running timeouts and pointer events as coroutines launched undispatched
 * on the node's scope, and by passing collection to a collector that is assigned from outside.
 * Each path does nothing when the node is detached, when its handler equals a ModifierUtils
 * sentinel, or when orientation is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class DeferredEventNode(
    onEvent: Function1<PointerEvent, Unit>,
    enabled: Boolean,
    owner: CoroutineOwner,
    orientation: Orientation2,
) : EventNodeBase(onEvent, enabled, owner, orientation) {
    var clickHandler: Function3<*, *, *, *>? = null

    var pointerHandler: Function3<*, *, *, *>? = null

    var collector: CollectorSource? = null

    var pinned: Boolean = false

    override fun isPinned(): Boolean = pinned

    override suspend fun collect(scope: EventScope) {
        val source = orientation ?: return
        // The collector must be assigned before collect runs, or the non-null assertion throws.
        collector!!.execute(SuspendTaskLambda4(scope, this, source, null, 8))
    }

    override fun onTimeout(position: Long) {
        if (!isAttached || clickHandler == ModifierUtils.DEFAULT_OWNER) return
        coroutineScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = DeferredEventLambda(this, position, null),
        )
    }

    override fun onPointerEvent(event: PointerEvent) {
        if (!isAttached || pointerHandler == ModifierUtils.ALTERNATE_OWNER) return
        val m = orientation ?: return
        coroutineScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = SuspendTaskLambda4(this, event, m, null, 9),
        )
    }
}
