/*
 * Runs a chart model's update cycle through a TransactionRunner and computes its ranges. runFlow
 * creates shared Ref cells and gives the same cells to a ModelUpdateHandler and a
 * TransactionResetBlock, so both callbacks read and write one set of flags and slots. It then
 * hands these callbacks, the range holder and the model to runTransaction. computeMeasure clears a
 * mutable range set and refills it from the Filter held in a ValueHolder6.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

abstract class FlowRunner {

    companion object {
        @JvmField
        val channelBuffer = LocalsUtil.createSpec(500, 6, null)

        suspend fun runFlow(
            flow: TransactionRunner,
            scope: CoroutineScope,
            systemStateHolder: DrawState?,
            performanceAttributes: AttributeBag,
            model: StateHolder2,
            data: MutableState2,
            extraData: MutableState2,
            layoutDirectionState: Boolean,
            range: ValueHolder6,
            tempRanges: MutableCartesianChartRanges,
        ) {
            // Shared between the callbacks handed to the runner below.
            val runningTransaction = Ref.ObjectRef<Any?>()
            val previousModel = Ref.ObjectRef<Any?>()
            val firstSystemStateHolder = Ref.ObjectRef<Any?>()
            val hasPendingUpdate = Ref.BooleanRef()
            val isUpdating = Ref.BooleanRef()
            val firstLayout = Ref.BooleanRef()
            // Only firstLayout starts true; the other flags start false and the object slots start
            // null.
            firstLayout.element = true

            val state = ModelUpdateHandler(
                firstLayout,
                model,
                data,
                extraData,
                layoutDirectionState,
                hasPendingUpdate,
                runningTransaction,
                scope,
                firstSystemStateHolder,
                isUpdating,
                previousModel,
            )

            // The range holder reaches the runner three ways: through IndexedCallback 3, through
            // RangeUpdateBlock, and through RangeMeasureBlock paired with tempRanges. The model is
            // passed through IndexedCallback 4.
            flow.runTransaction(
                scope,
                systemStateHolder,
                TransactionResetBlock(runningTransaction, previousModel, firstSystemStateHolder, hasPendingUpdate, isUpdating, null),
                state,
                IndexedCallback(3, range),
                RangeUpdateBlock(range, null),
                performanceAttributes,
                RangeMeasureBlock(tempRanges, range),
                IndexedCallback(4, model),
            )
        }

        fun computeMeasure(
            ranges: MutableCartesianChartRanges,
            valueHolder: ValueHolder6,
            systemStateHolder: DrawState?,
        ): DoubleRange {
            // Clears whatever an earlier pass left, so the filter starts from null minimums, an
            // empty group map and a step of 1.0.
            ranges.minXm = null
            ranges.minXa = null
            ranges.byMinXmAGroup = linkedMapOf()
            ranges.xStep = 1.0
            // Without a DrawState no filter runs and the shared default is returned, with ranges
            // left in their cleared state.
            return if (systemStateHolder != null) {
                val filter = valueHolder.value as Filter
                val provider = filter.rangesHolder
                // Points the filter's holder at ranges before update, so the update works on this
                // very object.
                provider.value = ranges
                filter.update(systemStateHolder, provider)
                // The step is requested after update, from the unwrapped minimums that update
                // left; the provider must return a Number.
                ranges.xStep = (filter.xStepProvider(
                    systemStateHolder,
                    RangeUtils.unwrap(ranges.minXm),
                    RangeUtils.unwrap(ranges.minXa),
                ) as Number).toDouble()
                CartesianChartRanges(ranges)
            } else {
                DefaultRenderer.DEFAULT
            }
        }
    }
}
