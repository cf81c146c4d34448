/*
 * Collects the upstream flow of an ItemSource into an ItemCollector built from a fresh list, an
 * empty reference, a false flag, the source and the scope.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

suspend fun ItemSource.collectItems(scope: CoroutineScope) {
    val contentFactory = ArrayList<Any?>()
    var lastKnownPointerId = Ref.ObjectRef<Any?>()
    val hasUpdates = Ref.BooleanRef().apply { element = false }
    this.upstream.flow.collect(ItemCollector(hasUpdates, this, contentFactory, lastKnownPointerId, scope))
}
