/*
 * Measures the children of a box-style layout and returns a layout result whose placement block
 * positions them. With no children, the box takes the minimum size of the incoming constraints.
 * With one child, it measures that child directly. With several, it first measures the ordinary
 * children while tracking the largest width and height. It then measures the children whose parent
 * data sets matchParentSize against that final size. Equality and hashing use both constructor
 * values.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BoxMeasurePolicy(
    @JvmField val alignment: BoxAlignment,
    @JvmField val propagateMinConstraints: Boolean
) : MeasurePolicyBase {

    override fun measure_3p2s80s(kv: MeasureContext, list: List<*>, l: Long): MeasureOutcome {
        if (list.isEmpty()) {
            return MeasureContext.layout(kv, ConstraintValues.minWidth(l), ConstraintValues.minHeight(l), NoOpBlock(1))
        }

        // When propagation is off, children are measured with a masked copy of the packed
        // constraints, but the box's own minimum size below is still read from the unmasked value
        // l.
        val effectiveMinConstraints = if (propagateMinConstraints) l else l and 0x1fffffffcL.inv()

        if (list.size == 1) {
            val xu = list[0] as ChildMeasurable
            val box = xu.parentData() as? BoxChildData
            // A child with no BoxChildData is measured normally; only an explicit matchParentSize
            // flag diverts it.
            val shouldMeasureChild = box == null || !box.matchParentSize

            val n: PlacedItem
            val maxWidth: Int
            val maxHeight: Int

            if (shouldMeasureChild) {
                n = xu.measure(effectiveMinConstraints)
                maxWidth = Math.max(ConstraintValues.minWidth(l), n.width)
                maxHeight = Math.max(ConstraintValues.minHeight(l), n.height)
            } else {
                // A lone matchParentSize child cannot size the box, so the box takes the minimum
                // width and height, and the child is measured with exact constraints equal to
                // them.
                maxWidth = ConstraintValues.minWidth(l)
                maxHeight = ConstraintValues.minHeight(l)
                val width = ConstraintValues.minWidth(l)
                val height = ConstraintValues.minHeight(l)
                if (!(height >= 0 && width >= 0)) {
                    LayoutErrors.reportInvalid("width(" + width + ") and height(" + height + ") must be >= 0")
                }
                n = xu.measure(ConstraintBuilder.of(width, width, height, height))
            }

            return MeasureContext.layout(kv, maxWidth, maxHeight, ChildPlacementBlock(n, xu, kv, maxWidth, maxHeight, this))
        }

        val placeables = arrayOfNulls<PlacedItem>(list.size)
        val maxWidthRef = Ref.IntRef().apply { element = ConstraintValues.minWidth(l) }
        val maxHeightRef = Ref.IntRef().apply { element = ConstraintValues.minHeight(l) }

        var hasMaxChild = false

        // The first pass measures ordinary children and grows the running maximum. A
        // matchParentSize child leaves a null slot that the second pass fills.
        list.forEachIndexed { index: Int, next: Any? ->
            val child = next as ChildMeasurable
            val box = child.parentData() as? BoxChildData
            if (box == null || !box.matchParentSize) {
                val n = child.measure(effectiveMinConstraints)
                placeables[index] = n
                maxWidthRef.element = Math.max(maxWidthRef.element, n.width)
                maxHeightRef.element = Math.max(maxHeightRef.element, n.height)
            } else {
                hasMaxChild = true
            }
        }

        if (hasMaxChild) {
            // The minimum equals the measured maximum unless that side is Int.MAX_VALUE, which
            // gets a minimum of 0. For example, if the other children reach 120 by 80, each
            // matchParentSize child gets min and max of 120 and 80.
            val width = if (maxWidthRef.element != Int.MAX_VALUE) maxWidthRef.element else 0
            val height = if (maxHeightRef.element != Int.MAX_VALUE) maxHeightRef.element else 0
            val maxConstraints = ConstraintBuilder.bounded(width, maxWidthRef.element, height, maxHeightRef.element)
            val hasBox = list.size

            for (i in 0 until hasBox) {
                val xu = list[i] as ChildMeasurable
                val box = xu.parentData() as? BoxChildData
                if (box != null && box.matchParentSize) {
                    placeables[i] = xu.measure(maxConstraints)
                }
            }
        }

        return MeasureContext.layout(kv, maxWidthRef.element, maxHeightRef.element, ChildrenPlacementBlock(
            placeables, list, kv,
            maxWidthRef, maxHeightRef, this, 1
        ))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy) return false
        if (alignment != other.alignment) return false
        return propagateMinConstraints == other.propagateMinConstraints
    }

    override fun hashCode(): Int = alignment.hashCode() * 31 + propagateMinConstraints.hashCode()

    override fun toString(): String = "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")"
}
