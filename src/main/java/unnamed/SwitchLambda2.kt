/*
 * Dispatches on kind to six unrelated bodies, each of which reads its captured first, second and
 * number through casts. The bodies build a MapSurfaceAction, prune a scope's stale tracked
 * instances, place a scrolled child, place a child at a gesture-derived vertical offset, configure
 * a region HTTP request, or show a sync notification. Kind 3 runs invoke5, kind 4 runs invoke3,
 * and any kind outside 0 to 4 runs invoke4. The secondary constructor only swaps the parameter
 * order of second and number.
 */
package unnamed

import android.content.Context
import com.sollavik.ancode.api_contract._RegionApiImpl
import com.sollavik.ancode.notification.SyncFeedback
import io.ktor.client.request.HttpRequestBuilder

class SwitchLambda2(
    @JvmField val first: Any?,
    @JvmField val number: Int,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    constructor(first: Any?, second: Any?, number: Int, kind: Int) : this(first, number, second, kind)

    override fun invoke(
        arg: Any?
    ): Any? = when (this.kind) {
        0 -> invoke0(arg)
        1 -> invoke1(arg)
        2 -> invoke2(arg)
        3 -> invoke5(arg)
        4 -> invoke3(arg)
        else -> invoke4(arg)
    }

    private fun invoke0(
        arg: Any?
    ): Any? = MapSurfaceAction(
        (arg as String),
        (this.first as List<*>?),
        this.number,
        (this.second as TileSetOptions?),
    )

    private fun invoke1(
        arg: Any?
    ): Any? {
        val scope = this.first as TrackedScope
        val instances = this.second as SparseObjectMap?
        val composition = arg as CompositionHandle?
        if (scope.currentToken == this.number && instances == scope.trackedInstances && composition is ViewStructureTarget) {
            val groupBits = instances!!.metadata
            // Metadata holds one 64-bit word per group of eight slots, and only words 0 through
            // size-2 are scanned.
            val maxIndex = groupBits.size - 2
            if (maxIndex >= 0) {
                var groupIndex = 0
                while (true) {
                    var slotsPresent = groupBits[groupIndex]
                    // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: no slot of the group is occupied
                    if (((slotsPresent.inv() shl 7) and slotsPresent and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Before the last scanned group, (groupIndex - maxIndex).inv() is
                        // non-negative, so ushr 31 gives 0 and 8 slots are checked. At groupIndex
                        // == maxIndex, inv(0) is -1, giving 1 and only 7 slots. For example, with
                        // maxIndex 3, group 2 checks 8 slots and group 3 checks 7.
                        val slotLimit = 8 - ((groupIndex - maxIndex).inv() ushr 31)
                        for (j in 0 until slotLimit) {
                            // A low byte under 128 (high bit clear) marks an occupied slot.
                            // Shifting the word right by 8 after each slot exposes the next one.
                            if ((slotsPresent and 0xffL) < 128L) {
                                // Slot j of group g is entry g*8+j; for example, group 2, slot 3
                                // is entry 19.
                                val entryIndex = (groupIndex shl 3) + j
                                val key = instances.keys[entryIndex]
                                // An entry is stale when its recorded value differs from the
                                // captured number.
                                val stale = instances.values[entryIndex] != this.number
                                if (stale) {
                                    val observations = composition.observations
                                    AnalyticsLogger.removeObservation(observations, key, scope)
                                    if (key is NodeRef) {
                                        // Derived-state scopes for the key are removed only once
                                        // no observation of it remains.
                                        if (!observations.contains(key)) {
                                            AnalyticsLogger.removeScopes(composition.derivedStates, key)
                                        }
                                        scope.trackedDependencies
                                            ?.remove(key)
                                    }
                                }
                                if (stale) instances.removeValueAt(entryIndex)
                            }
                            slotsPresent = slotsPresent shr 8
                        }
                        // A short slot limit occurs only on the last scanned group, so this ends
                        // the scan there.
                        if (slotLimit != 8) break
                    }
                    if (groupIndex == maxIndex) break else groupIndex++
                }
            }
        }
        return Unit
    }

    private fun invoke2(
        arg: Any?
    ): Any? {
        val scrollableNode = this.first as ScrollableNode
        val item = this.second as MeasuredItem?
        val placement = arg as PlacementContext
        // The scroll value is clamped into 0..number and negated. For example, value 150 with
        // number 100 gives offset -100, and value -5 gives 0.
        var value = scrollableNode.scrollState.currentValue()
        if (value < 0) value = 0
        val offset = -(if (value <= this.number) value else this.number)
        val vertical = scrollableNode.isVertical
        // The offset goes to y for a vertical node and to x otherwise, with the other axis at 0.
        val value3 = if (vertical) 0 else offset
        val value2 = if (vertical) offset else 0
        // inMotionFrame is true only for the duration of the placeWithLayer call.
        placement.inMotionFrame = true
        PlacementContext.placeWithLayer(placement, item, value3, value2, null, 12)
        placement.inMotionFrame = false
        return Unit
    }

    private fun invoke3(
        arg: Any?
    ): Any? {
        val progressState = this.first as ProgressState
        val item = this.second as MeasuredItem
        val placement = arg as PlacementContext
        val progressDragState = progressState.dragState
        val gestureState = progressState.gestureState
        val centerVertical = progressState.verticalCenter
        val offsetMapping = progressState.offsetMappingProvider.invoke() as OffsetMappingResult?
        val centerOffset = UiHelpers3.cursorBounds(placement, progressDragState, centerVertical, offsetMapping?.layout, false, item.width)
        // The gesture state is updated with the cursor center, the captured number and the child
        // height before its offset is read, so the offset reflects this pass.
        gestureState.update(Orientation2.Vertical, centerOffset, this.number, item.height)
        val value2 = -gestureState.offset()
        // The negated offset is rounded to a whole number with Math.round and used as y, while x
        // stays 0.
        PlacementContext.placeAt(placement, item, 0, Math.round(value2))
        return Unit
    }

    private fun invoke4(
        arg: Any?
    ): Any? = _RegionApiImpl.configureRequest(
        (this.first as _RegionApiImpl),
        (this.second as Long),
        this.number,
        (arg as HttpRequestBuilder),
    )

    private fun invoke5(
        arg: Any?
    ): Any? = SyncFeedback.showNotification(
        (this.first as String),
        (this.second as String),
        this.number,
        (arg as Context),
    )
}
