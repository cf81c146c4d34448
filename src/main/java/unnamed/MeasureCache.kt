/*
 * Keeps dirty flags and a map of rounded integer values per LineKey for one MapAttachmentTarget.
 * invalidateParent climbs the parent chain, asking each parent to remeasure or relayout according
 * to this node's flags. resolveParentCache sets cachedParent to the node itself or takes it from
 * the parent's cache, depending on which caches are dirty. applyValue folds a value through
 * computeBounds across successive ViewState parents and stores the rounded result.
 */
package unnamed

abstract class MeasureCache(
    val node: MapAttachmentTarget,
) {
    var widthDirty = false
    var heightDirty = false
    var positionDirty = false
    var rectDirty = false
    var childDirty = false
    var cachedParent: MapAttachmentTarget? = null
    var cacheValid = true
    val valueCache = HashMap<LineKey, Int>()

    /**
     * heightDirty is not checked here, so a node whose only set flag is heightDirty counts as
     * clean.
     */
    fun hasDirtyFlag(): Boolean =
        widthDirty || positionDirty || rectDirty || childDirty

    fun hasResolvedParent(): Boolean {
        resolveParentCache()
        return cachedParent != null
    }

    fun invalidateParent() {
        cacheValid = true

        val t = node.parentTarget() ?: return

        // widthDirty takes precedence, so its parent remeasure replaces the layout request that
        // position or height changes would make.
        if (widthDirty) {
            t.requestRemeasure()
        } else if (positionDirty || heightDirty) {
            t.requestLayout()
        }

        if (rectDirty) node.requestRemeasure()
        if (childDirty) node.requestLayout()

        // Each call climbs one level, setting cacheValid at every level, and the recursion ends at
        // a node with no parentTarget.
        t.measureCache().invalidateParent()
    }

    abstract fun computeBounds(context: ViewState, constraints: Long): Long

    fun applyValue(key: LineKey, value: Int, p: ViewState) {
        var s: ViewState = p
        val start = value.toFloat()
        // Both halves of the long hold the same float, one for each axis.
        var result = (start.toRawBits().toLong() shl 32) or (start.toRawBits().toLong() and 0xffffffffL)
        // The root state is never passed to computeBounds, and every state below it must have a
        // non-null parent.
        while (true) {
            result = computeBounds(s, result)
            s = s.parent!!
            if (s == node.rootState()) break
            // A stored value in a parent state replaces the running result in both halves.
            if (getValueMap(s).containsKey(key)) {
                val position = getPropertyValue(s, key).toFloat()
                result = (position.toRawBits().toLong() shl 32) or (position.toRawBits().toLong() and 0xffffffffL)
            }
        }
        // Horizontal keys read the low half and other keys the high half, so a result holding 2.5f
        // in both halves rounds to 3.
        var rounded = Math.round(
            if (key is HorizontalLineKey) Float.fromBits((result and 0xffffffffL).toInt())
            else Float.fromBits((result shr 32).toInt())
        )
        // Repeated keys are combined with key.merger instead of being overwritten.
        if (valueCache.containsKey(key)) {
            val existing = valueCache.getValue(key)
            rounded = key.merger(existing, rounded)
        }
        valueCache[key] = rounded
    }

    abstract fun getValueMap(p: ViewState): Map<LineKey, Int>

    fun resolveParentCache() {
        var target: MapAttachmentTarget? = node
        // A dirty node uses itself; otherwise it takes the parent's cachedParent, or refreshes and
        // uses the chain of the previous cachedParent.
        if (!hasDirtyFlag()) {
            val t = node.parentTarget() ?: return
            target = t.measureCache().cachedParent
            if (target == null || !target.measureCache().hasDirtyFlag()) {
                val previous = cachedParent
                // Returning here leaves cachedParent unchanged.
                if (previous == null || previous.measureCache().hasDirtyFlag()) return
                previous.parentTarget()?.measureCache()?.resolveParentCache()
                target = previous.parentTarget()?.measureCache()?.cachedParent
            }
        }
        cachedParent = target
    }

    fun resetCache() {
        valueCache.clear()
        node.forEachChild(ChildVisitor(6, this))
        // Values from the root state's map are added after the child visit.
        valueCache.putAll(getValueMap(node.rootState()))
        cacheValid = false
    }

    abstract fun getPropertyValue(p: ViewState, key: LineKey): Int
}
