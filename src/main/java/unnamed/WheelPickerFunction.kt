/*
 * Wraps four picker lambdas in one Function1, with kind choosing which one runs. The single float
 * field bound means something different in each case: item height, snap target, or maximum width.
 * Kind 0 is a per-frame animation callback that reports the current value and velocity to an
 * AnchorUpdater and keeps the last value and velocity in shared Ref boxes. Kinds 1 and 3 measure a
 * picker state for an integer argument and return a float extent, and kind 2 passes its work to
 * addPickerItems. The third constructor accepts any kind from the caller.
 */
package unnamed

import com.sollavik.ancode.common.ui_components.picker.components.addPickerItems
import com.sollavik.ancode.common.ui_components.picker.config.WheelPickerConfig
import kotlin.jvm.internal.Ref

/** Shared lambda body for the wheel picker; [kind] selects which behaviour runs. */
class WheelPickerFunction : Function1<Any?, Any?> {
  @JvmField val kind: Int
  @JvmField val source: Any?
  @JvmField val bound: Float
  @JvmField val target: Any?
  @JvmField val handler: Any?

  constructor(itemHeight: Float, state: StateHolder, config: WheelPickerConfig, items: List<*>) {
    kind = 2
    this.source = items
    this.bound = itemHeight
    this.target = state
    this.handler = config
  }

  constructor(snapTo: Float, lastValue: Ref.FloatRef, updateProgressStart: AnchorUpdater, lastVelocity: Ref.FloatRef) {
    kind = 0
    this.bound = snapTo
    this.source = lastValue
    this.handler = updateProgressStart
    this.target = lastVelocity
  }

  /**
   * Any kind other than 0, 1 or 2 passed here falls through to the text-layout branch in invoke.
   */
  constructor(state: MutableState, target: Any?, handler: Any?, maxWidth: Float, kind: Int) {
    this.kind = kind
    this.source = state
    this.target = target
    this.handler = handler
    this.bound = maxWidth
  }

  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val lastValue = source as Ref.FloatRef
        val updateProgressStart = handler as AnchorUpdater
        val lastVelocity = target as Ref.FloatRef
        val runner = p1 as AnimationRunner
        val valueState = runner.valueState as ValueState
        // This tests whether bound lies strictly between the previous value and the current value.
        // For example, with bound 100, last value 90 and current value 105, the animation has
        // crossed the target and is clamped. A value that lands exactly on bound does not count as
        // a crossing.
        if ((valueState.value as Number).toFloat() < bound && lastValue.element > bound ||
            (valueState.value as Number).toFloat() > bound && lastValue.element < bound) {
          // The animation passed the snap target: clamp to it and stop
          val current = (valueState.value as Number).toFloat()
          val clamped: Float
          // A target of zero snaps to exactly 0. A positive target caps the value from above, and
          // a negative target limits it from below, so 105 becomes 100 in the example above.
          if (bound == 0.0f) {
            clamped = 0.0f
          } else if (bound > 0.0f) {
            clamped = current.coerceAtMost(bound)
          } else {
            clamped = current.coerceAtLeast(bound)
          }
          updateProgressStart.update(clamped, (runner.step() as Number).toFloat())
          // A NaN step velocity is stored as 0, so the next frame compares against a finite value.
          lastVelocity.element = if (!(runner.step() as Number).toFloat().isNaN()) (runner.step() as Number).toFloat() else 0.0f
          lastValue.element = clamped
          // The last value is stored before finish is called, so the Ref boxes keep the snapped
          // state.
          runner.finish()
        } else {
          // When no crossing happens, the value and step are passed on unchanged and stored for
          // the next frame's comparison.
          updateProgressStart.update((valueState.value as Number).toFloat(), (runner.step() as Number).toFloat())
          lastVelocity.element = (runner.step() as Number).toFloat()
          lastValue.element = (valueState.value as Number).toFloat()
        }
        return Unit
      }
      1 -> {
        val wheelMeasureStateHolder: StateHolder = source as MutableState
        val outPaddingValues = target as Bounds
        val wheelMeasureRuleFunction = handler as Filter
        // The integer argument is the item count, which is stored as a float before the extent is
        // measured.
        val itemCount = p1 as Int
        val measureState = wheelMeasureStateHolder.value as WheelMeasureState
        val count = itemCount.toFloat()
        measureState.itemCount = count
        val extent = measureState.measureExtent(bound)
        // Packs both floats' raw bits into one long: count in the high half, extent in the low half
        measureState.packedSize = (count.toRawBits().toLong() shl 32) or (extent.toRawBits().toLong() and 0xffffffffL)
        // The output padding is reset to zero before every measure, so values from an earlier call
        // cannot affect this one.
        outPaddingValues.left = 0.0f
        outPaddingValues.top = 0.0f
        outPaddingValues.right = 0.0f
        outPaddingValues.bottom = 0.0f
        outPaddingValues.extra = 0.0f
        val measured = wheelMeasureRuleFunction.measure(measureState, outPaddingValues)
        val insets: Insets = wheelMeasureRuleFunction.bounds
        // The result is the measured extent plus the filter's top and bottom insets.
        return insets.top + insets.bottom + measured
      }
      2 -> return addPickerItems(source as List<*>, bound, target as StateHolder, handler as WheelPickerConfig, p1 as MapEvent)
      else -> {
        val wheelMeasureState: StateHolder = source as MutableState
        val result = target as ValueHolder6
        val layoutEngine = handler as WheelLayoutEngine
        val width = p1 as Int
        val context = wheelMeasureState.value as TextLayoutContext
        // The integer argument is used both as the width of the layout rect and as the context's
        // fontScale.
        val fontScale = width.toFloat()
        val height = context.measureHeight(bound)
        val rect = FloatRect(0.0f, 0.0f, fontScale, height)
        context.fontScale = fontScale
        context.maxSize = rect.packedSize()
        layoutEngine.layout(context, rect)
        // A new result object is created on each call, stored into the holder, and its content top
        // and bottom are summed as the return value.
        val layoutResult = WheelLayoutResult()
        val textDefaults = context.textDefaults
        textDefaults.items.forEachIndexed { index, item ->
          layoutEngine.itemLayout.layoutItem(item as WheelItem, index, textDefaults.offset)
        }
        result.value = layoutResult
        return 0.0f + layoutResult.contentTop + layoutResult.contentBottom
      }
    }
  }
}
