/*
 * Keeps a slot's offset and several state cells for an owner, and derives its duration from the
 * owner's base duration scaled by a factor of the current offset. runWithOffset swaps in an offset
 * computed from a position for one call, so duration and other reads inside the callback see it,
 * then puts the old value back. animateTo holds the target in progress while animatable runs from
 * 0 to 1. Equality and hashing follow the current offset and cell values, so they shift as those
 * change.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration

class TargetSlot(
    val owner: CoroutineOwner,
    val layoutFactory: TextLayoutFactory,
    val anchorMap: LinkedHashMap<Any?, AccessibilityAction?>,
    val slots: Map<Any?, Any?>,
    offset: Float,
    initialCallback: ChildListOwnerImpl,
    context: CoroutineContext,
    function: (CoroutineContext, TargetSlot) -> Any?
) {
    var functionDef: FunctionDef? = null

    init {
        // Collects the link of every action that has one
        val links = anchorMap
            .filter { (_, action) -> action is LinkedAction && action.link != null }
            .mapValues { (_, action) -> (action as LinkedAction).link!! }
    }

    var offsetValue = offset
    /**
     * Keeps the constructor offset; runWithOffset changes only offsetValue, never this.
     */
    val initialOffset = offset
    val animatable = Animatable2.animatableOf(0f, 0.01f)
    val progress = androidx.compose.runtime.c.i(0f)

    /**
     * Runs function once, on first read, with the context and this slot; later reads return that
     * same value.
     */
    val deferredValue by lazy { function(context, this) }
    val enabled = androidx.compose.runtime.c.i(true)
    val resetting = androidx.compose.runtime.c.i(false)
    val settled = androidx.compose.runtime.c.i(false)
    val pending = androidx.compose.runtime.c.i(false)
    val ready = androidx.compose.runtime.c.i(true)

    val isReady: Boolean
        get() = (ready as StateCell).value as Boolean

    val overscrolled = androidx.compose.runtime.c.i(false)
    val lastError = androidx.compose.runtime.c.i(null)
    val duration: Duration
        get() {
            return this.owner.baseDuration * this.owner.durationFactor(this.offsetValue)
        }
    var callback: ChildListOwner = initialCallback
    var itemSource: ItemSource2 = owner.itemSource

    fun <R> runWithOffset(
        position: Float,
        function: (TargetSlot) -> R
    ): R {
        // Falls back to the offset derived from the scale when the source cannot report one
        val origin = runCatching { itemSource.currentOffset() }
            .getOrElse { owner.scale.offset / owner.scale.factor }

        // Example: position 30, origin 10 and factor 2 give 40; if currentOffset throws and the
        // scale has offset 20 and factor 2, origin is 10.
        val newOffset = (position - origin) * owner.scale.factor

        val initialVal = this.offsetValue

        // The finally restores the previous offset even when function throws, so nested calls
        // unwind in order.
        try {
            this.offsetValue = newOffset
            return function(this)
        } finally {
            this.offsetValue = initialVal
        }

    }

    suspend fun animateTo(
        target: Float,
        spec: AnimSpec,
        onFinished: suspend () -> Unit
    ) {
        (this.progress as StateCell).value = target
        // Starting from 0 makes every call run the full 0 to 1 span, whatever an earlier animation
        // left behind.
        this.animatable.snapTo(0f)
        try {
            this.animatable.animateTo(1f, spec)
        } finally {
            // Runs on completion, on failure and on cancellation. Progress is cleared after
            // onFinished, even when onFinished throws.
            try {
                onFinished()
            } finally {
                (this.progress as StateCell).value = null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class.java != other::class.java) return false
        other as TargetSlot
        if (this.owner != other.owner) return false
        if (!(this.anchorMap == other.anchorMap)) return false
        if (!(this.slots == other.slots)) return false
        if (!(this.offsetValue == other.offsetValue)) return false
        // Compares the Boolean values held in the cells rather than the cell objects, so two slots
        // with separate cells can still be equal.
        if (!((this.enabled as StateCell).value as Boolean == (other.enabled as StateCell).value as Boolean)) return false
        if (!((this.resetting as StateCell).value as Boolean == (other.resetting as StateCell).value as Boolean)) return false
        if (!(this.layoutFactory == other.layoutFactory)) return false
        if (!((this.pending as StateCell).value as Boolean == (other.pending as StateCell).value as Boolean)) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the same fields that equals compares, reading the cells' current values.
        val result = this.owner.hashCode() * 31
        val result2 = result + (this.anchorMap).hashCode()
        val result3 = (result2 * 31 + (this.slots).hashCode()) * 31 + (this.offsetValue).hashCode()
        val result5 = result3 * 31 + ((this.enabled as StateCell).value as Boolean).hashCode()
        val result6 = result5 * 31 + ((this.resetting as StateCell).value as Boolean).hashCode()
        val result8 = result6 * 31 + (this.layoutFactory).hashCode()
        val result9 = result8 * 31 + ((this.pending as StateCell).value as Boolean).hashCode()
        return result9
    }

}
