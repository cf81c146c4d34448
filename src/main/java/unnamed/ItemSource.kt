/*
 * Describes a suspendable source of items. By default it accepts any object, is enabled, returns
 * no items, prefetched items or metadata, and onClear does nothing.
 */
package unnamed

interface ItemSource : JsObject {
    suspend fun canHandle(
        other: JsObject,
        filters: Scope2,
    ): Boolean = true

    suspend fun loadItems(filters: Scope2): List<Any?> = emptyList()

    suspend fun prefetchItems(filters: Scope2): List<Any?> = emptyList()

    suspend fun resolve(item: JsObject, scope: Scope2): Any?

    suspend fun process(item: JsObject): Any?

    suspend fun merge(item: JsObject, filters: DeferredValue, deferred: Scope2, extras: Boolean?, callType: Boolean?, enabled: Boolean?): Any?
    suspend fun combine(first: JsObject, second: JsObject, metadata: Scope2): Any?

    fun getMetadata(): Map<Any?, Any?> = emptyMap()

    fun isEnabled(): Boolean = true

    fun onClear() {
    }
}
