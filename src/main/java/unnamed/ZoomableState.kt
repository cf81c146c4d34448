/*
 * Compose-facing wrapper over a ZoomState core that mirrors the core's values into observable
 * MutableState fields. Each field is seeded once at construction, either by converting the
 * matching core value through AnimatableFactory or by mapping CompatDefaults constants to
 * LayoutDefaults ones. Property initializers run top to bottom, so core must stay declared before
 * any state that reads it. setContentSize writes both the Compose state and the core and then
 * resets the core, while applyTransform hands velocities, centroid and rotation to a
 * ZoomTransformLambda. As a RememberObserver, it counts how many compositions currently remember
 * it.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.coroutineScope

public class ZoomableState(
    public val logger: ZoomLogger,
) : RememberObserver {

    /** Number of times this state is currently remembered. */
    public var rememberedCount: Int = 0

    /**
     * Must exist before the states below, since their initializers read its values during
     * construction.
     */
    public val core: ZoomState = ZoomState(
        logger,
        CoreOptions(20, false),
        ZoomableLayerUpdater(this, 3),
    )

    /** Size of the container. */
    public val containerSize: MutableState<IndexedValue2> = mutableStateOf(
        IndexedValue2(AnimatableFactory.toIntSize(core.containerSize)),
    )

    /**
     * Seeded from core.contentSize; setContentSize writes this state first and then the core.
     */
    public val contentSize: MutableState<IndexedValue2> = mutableStateOf(
        IndexedValue2(AnimatableFactory.toIntSize(core.contentSize)),
    )

    /** Original size of the content. */
    public val contentOriginSize: MutableState<IndexedValue2> = mutableStateOf(
        IndexedValue2(AnimatableFactory.toIntSize(core.contentOriginSize)),
    )

    /**
     * Maps the core's content scale to its LayoutDefaults counterpart; any value outside the seven
     * listed cases throws IllegalArgumentException from the constructor.
     */
    public val contentScale: MutableState<ColorSpec> = mutableStateOf(
        when (val scale = core.contentScale) {
            CompatDefaults.FIT -> LayoutDefaults.FIT
            CompatDefaults.FILL_BOUNDS -> LayoutDefaults.FILL_BOUNDS
            CompatDefaults.FILL_WIDTH -> LayoutDefaults.FILL_WIDTH
            CompatDefaults.FILL_HEIGHT -> LayoutDefaults.FILL_HEIGHT
            CompatDefaults.CROP -> LayoutDefaults.CROP
            CompatDefaults.INSIDE -> LayoutDefaults.INSIDE
            CompatDefaults.NONE -> LayoutDefaults.NONE
            else -> throw IllegalArgumentException("Unsupported ContentScale: $scale")
        },
    )

    /**
     * Same pattern for alignment: the nine grid positions map across, and anything else throws
     * during construction.
     */
    public val alignment: MutableState<LongCombiner> = mutableStateOf(
        when (val align = core.alignment) {
            CompatDefaults.TOP_START -> LayoutDefaults.TOP_START
            CompatDefaults.TOP_CENTER -> LayoutDefaults.TOP_CENTER
            CompatDefaults.TOP_END -> LayoutDefaults.TOP_END
            CompatDefaults.CENTER_START -> LayoutDefaults.CENTER_START
            CompatDefaults.CENTER -> LayoutDefaults.CENTER
            CompatDefaults.CENTER_END -> LayoutDefaults.CENTER_END
            CompatDefaults.BOTTOM_START -> LayoutDefaults.BOTTOM_START
            CompatDefaults.BOTTOM_CENTER -> LayoutDefaults.BOTTOM_CENTER
            CompatDefaults.BOTTOM_END -> LayoutDefaults.BOTTOM_END
            else -> throw IllegalArgumentException("Unsupported Alignment: $align")
        },
    )

    /**
     * Derived from core.isRtl, where true gives Rtl and false gives Ltr.
     */
    public val layoutDirection: MutableState<LayoutDirection> = mutableStateOf(
        if (core.isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr,
    )

    init {
        // These states are created but not retained.
        mutableStateOf(null)
        mutableStateOf(CompatDefaults.DEFAULT_STATE_VALUE)
        mutableStateOf(false)
        mutableStateOf(true)
    }

    /**
     * Holds the core's settings object as is, with no conversion.
     */
    public val settings = mutableStateOf(core.settings)

    init {
        // These states are created but not retained.
        mutableStateOf(ZoomAnimationSpec.DEFAULT)
        mutableStateOf(false)
        mutableStateOf(0.0f)
        mutableStateOf(DefaultMarker.VALUE)
        mutableStateOf(false)
    }

    public val rotation: MutableIntState = mutableIntStateOf(0)

    public val isInteracting: MutableState<Boolean> = mutableStateOf(false)

    public val stateHandler = CompatDefaults.DEFAULT_STATE_HANDLER

    /**
     * Seeded from core.transform; currentTransformation and toString read this state, not the
     * core.
     */
    public val transformation: MutableState<ZoomTransform> = mutableStateOf(
        AnimatableFactory.toTransform(core.transform),
    )

    public val layoutTransformation = mutableStateOf(AnimatableFactory.toTransform(core.layoutTransform))

    public val gestureTransformation = mutableStateOf(AnimatableFactory.toTransform(core.gestureTransform))

    /**
     * Scale limits copied from the core; toString reports each of them after rounding.
     */
    public val minScaleState: MutableFloatState = mutableFloatStateOf(
        core.minScale,
    )

    public val mediumScaleState: MutableFloatState = mutableFloatStateOf(
        core.mediumScale,
    )

    public val maxScaleState: MutableFloatState = mutableFloatStateOf(
        core.maxScale,
    )

    /**
     * Each core size is kept as two states: the A variant converted by toIntBounds and the B
     * variant by toBounds.
     */
    public val sizeStartA = mutableStateOf(AnimatableFactory.toIntBounds(core.sizeStart))
    public val sizeStartB = mutableStateOf(AnimatableFactory.toBounds(core.sizeStart))

    public val sizeMidA = mutableStateOf(AnimatableFactory.toIntBounds(core.sizeMid))
    public val sizeMidB = mutableStateOf(AnimatableFactory.toBounds(core.sizeMid))

    public val sizeEndA = mutableStateOf(AnimatableFactory.toIntBounds(core.sizeEnd))
    public val sizeEndB = mutableStateOf(AnimatableFactory.toBounds(core.sizeEnd))

    public val sizeLastA = mutableStateOf(AnimatableFactory.toIntBounds(core.sizeLast))
    public val sizeLastB = mutableStateOf(AnimatableFactory.toBounds(core.sizeLast))

    /**
     * Converts sizeExtra with toScaleFactor and wraps the result in a PackedSizesHolder.
     */
    public val sizeExtra = mutableStateOf(
        PackedSizesHolder(
            AnimatableFactory.toScaleFactor(
                core.sizeExtra,
            ),
        ),
    )

    public val sizeCenterA = mutableStateOf(AnimatableFactory.toIntBounds(core.sizeCenter))
    public val sizeCenterB = mutableStateOf(AnimatableFactory.toBounds(core.sizeCenter))

    /**
     * sizeRightB and sizeRightC come from the same toBounds call on the same input, yet they are
     * independent states.
     */
    public val sizeRightA = mutableStateOf(AnimatableFactory.toIntBounds(core.sizeRight))
    public val sizeRightB = mutableStateOf(AnimatableFactory.toBounds(core.sizeRight))
    public val sizeRightC = mutableStateOf(AnimatableFactory.toBounds(core.sizeRight))

    public val flagState = mutableStateOf(
        core.flag,
    )
    public val progress: MutableIntState = mutableIntStateOf(core.progress)

    /** True when none of the bits of [flag] are set. */
    public fun hasFlag(flag: Int): Boolean = (rotation.intValue and flag) == 0

    /**
     * The rotation parameter shadows the rotation property, so inside this body the name means the
     * Float argument.
     */
    public suspend fun applyTransform(

        velocity: Long,

        velocity2: Long,

        centroid: Float,

        rotation: Float,
    ) {
        // Both packed Long velocities are converted with toOffsetCompat before they reach the
        // core.
        val velocityCompat = AnimatableFactory.toOffsetCompat(velocity)
        val velocity2Compat = AnimatableFactory.toOffsetCompat(velocity2)
        // coroutineScope suspends the caller until the block and every coroutine it launches
        // complete, and it rethrows their failure.
        coroutineScope(
            ZoomTransformLambda(core, centroid, velocityCompat, velocity2Compat, rotation),
        )
    }

    /**
     * Reads the Compose state, so a composition that calls this recomposes when transformation
     * changes.
     */
    public fun currentTransformation(): ZoomTransform = transformation.value

    /**
     * Writes the Compose state unconditionally, then converts size to the core's type; if the core
     * already holds an equal size, it returns without logging or resetting.
     */
    public fun setContentSize(size: Long) {
        contentSize.value = IndexedValue2(size)
        val newValue = AnimatableFactory.toIntSizeCompat(size)
        ThreadChecks.requireMainThread()
        if (CompatSize.areEqual(core.contentSize, newValue)) {
            return
        }
        core.contentSize = newValue
        val logger = core.logger
        // Builds the message string only when Debug is loggable for the core's logger.
        if (logger.isLoggable(LogLevel3.Debug)) {
            LogWriter.write(
                LogLevel3.Debug,
                logger.tag,
                "${"ZoomableState."} contentSize=${ValueFactory.describe(newValue)}",
            )
        }
        // Reached only after an actual change, with the reason contentSizeChanged.
        ZoomState.reset(core, "contentSizeChanged")
    }

    /**
     * An abandoned object was never remembered, so it reuses onForgotten, whose zero guard keeps
     * the count from going negative.
     */
    override fun onAbandoned() {
        onForgotten()
    }

    /**
     * Stops at zero: with a count of 0 the call changes nothing, and with a count of 2 it leaves
     * 1.
     */
    override fun onForgotten() {
        val count = rememberedCount
        if (count <= 0) {
            return
        }
        rememberedCount = count - 1
    }

    override fun onRemembered() {
        rememberedCount++
    }

    /**
     * Built from the Compose states rather than the core, so it shows the values last written to
     * those states.
     */
    override fun toString(): String {
        val size = SizeFormat.formatIntSize(containerSize.value.packedValue)
        val size2 = SizeFormat.formatIntSize(contentSize.value.packedValue)
        val size3 = SizeFormat.formatIntSize(contentOriginSize.value.packedValue)
        val scale = contentScale.value
        // Unlike the constructor mappings, unknown values print as an "Unknown" label instead of
        // throwing.
        val scaleName = when (scale) {
            LayoutDefaults.FILL_WIDTH -> "FillWidth"
            LayoutDefaults.FILL_HEIGHT -> "FillHeight"
            LayoutDefaults.FILL_BOUNDS -> "FillBounds"
            LayoutDefaults.FIT -> "Fit"
            LayoutDefaults.CROP -> "Crop"
            LayoutDefaults.INSIDE -> "Inside"
            LayoutDefaults.NONE -> "None"
            else -> "Unknown ContentScale: $scale"
        }
        val align = alignment.value
        val alignName = when (align) {
            LayoutDefaults.TOP_START -> "TopStart"
            LayoutDefaults.TOP_CENTER -> "TopCenter"
            LayoutDefaults.TOP_END -> "TopEnd"
            LayoutDefaults.CENTER_START -> "CenterStart"
            LayoutDefaults.CENTER -> "Center"
            LayoutDefaults.CENTER_END -> "CenterEnd"
            LayoutDefaults.BOTTOM_START -> "BottomStart"
            LayoutDefaults.BOTTOM_CENTER -> "BottomCenter"
            LayoutDefaults.BOTTOM_END -> "BottomEnd"
            else -> "Unknown Alignment: $align"
        }
        val direction = layoutDirection.value.name
        val minScale = FloatRounding.roundTo(minScaleState.floatValue, 4)
        val mediumScale = FloatRounding.roundTo(mediumScaleState.floatValue, 4)
        val maxScale = FloatRounding.roundTo(maxScaleState.floatValue, 4)
        val transform = currentTransformation()
        // Formats the transform as (scale,offset,rotation,scaleOrigin,rotationOrigin), with
        // rotation in its default string form.
        val transformString = "(" + SizeFormat.formatScale(transform.scale) +
            "," + SizeFormat.formatOffset(transform.offset) +
            "," + transform.rotation +
            "," + SizeFormat.formatOrigin(transform.scaleOrigin) +
            "," + SizeFormat.formatOrigin(transform.rotationOrigin) +
            ")"
        return "ZoomableState(" +
            "containerSize=$size" +
            ", contentSize=$size2" +
            ", contentOriginSize=$size3" +
            ", contentScale=$scaleName" +
            ", alignment=$alignName" +
            ", layoutDirection=$direction" +
            ", minScale=$minScale" +
            ", mediumScale=$mediumScale" +
            ", maxScale=$maxScale" +
            ", transform=$transformString" +
            ")"
    }
}
