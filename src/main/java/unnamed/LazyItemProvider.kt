/*
 * Supplies lazy layout items by index: item composes each entry in a restartable group and wraps
 * its content in a pinnable item tied to itemsSource.pinnedItems, while getKey, getContentType and
 * getIndex answer lookups through intervalList and keyIndexMap. Equality and hashing follow
 * intervalList alone.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.b

class LazyItemProvider(
    val itemsSource: RouteState,
    val intervalList: ItemIntervals,
    val stateHolder: ItemScope,
    val keyIndexMap: b,
) : ItemProvider {
    override val itemCount: Int
        get() = intervalList.intervals().size

    override fun item(index: Int, key: Any?, composer: ComposerHandle, changed: Int) {
        val meter = composer as ComposeComposer
        meter.startRestartGroup(-462424778)
        // Combines change flags for index, key and this with changed. With changed 0 and only key
        // changed, dirty is 2|32|128 = 162, and 162 and 0x93 is 130, not 146, so the second
        // argument is true; if nothing changed, the result is 146.
        val dirty = (if (meter.changedInt(index)) 4 else 2) or changed or (if (meter.changed(key)) 32 else 16) or
            (if (meter.changedInstance(this)) 256 else 128)
        if (meter.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            PinnableItems.pinnableItem(
                key,
                index,
                itemsSource.pinnedItems,
                ComposableLambdas.rememberLambda(-824725566, ItemContentLambda(this, index, 6), meter),
                meter,
                (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70),
            )
        } else {
            meter.skipToGroupEnd()
        }
        val scope: RestartScope? = meter.endRestartGroup()
        if (scope != null) {
            scope.restartBlock = ItemRestartLambda(this, index, key, changed, 12)
        }
    }

    override fun getKey(index: Int): Any? {
        val keys = keyIndexMap.b
        val offset = index - keyIndexMap.c
        val key = if (offset >= 0 && offset < keys.size) keys[offset] else null
        return key ?: intervalList.keyAt(index)
    }

    override fun getContentType(index: Int): Any? {
        val interval = intervalList.store.intervalAt(index)
        // The type function gets the position inside the interval, e.g. index 13 in an interval
        // starting at 10 passes 3.
        return interval.value.type.invoke(index - interval.startIndex)
    }

    override fun getIndex(key: Any?): Int {
        return keyIndexMap.a(key)
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is LazyItemProvider && intervalList == other.intervalList
    }

    override fun hashCode(): Int {
        return intervalList.hashCode()
    }
}
