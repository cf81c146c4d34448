/*
 * Keeps the lookahead measure result, position and alignment lines for the wrapped node
 * coordinator, and takes density, font scale and layout direction from that wrapper.
 * setMeasureResult must store a result before measureResult, placeChildren or setPosition are
 * used, because reading measureResult throws when none is stored. Placement goes from placeAt to
 * setPosition and then to placeChildren. A changed position marks the lookahead pass dirty and
 * invalidates the wrapper's layer. Delegates are linked through the wrapper's previous and next
 * coordinators, and sumPositionsUntil walks that chain.
 */
package unnamed

import java.util.LinkedHashMap

// Class: LookaheadDelegate
// Super: MeasureNode
// Flags: ABSTRACT
internal abstract class LookaheadDelegate(val wrapper: NodeCoordinator) : MeasureNode(), Measurable {
    /**
     * Lazily created copy of the last stored result's alignment lines, compared against each new
     * result to detect a change.
     */
    private var alignmentLinesMap: LinkedHashMap<AlignmentLine, Int>? = null
    private var currentMeasureResult: MeasureResult? = null
    private var position: Long = 0L
    private val lookaheadLayoutCoordinates: LookaheadCoordinatesImpl = LookaheadCoordinatesImpl(this)
    val lookaheadCache: LookaheadCache = LookaheadCache()

    override val density: Float
        get() = wrapper.density

    override val fontScale: Float
        get() = wrapper.fontScale

    override val layoutDirection: LayoutDirection
        get() = wrapper.layoutNode.layoutDirection

    override val coordinator: ServerCoordinatorStub
        get() = wrapper.layoutNode

    override val isLookingAhead: Boolean get() = true

    override val lookaheadCoordinates: InputHandler get() = lookaheadLayoutCoordinates

    override val hasMeasureResult: Boolean
        get() = currentMeasureResult != null

    override val measureResult: MeasureResult
        get() = currentMeasureResult ?: throw CommonHelpers.createException("LookaheadDelegate has not been measured yet when measureResult is requested.")

    override val previousLookaheadDelegate: MeasureNode?
        get() {
            val current = wrapper.previous
            return current?.retrieveLookaheadDelegate()
        }

    override val nextLookaheadDelegate: MeasureNode?
        get() {
            val current = wrapper.next
            return current?.retrieveLookaheadDelegate()
        }

    override fun getPosition(): Long = position

    override fun currentValue(): Any? = wrapper.currentValue()

    override fun placeAt(fastForward: Long, vector: Float, previousPreviousResult: ((Any?) -> Unit)?) {
        setPosition(fastForward)
        if (isPlacingDisabled) return
        placeChildren()
    }

    override fun placeAtCurrentPosition() {
        placeAt(position, 0f, null)
    }

    open fun placeChildren() {
        measureResult.placeChildren()
    }

    fun setPosition(value: Long) {
        if (!PackedOffsets.isSame(position, value)) {
            position = value
            val parent = wrapper.layoutNode.layoutDelegate.lookaheadPass
            if (parent != null) {
                parent.markDirty()
            }
            invalidateLayer(wrapper)
        }
        // During placement for alignment only, the result is not passed to onMeasured.
        if (isPlacingForAlignment) return
        onMeasured(measureResult)
    }

    /**
     * Adds the packed offsets of this delegate and each following one, stopping before until;
     * clipped delegates are skipped only when sumOnlyPlaceable is true. Throws if the chain ends
     * before until is reached.
     */
    fun sumPositionsUntil(until: LookaheadDelegate, sumOnlyPlaceable: Boolean): Long {
        var total = 0L
        var current: LookaheadDelegate = this
        while (current != until) {
            if (!current.isClipped || !sumOnlyPlaceable) {
                total = PackedOffsets.add(total, current.position)
            }
            current = current.wrapper.next!!.retrieveLookaheadDelegate()!!
        }
        return total
    }

    fun setMeasureResult(result: MeasureResult?) {
        // Width goes in the high 32 bits and height in the low 32 bits, so width 3 and height 5
        // give 0x0000000300000005; a null result gives 0.
        setMeasuredSize(if (result != null) result.height.toLong() and 4294967295L or (result.width.toLong() shl 32) else 0L)
        if (currentMeasureResult != result && result != null) {
            // When the alignment lines are unchanged (both empty, or equal to the stored copy),
            // the result is stored without touching the lookahead pass.
            if ((!(alignmentLinesMap?.isNotEmpty() ?: false) && !result.alignmentLines.isNotEmpty()) || result.alignmentLines == alignmentLinesMap) {
                currentMeasureResult = result
                return
            }
            // Changed lines require a lookahead pass; its lines are cleared and the new ones are
            // copied into the stored map.
            val lines = wrapper.layoutNode.layoutDelegate.lookaheadPass!!.alignmentLines
            lines.clear()
            val map = alignmentLinesMap ?: LinkedHashMap<AlignmentLine, Int>().also({ alignmentLinesMap = it })
            map.clear()
            map.putAll(result.alignmentLines)
        }
        currentMeasureResult = result
    }
}
