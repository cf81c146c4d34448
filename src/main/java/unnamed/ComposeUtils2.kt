/*
 * Top-level helpers for a Compose UI layer built on its own `Modifier2` and `ComposerBackend`
 * types: modifier builders, composable bodies that use the composer's restart, skip and remember
 * protocol, and Bluetooth, work-cancellation and numeric utilities. Reflective preview calls run
 * in a chain: `invokePreviewComposable` asks `findMethodByArgs` for a method, `findMethodByArgs`
 * matches with `findMatchingMethod`, and `invokeComposableMethod` fills in the composer and the
 * trailing int parameters. Some shared state lives in mutable statics. `arrowRightCache` holds the
 * built arrow icon, and `AndroidComposeView`'s static fields hold reflective handles that are
 * fetched once and then reused. `checkBluetoothOn` names adapter states through
 * `bluetoothStateName` when it builds its errors.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.DashPathEffect
import android.media.AudioTrack
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.work.impl.WorkDatabase
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Objects
import kotlin.concurrent.atomics.ExperimentalAtomicApi
import kotlin.concurrent.atomics.incrementAndFetch
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty0
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts as null and is filled on first read of `arrowRightIcon`, which returns it from then on.
 */
@JvmField
var arrowRightCache: VectorIcon? = null

@JvmField
var cachedIcon: VectorIcon? = null

@JvmField
val androidPlaybackMarker = EmptyMarker2("AndroidPlayback")

@JvmField
val factoryLambda13: ComposableContent2 = run {
    ComposableContent2(2094288676, false, ComposeLambdaDispatcher2(24))
    ComposableContent2(-1342205566, false, ComposableLambdaFactory(12))
    ComposableContent2(-684072357, false, ComposeLambdaDispatcher2(25))
    ComposableContent2(2136598717, false, ComposableLambdaFactory(13))
}

@JvmField
val dispatcherLambda21 = ComposableContent2(1752436318, false, ComposableLambdaDispatcher(21))

@JvmField
val dispatcherLambda23 = ComposableContent2(242326187, false, ComposableLambdaDispatcher(23))

@JvmField
val dispatcherLambda26 = ComposableContent2(-899602067, false, ComposableLambdaDispatcher(26))

@JvmField
val dispatcherLambda27 = ComposableContent2(1604122825, false, ComposableLambdaDispatcher(27))

@JvmField
val dispatcherLambda28 = ComposableContent2(-852522976, false, ComposableLambdaDispatcher(28))

@JvmField
val dispatcherLambda29 = ComposableContent2(278263649, false, ComposableLambdaDispatcher(29))

@JvmField
val sourceLambda0 = ComposableContent2(1409050274, false, ComposableLambdaSource(0))

@JvmField
val sourceLambda1 = ComposableContent2(-1755130397, false, ComposableLambdaSource(1))

@JvmField
val sourceLambda3 = ComposableContent2(-624343772, false, ComposableLambdaSource(3))

@JvmField
val sourceLambda4 = ComposableContent2(506442853, false, ComposableLambdaSource(4))

@JvmField
val sourceLambda2 = ComposableContent2(572024191, false, ComposableLambdaSource(2))

@JvmField
val sourceLambda5 = ComposableContent2(1702810816, false, ComposableLambdaSource(5))

@JvmField
val sourceLambda6 = ComposableContent2(-1690655072, false, ComposableLambdaSource(6))

@JvmField
val sourceLambda7 = ComposableContent2(-1981090537, false, ComposableLambdaSource(7))

@JvmField
val sourceLambda8 = ComposableContent2(-1079294572, false, ComposableLambdaSource(8))

@JvmField
val sourceLambda9 = ComposableContent2(-1794801381, false, ComposableLambdaSource(9))

@JvmField
val sourceLambda10 = ComposableContent2(1659920708, false, ComposableLambdaSource(10))

@JvmField
val sourceLambda11 = ComposableContent2(-1643949077, false, ComposableLambdaSource(11))

@JvmField
val sourceLambda12 = ComposableContent2(1027552049, false, ComposableLambdaSource(12))

@JvmField
val dispatcherLambda22 = ComposableContent2(-700682889, false, ComposableLambdaDispatcher(22))

@JvmField
val dispatcherLambda24 = ComposableContent2(-1347673484, false, ComposableLambdaDispatcher(24))

@JvmField
val dispatcherLambda25 = ComposableContent2(-1128419195, false, ComposableLambdaDispatcher(25))

@JvmField
val emptyInts = IntArray(0)

@JvmField
val emptyLongs = LongArray(0)

@JvmField
val emptyObjects = emptyArray<Any>()

@JvmField
val emptyStackTrace = emptyArray<StackTraceElement>()

@JvmField
val defaultShape = RectangleShape2(2)

@JvmField
val sharedState = DefaultState2()

/**
 * Adds one element that carries the property, config, orientation and reverse flag unchanged.
 */
fun Modifier2.thenWithProperty(
    property: KProperty0<*>?,
    config: PropertyConfig?,
    orientation: Orientation2?,
    reverseScrollDirection: Boolean
): Modifier2 {
    return then(PropertyModifierElement(property, config, orientation, reverseScrollDirection))
}

/**
 * Maps the four adapter states to their constant names. Any other value throws
 * `BluetoothStateException` instead of returning a fallback, so callers such as `checkBluetoothOn`
 * can throw this instead of their own error.
 */
val Int.bluetoothStateName: String
    get() = when (this) {
        BluetoothAdapter.STATE_OFF -> "STATE_OFF"
        BluetoothAdapter.STATE_TURNING_ON -> "STATE_TURNING_ON"
        BluetoothAdapter.STATE_ON -> "STATE_ON"
        BluetoothAdapter.STATE_TURNING_OFF -> "STATE_TURNING_OFF"
        else -> throw BluetoothStateException(
            "Unsupported bluetooth state: $this, please report issue to https://github.com/JuulLabs/kable/issues and provide logs",
            null
        )
    }

/**
 * Wraps the single item in a one-element list before handing everything to `ZvListModifier`.
 */
fun createListModifier(
    item: Any,
    state: ListState2,
    layout: ListLayout2?,
    padding: PaddingSpec?,
    callbacks: ListCallbacks?,
    itemSpec: ListItemSpec?
): Modifier2 {
    return ZvListModifier(
        listOf(item).toList(),
        state,
        layout,
        padding,
        callbacks,
        itemSpec
    )
}

/**
 * Chains two elements: first an orientation spec, then the scroll element with the given state,
 * fling, overscroll and bring-into-view settings.
 */
fun Modifier2.orientationSwiped(
    state: ScrollableState2?,
    orientation: Orientation2?,
    overscroll: OverscrollSpec?,
    isScrollEnabled: Boolean,
    flingBehavior: FlingSpec?,
    interactionSource: InteractionSource2?,
    bringIntoViewSpec: BringIntoViewSpec2?
): Modifier2 {
    // Only `Orientation2.Vertical` selects the vertical spec. Every other value, null included,
    // falls to the horizontal one.
    val vertical = Orientation2.Vertical
    val root = ModifierRoot.instance
    return then(
        if (orientation == vertical) ModifierHelpers.withSpec(root, RectangleShape2.verticalSpec)
        else ModifierHelpers.withSpec(root, RectangleShape2.horizontalSpec)
    ).then(
        ScrollModifierElement(
            bringIntoViewSpec,
            flingBehavior,
            interactionSource,
            orientation,
            overscroll,
            state,
            isScrollEnabled,
            false
        )
    )
}

fun Modifier2.withName(string: String?): Modifier2 =
    then(ComponentTagNode(string))

// Cuts the text to 5000 chars without splitting a surrogate pair
fun truncateText(sequence: CharSequence): CharSequence {
    if (sequence.length <= 5000) {
        return sequence
    }
    // Index 4999 is the last char kept by a 5000-char cut. If it opens a pair whose low half sits
    // at 5000, the cut moves back one to 4999 chars so no lone high surrogate is left.
    if (Character.isHighSurrogate(sequence[4999]) && Character.isLowSurrogate(sequence[5000])) {
        return sequence.take(4999)
    }
    return sequence.take(5000)
}

/**
 * AudioTrack reports the head position as a signed int that wraps. Masking to 32 bits reads it as
 * unsigned, so a raw -1 becomes 4294967295 instead of a negative count.
 */
fun unsignedPlaybackHeadPosition(track: AudioTrack): Long {
    return track.playbackHeadPosition.toLong() and 0xffffffffL
}

fun Modifier2.thenInput(handler: InputHandler2?): Modifier2 = then(TextInputModifierNode(handler))

/**
 * Lays out a row: the modifier padded at its end, with an `IconWithTint` inside whose click action
 * is remembered per entity and holder. Each parameter owns a 3-bit slot in `changed` and `dirty`.
 * In a slot, 2 means same and 4 means changed; both bits set means a default was used.
 */
fun ProgressIndicatorContent(
    entity: AttachmentEntity,
    holder: ObservableStateHolder?,
    modifier: Modifier2?,
    color: Long,
    trackColor: Long,
    endPadding: Float,
    composer: ComposerApi,
    changed: Int,
    defaults: Int
) {
    val backend = composer as ComposerBackend
    backend.startRestart(1469465408)
    // A zero slot means the caller did not know whether the value changed, so the composer
    // compares it against the last composition. Otherwise the caller's bits are trusted as given.
    var dirty = if ((changed and 6) == 0) {
        (if (backend.changedObject(entity)) 4 else 2) or changed
    } else {
        changed
    }
    // Bit 0x40 picks the comparison for the holder: equality when clear, identity through
    // `changedInstance` when set.
    if ((changed and 0x30) == 0) {
        val holderChanged = if ((changed and 0x40) == 0) backend.changedObject(holder) else backend.changedInstance(holder)
        dirty = dirty or (if (holderChanged) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    // A defaulted parameter gets both bits of its slot, which later reads as settled, so no
    // comparison is made for it.
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (backend.changedObject(modifier)) 256 else 128)
    }
    val colorDefault = defaults and 8
    if (colorDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (backend.changedLong(color)) 2048 else 1024)
    }
    val trackDefault = defaults and 0x10
    if (trackDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (backend.changedLong(trackColor)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (backend.changedFloat(0.0f)) 131072 else 65536)
    }
    val paddingDefault = defaults and 0x40
    if (paddingDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (backend.changedFloat(endPadding)) 1048576 else 524288)
    }
    var currentColor = color
    var currentTrackColor = trackColor
    var currentPadding = endPadding
    // Bit 0 forces execution. 599186 is 0x92492, the value when every checked slot holds only its
    // same bit. So the body is skipped only when all those inputs are unchanged and nothing forces
    // a run; otherwise it jumps to the group end.
    if (backend.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
        if (modifierDefault != 0) {
            currentModifier = ModifierRoot.instance
        }
        if (colorDefault != 0) {
            currentColor = ColorOps.withAlpha(0.3f, ColorFactory.fromArgb(4278190080L))
        }
        if (trackDefault != 0) {
            currentTrackColor = ColorFactory.fromArgb(4294967295L)
        }
        // An end padding of 6 is used when bit 0x40 of `defaults` is set. Otherwise the caller's
        // value stays.
        currentPadding = if (paddingDefault != 0) 6.0f else currentPadding
        val padded = ModifierHelpers.padding(currentModifier, 0.0f, 0.0f, currentPadding, 0.0f, 10)
        val policy = RowPolicies.measurePolicy(Arrangements2.start, Alignments2.centerVertically, backend, 0)
        val keyHash = backend.compoundKey.hashCode()
        val locals = backend.currentLocals()
        val materialized = ModifierMaterializer.materialize(backend, padded)
        backend.startNode()
        if (backend.inserting) {
            backend.createNode(NodeFactories.layoutNodeFactory)
        } else {
            backend.useNode()
        }
        NodeUpdater.set(backend, policy, NodeSetters.measurePolicy)
        NodeUpdater.set(backend, locals, NodeSetters.locals)
        NodeUpdater.set(backend, keyHash, NodeSetters.compositeKey)
        NodeUpdater.finish(backend)
        NodeUpdater.set(backend, materialized, NodeSetters.modifier)
        // The action must be rebuilt when the entity slot reads changed (4) or the holder slot
        // reads changed (32). When bit 0x40 is set, a fresh identity comparison of the holder
        // decides instead.
        val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or
            (if ((dirty and 0x70) != 32 && ((dirty and 0x40) == 0 || !backend.changedInstance(holder))) 0 else 1)
        var action = backend.rememberedValue()
        // `SlotMarker.empty` marks a slot never written, so the first composition always builds
        // and stores the lambda.
        if (invalid != 0 || action === SlotMarker.empty) {
            action = ActionLambda(21, entity, holder)
            backend.updateRememberedValue(action)
        }
        // `(dirty shr 6) and 0x3f0` moves this call's color and track slots (0x1c00 and 0xe000)
        // onto `IconWithTint`'s second and third slots (0x70 and 0x380), so its skip checks reuse
        // these results.
        @Suppress("UNCHECKED_CAST")
        IconWithTint(action as (() -> Unit), currentColor, currentTrackColor, null, backend, (dirty shr 6) and 0x3f0)
        backend.endGroup(true)
    } else {
        backend.skipToGroupEnd()
    }
    // A non-null scope means recomposition may be requested later. Its block reruns this function
    // with the values resolved above and the original `changed` and `defaults`.
    val scope = backend.endRestart()
    if (scope != null) {
        scope.block = ProgressRowRestart(
            entity, holder, currentModifier, currentColor, currentTrackColor, currentPadding, changed, defaults
        )
    }
}

/**
 * Builds a toggle chip. Its label and secondary colors, icon colors and toggle colors come from
 * the defaults objects. A bit in `defaults` replaces a parameter with its default: 0x20 drops the
 * secondary label, 0x100 drops the icon, and 0x4000 forces enabled to true.
 */
fun ActionChip(
    text: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    secondaryLabel: String?,
    icon: ComposableContent2?,
    enabled: Boolean,
    composer: ComposerBackend,
    changed: Int,
    defaults: Int
) {
    val labelColors = ChipDefaults2.labelColors(0L, composer, 3)
    var iconContent: ComposableContent2? = null
    val secondary = if ((defaults and 0x20) != 0) null else secondaryLabel
    val iconColors = ChipDefaults2.iconColors(0L, composer, 3)
    val toggleColors = ToggleDefaults2.colors(composer)
    val currentIcon = if ((defaults and 0x100) != 0) null else icon
    val padding = ChipDefaults2.contentPadding
    val isEnabled = if ((defaults and 0x4000) != 0) true else enabled
    val currentOnChange = androidx.compose.runtime.c.j(onCheckedChange, composer)
    // Both branches open a replace group with a different key. The slot table then keeps separate
    // structure for the with-icon and no-icon cases when the icon comes and goes.
    if (currentIcon != null) {
        composer.startReplace(-581290695)
        iconContent = ComposableLambdas.remember(
            1581327059,
            LeadingIconLambda(checked, isEnabled, toggleColors, currentIcon, currentOnChange),
            composer
        )
        composer.endGroup(false)
    } else {
        composer.startReplace(-580448766)
        composer.endGroup(false)
    }
    val toggleContent = ComposableLambdas.remember(
        -2078725446,
        ToggleIconLambda(checked, isEnabled, toggleColors, currentOnChange),
        composer
    )
    // Uses non-short-circuit `or` so each `changed` call runs every time and keeps its slot in the
    // composer's order.
    val invalid = composer.changedObject(currentOnChange) or composer.changedBoolean(isEnabled) or
        composer.changedBoolean(checked)
    var click = composer.rememberedValue()
    if (invalid || click === SlotMarker.empty) {
        click = ToggleClickLambda(checked, currentOnChange, isEnabled, 0)
        composer.updateRememberedValue(click)
    }
    @Suppress("UNCHECKED_CAST")
    val onClick = click as (() -> Unit)
    val chipModifier = ChipModifierLambda(1)
    Chips2.chip(
        ModifierRoot.instance, text, labelColors, secondary, iconColors, iconContent, toggleContent, null,
        padding, onClick, chipModifier, false, isEnabled, null, composer, 1572864, 0, 17408
    )
}

/**
 * Reports all four parameters' slots freshly compared on every call, merged with the caller's
 * bits. 1170 is 0x492, the all-same pattern under mask 0x493.
 */
fun ToggleComposable(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean,
    colors: ToggleColors2?,
    composer: ComposerApi,
    changed: Int
) {
    val backend = composer as ComposerBackend
    backend.startRestart(-638317885)
    val dirty = changed or (if (backend.changedBoolean(checked)) 4 else 2) or
        (if (backend.changedInstance(onCheckedChange)) 32 else 16) or
        (if (backend.changedBoolean(enabled)) 256 else 128) or
        (if (backend.changedObject(colors)) 2048 else 1024)
    if (backend.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val currentOnChange = androidx.compose.runtime.c.j(onCheckedChange, backend)
        val currentChecked = androidx.compose.runtime.c.j(checked, backend)
        // The remembered click is keyed on whether a callback exists, not on the callback itself.
        // The callback value is read through `currentOnChange`, so a new callback does not force a
        // new lambda.
        val invalid = backend.changedBoolean(onCheckedChange != null)
        var remembered = backend.rememberedValue()
        if (invalid || remembered === SlotMarker.empty) {
            remembered = if (onCheckedChange != null) {
                ToggleChangeLambda(currentOnChange, currentChecked, 0)
            } else {
                null
            }
            backend.updateRememberedValue(remembered)
        }
        // A null callback leaves the click null. The last argument keeps the colors slot at 0x1c00
        // and shifts the enabled slot from 0x380 to 0xe000 for `Chips2.toggle`.
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as (() -> Unit)?
        Chips2.toggle(
            ToggleStates.fromBoolean(checked), onClick, null, colors, enabled, backend,
            (dirty and 0x1c00) or ((dirty shl 6) and 0xe000), 4
        )
    } else {
        backend.skipToGroupEnd()
    }
    val scope = backend.endRestart()
    if (scope != null) {
        scope.block = ToggleRestart(checked, onCheckedChange, enabled, colors, changed, 0)
    }
}

/**
 * Draws a tinted icon sized by density. The touch config is overridden to a 24×24 minimum for its
 * content.
 */
fun IconWithTint(
    function: (() -> Unit)?,
    color: Long,
    tint: Long,
    modifier: Modifier2?,
    composer: ComposerApi,
    changed: Int
) {
    val backend = composer as ComposerBackend
    backend.startRestart(-762364562)
    var dirty = if ((changed and 6) == 0) {
        (if (backend.changedInstance(function)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (backend.changedLong(color)) 32 else 16)
    }
    // The modifier slot is always marked as settled (0xc00), so it never affects the skip test.
    dirty = (if ((changed and 0x180) == 0) dirty or (if (backend.changedLong(tint)) 256 else 128) else dirty) or 0xc00
    val resultModifier: Modifier2?
    if (backend.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val densityLocal = CompositionLocals2.density
        // 6 and 1.2 are converted to pixels with the current density before being captured by the
        // drawing lambda.
        val sizePx = (backend.consume(densityLocal) as Density2).toPx(6.0f)
        val strokePx = (backend.consume(densityLocal) as Density2).toPx(1.2f)
        val touchLocal = CompositionLocals2.touchConfig
        val touchConfig = backend.consume(touchLocal) as TouchConfig
        // The sized config is rebuilt only when the consumed touch config changes; otherwise the
        // stored instance is provided again.
        val invalid = backend.changedObject(touchConfig)
        var sized = backend.rememberedValue()
        if (invalid || sized === SlotMarker.empty) {
            sized = SizedTouchConfig(touchConfig, DpSizes.of(24.0f, 24.0f))
            backend.updateRememberedValue(sized)
        }
        LocalProviders.provide(
            touchLocal.provides(sized as SizedTouchConfig),
            ComposableLambdas.remember(-651194194, IconContentLambda(color, function, tint, sizePx, strokePx), backend),
            backend,
            48
        )
        // After a full run the restart reuses the root modifier. After a skip it reuses the one
        // passed in.
        resultModifier = ModifierRoot.instance
    } else {
        backend.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = backend.endRestart()
    if (scope != null) {
        scope.block = IconRestart(function, color, tint, resultModifier, changed, 0)
    }
}

fun createDashPathEffect(intervals: FloatArray, phase: Float): PathEffect2 {
    return PathEffect2(DashPathEffect(intervals, phase))
}

/**
 * Gathers text styles and link handling from theme composition locals into one
 * `TextFieldAppearance`. The palette must be a `DefaultThemePalette` or the cast throws.
 */
fun rememberTextFieldAppearance(composer: ComposerApi): TextFieldAppearance {
    val backend = composer as ComposerBackend
    val paletteLocal = ThemeLocals.palette
    val primary = (backend.consume(paletteLocal) as ThemePalette as DefaultThemePalette).primaryTextStyle
    val palette = backend.consume(paletteLocal) as ThemePalette
    val secondary = (palette as DefaultThemePalette).secondaryTextStyle
    val typographyLocal = ThemeLocals.typography
    // The secondary style is copied with only the typography's letter spacing overridden. The
    // large trailing int is the copy's own mask of which fields to keep.
    val spanStyle = TextStyle3.copy(
        secondary, 0L, 0L, null, null, null, 0L, null,
        (backend.consume(typographyLocal) as TypographySpec).letterSpacing, 0L, null, null, 16775167
    ).spanStyle
    val insets = backend.consume(ThemeLocals.insets) as InsetsSpec
    val linkOpener = backend.consume(ThemeLocals.linkOpener) as LinkOpener
    val toolkit = backend.consume(CompositionLocals2.platformToolkit) as PlatformToolkit
    // The link handler is rebuilt whenever the opener or the toolkit changes, and kept across
    // recompositions otherwise.
    val invalid = backend.changedObject(linkOpener) or backend.changedInstance(toolkit)
    var handler = backend.rememberedValue()
    if (invalid || handler === SlotMarker.empty) {
        handler = LinkHandler(linkOpener, toolkit)
        backend.updateRememberedValue(handler)
    }
    val interaction = handler as LinkInteraction
    val typography = backend.consume(typographyLocal) as TypographySpec
    val linkStyle = SpanStyle2(
        typography.linkColor, 0L, null, null, null, null, null, 0L, null, null, null,
        typography.linkBackground, null, null, 63486
    )
    return TextFieldAppearance(primary, spanStyle, insets, linkOpener, interaction, linkStyle)
}

/**
 * Pairs the shape source with the density current at this point of composition.
 */
fun bindDensity(source: ShapeSource?, composer: ComposerApi): DensityBoundShape {
    val density = (composer as ComposerBackend).consume(CompositionLocals2.density) as Density2
    return DensityBoundShape(source, density)
}

/**
 * With no shape given, the shared `defaultShape` is used. The color is fixed at 0 here;
 * `thenBackground` instead passes a color and no brush.
 */
fun Modifier2.thenHoverable(
    border: M3Brush?,
    shape: BoxAlignmentSpec? = defaultShape
): Modifier2 {
    return then(BorderModifier(0L, border, shape, 1))
}

fun Modifier2.thenBackground(
    color: Long,
    shape: BoxAlignmentSpec?
): Modifier2 = then(BorderModifier(color, null, shape, 2))

// Returns the index of value, or the inverted insertion point when it is missing
fun binarySearch(array: IntArray, size: Int, value: Int): Int {
    // Only the first `size` entries are searched, and they must be ascending. For duplicates, any
    // one of the matching indices may be returned.
    var high = size - 1
    var low = 0
    while (low <= high) {
        // `ushr` keeps the midpoint right even if `low + high` overflows `Int`.
        val middle = (low + high) ushr 1
        val middleValue = array[middle]
        if (middleValue < value) {
            low = middle + 1
            continue
        }
        if (middleValue <= value) {
            return middle
        }
        high = middle - 1
    }
    // Example: searching 25 in [10, 20, 30] moves low to 2, then high to 1, and returns `2.inv()`,
    // which is -3. Applying `inv()` again gives the insertion index 2.
    return low.inv()
}

// Returns the index of value, or the inverted insertion point when it is missing
fun binarySearch(array: LongArray, size: Int, value: Long): Int {
    var high = size - 1
    var low = 0
    while (low <= high) {
        val middle = (low + high) ushr 1
        val middleValue = array[middle]
        if (middleValue < value) {
            low = middle + 1
            continue
        }
        if (middleValue <= value) {
            return middle
        }
        high = middle - 1
    }
    return low.inv()
}

/**
 * Cancels a work item and every dependent that `collectDependents` returns. It writes the database
 * first, then tells the processor, then tells each scheduler.
 */
fun cancelWorkRecursively(workManager: WorkManagerHandle, id: String) {
    val workDatabase: WorkDatabase = workManager.workDatabase
    val workSpecDao = workDatabase.z()
    val dependencyDao = workDatabase.u()

    // The requested id comes first, followed by its dependents.
    val toProcess = mutableListOf(id)
    toProcess.addAll(MathHelper.collectDependents(dependencyDao, id))

    val enqueuedIds = ArrayList<String>()
    for (workSpecId in toProcess) {
        val state = workSpecDao.getState(workSpecId)
        // An id with no stored state counts as finished and is left out.
        val unfinished = if (state != null) !state.isFinished() else false
        if (unfinished) {
            enqueuedIds.add(workSpecId)
        }
    }

    // Update DB
    val updateDao = workManager.workDatabase.z()
    // Runs the statement built by `StatementLambda` once per unfinished id, each in its own
    // database transaction call.
    for (workSpecId in enqueuedIds) {
        (DatabaseUtils.runInDatabase(updateDao.database, false, true, StatementLambda(workSpecId, 13)) as Number).toInt()
    }

    // Update processor
    val processor = workManager.processor
    // Registering the id as cancelled and removing its worker happen together under the processor
    // lock. The returned wrapper is interrupted after the lock is released.
    val wrapper = synchronized(processor.lock) {
        LogTags.get().debug(StepProcessor.TAG, "Processor cancelling $id")
        processor.cancelledIds.add(id)
        processor.cleanUpWorker(id)
    }
    StepProcessor.interrupt(id, wrapper, 1)

    // Inform Schedulers
    for (scheduler in workManager.schedulers) {
        scheduler.cancel(id)
    }
}

/**
 * Returns normally only when the adapter reports `STATE_ON`. Another known state throws
 * `BluetoothDisabledException` naming the current and required states. A missing manager or
 * adapter goes to `StateErrors.fail` with its own message.
 */
fun checkBluetoothOn() {
    val manager = CommonUtils.applicationContext().getSystemService(BluetoothManager::class.java)
    if (manager != null) {
        val adapter = manager.adapter
        if (adapter != null) {
            val state = adapter.state
            // An unrecognised state value makes `bluetoothStateName` throw
            // `BluetoothStateException` while this message is being built.
            if (state != BluetoothAdapter.STATE_ON) {
                throw BluetoothDisabledException(
                    "Bluetooth was ${state.bluetoothStateName}, but ${BluetoothAdapter.STATE_ON.bluetoothStateName} was required",
                    null
                )
            }
            return
        }
        StateErrors.fail("Bluetooth not supported")
        return
    }
    StateErrors.fail("BluetoothManager is not a supported system service")
}

/**
 * Opens a GATT connection whose callbacks run on a new dedicated `HandlerThread`. The thread, its
 * handler and a coroutine dispatcher over it are bundled in one cleanup holder, which the returned
 * `GattConnection` owns on success.
 */
@OptIn(ExperimentalAtomicApi::class)
fun connectGatt(
    device: BluetoothDevice,
    coroutineContext: CoroutineContext,
    context: Context,
    autoConnect: Boolean,
    transport: Transport2,
    phy: Phy2,
    callbackState: MutableStateFlow<*>,
    connectionState: MutableStateFlow<*>,
    callbackValues: MutableStateFlow<*>,
    callbackEvents: MutableSharedFlow<*>,
    logger: BleLogger,
    threadingStrategy: ThreadingStrategy,
    timeout: Long
): GattConnection {
    val gattCallback = GattCallback(
        callbackState,
        callbackValues,
        callbackEvents,
        logger,
        Objects.requireNonNull(device.address)
    )
    // Each call takes a fresh number from a shared atomic counter, so concurrent connections get
    // distinct thread names.
    val thread = HandlerThread("Kable#${ThreadIds.counter.incrementAndFetch()}")
    thread.start()
    val handler = Handler(thread.looper)
    val bleHandlerContext = handler.asCoroutineDispatcher()
    // The holder is created before the connect attempt so that every failure path below can close
    // the thread it owns.
    val cleanup = CleanupHolder(thread, handler, bleHandlerContext, threadingStrategy)
    val gatt = try {
        // The enum ordinals map to the platform's transport constants 0, 1 and 2, which match them
        // one to one.
        val transportValue = when (transport.ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
        // PHY ordinals map to the single-bit masks 1, 2 and 4 that `connectGatt` accepts as a
        // preferred-PHY set.
        val phyValue = when (phy.ordinal) {
            0 -> 1
            1 -> 2
            2 -> 4
            else -> throw NoWhenBranchMatchedException()
        }
        // The platform returns null when the remote call to the Bluetooth service fails; that case
        // is turned into an `IOException`.
        device.connectGatt(context, autoConnect, gattCallback, transportValue, phyValue, handler)
            ?: throw IOException("Binder remote-invocation error")
    } catch (ex: SecurityException) {
        // A missing Bluetooth permission surfaces as `SecurityException`. It is rethrown as
        // `IllegalStateException` after the thread is stopped. Any other throwable also stops the
        // thread and is rethrown unchanged.
        CleanupHelper.close(cleanup)
        throw IllegalStateException(ex.message, ex)
    } catch (ex: Throwable) {
        CleanupHelper.close(cleanup)
        throw ex
    }
    return GattConnection(coroutineContext, gatt, cleanup, gattCallback, connectionState, timeout, logger)
}

// ZigZag decoding
fun decodeZigZag(value: Int): Int {
    // Example: 3 becomes -2 and 4 becomes 2. The low bit gives the sign, and the remaining bits
    // give the magnitude.
    return -(value and 1) xor (value ushr 1)
}

// ZigZag decoding
fun decodeZigZag(value: Long): Long {
    // Same mapping for 64-bit values; `ushr` makes the shift fill with zeros, whatever the sign.
    return -(value and 1L) xor (value ushr 1)
}

/**
 * Returns the first method, in array order, whose name matches and whose parameters all accept the
 * requested types. It throws `NoSuchMethodException` when none does.
 */
@Throws(NoSuchMethodException::class)
fun findMatchingMethod(methods: Array<Method>, name: String, vararg paramTypes: Class<*>): Method {
    var result: Method? = null

    for (method in methods) {
        // First check by name
        if (name == method.name || method.name.startsWith("$name-")) {

            val foundParams = method.parameterTypes
            // Copied so the vararg array seen by the caller is not shared with the comparison.
            val requestedParams = paramTypes.copyOf()

            // Same number of parameters?
            if (foundParams.size == requestedParams.size) {
                // Compare each parameter's type
                val allMatch = foundParams.mapIndexed { index, paramType ->
                    val arg = requestedParams[index]
                    // Comparing Kotlin classes treats a primitive and its boxed Java class as
                    // equal, for example `int` and `Integer`. A supertype parameter accepts a
                    // subtype through `isAssignableFrom`.
                    paramType.kotlin == arg.kotlin ||
                            paramType.isAssignableFrom(arg)
                }

                // An empty list means both sides take zero parameters, which counts as a match.
                if (allMatch.isEmpty() || !allMatch.any { !it }) {
                    // All parameters match
                    result = method
                    break
                }
            }
        }
    }

    if (result == null) {
        throw NoSuchMethodException("$name not found")
    }

    return result
}

/**
 * Looks up a composable by the shape the compiler gives it: the argument types, a `ComposerApi`,
 * then one int per started group of ten arguments. If that fails, the first declared method with
 * the name is returned, whatever its parameters.
 */
fun findMethodByArgs(cls: Class<*>, name: String, vararg args: Any?): Method? {
    // Null arguments carry no class, so they are dropped and the type list is shorter than `args`.
    val groupedTypes = args.mapNotNull { it?.javaClass }.toTypedArray()
    return try {
        // One Int parameter for every ten arguments, at least one
        val bitmaskSize = if (groupedTypes.size == 0) 1 else Math.ceil(groupedTypes.size / 10.0).toInt()
        // Example: 12 non-null arguments give ceil(1.2) = 2 int parameters; none give 1.
        val groupedMask = (0 until bitmaskSize).map { Int::class.java }.toTypedArray()

        findMatchingMethod(cls.declaredMethods, name, *groupedTypes, ComposerApi::class.java, *groupedMask)
    } catch (e: ReflectiveOperationException) {
        try {
            // `NoSuchMethodException` is a `ReflectiveOperationException`, so a failed strict
            // match lands here and falls back to a name-only search.
            cls.declaredMethods.firstOrNull { it.name == name || it.name.startsWith("$name-") }
        } catch (e: ReflectiveOperationException) {
            null
        }
    }
}

/**
 * Walks the view tree depth-first and returns the first view whose accessibility view id equals
 * `id`.
 */
@Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
fun findViewByAccessibilityId(view: View, id: Int): View? {
    // On API 29 and above nothing is searched and null is returned.
    if (Build.VERSION.SDK_INT < 29) {
        // The reflective handle is fetched once, stored in a static field of `AndroidComposeView`,
        // made accessible, and reused on later calls and recursion.
        var method = AndroidComposeView.Z0
        if (method == null) {
            method = View::class.java.getDeclaredMethod("getAccessibilityViewId")
            AndroidComposeView.Z0 = method
            method.isAccessible = true
        }
        // `invoke` returns a boxed value, so `==` compares it with `id` by `equals`.
        if (method!!.invoke(view) == id) {
            return view
        }
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = findViewByAccessibilityId(view.getChildAt(index), id)
                if (found != null) {
                    return found
                }
            }
        }
    }
    return null
}

fun Modifier2.thenKey(handler: KeyHandler2?): Modifier2 = then(KeyInputElement(handler))

/**
 * Builds the arrow on first read and stores it in `arrowRightCache`. Later reads return that same
 * instance.
 */
val arrowRightIcon: VectorIcon
    get() {
        val cached = arrowRightCache
        if (cached != null) {
            return cached
        }
        // The icon is 10 by 16 units, with a viewport of the same size, so path coordinates below
        // are in those units.
        val builder = VectorIconBuilder("ArrowRight", 10.0f, 16.0f, 10.0f, 16.0f, 0L, 0, false, 224)
        val fill = SolidFill(ColorFactory.fromArgb(4278190080L))
        // Traces a right-pointing chevron: a rounded stroke to the tip near (8.7, 8), then back
        // down, with the inner edge returning through (7.205, 8.035).
        val path = PathBuilders.startAt(1.65f, 1.469f)
        path.curveTo(1.929f, 1.19f, 2.381f, 1.19f, 2.66f, 1.469f)
        path.lineTo(8.721f, 7.53f)
        path.curveTo(9.0f, 7.809f, 9.0f, 8.261f, 8.721f, 8.54f)
        path.lineTo(2.66f, 14.601f)
        path.curveTo(2.381f, 14.88f, 1.929f, 14.88f, 1.65f, 14.601f)
        path.curveTo(1.371f, 14.322f, 1.371f, 13.87f, 1.65f, 13.591f)
        path.lineTo(7.205f, 8.035f)
        path.lineTo(1.65f, 2.479f)
        path.curveTo(1.371f, 2.2f, 1.371f, 1.748f, 1.65f, 1.469f)
        path.close()
        VectorIconBuilder.addPath(builder, path.nodes, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 4.0f, 14336)
        val result = builder.build()
        arrowRightCache = result
        return result
    }

/**
 * Reads the system property "debug.layout" through the hidden `SystemProperties.getBoolean`,
 * defaulting to false.
 */
fun isDebugLayoutEnabled(): Boolean {
    return try {
        // The class and method handles are cached in static fields of `AndroidComposeView`, so the
        // lookup runs once per process.
        if (AndroidComposeView.U0 == null) {
            AndroidComposeView.U0 = Class.forName("android.os.SystemProperties")
        }
        var method = AndroidComposeView.V0
        if (method == null) {
            method = AndroidComposeView.U0?.getDeclaredMethod(
                "getBoolean",
                String::class.java,
                Boolean::class.javaPrimitiveType
            )
            AndroidComposeView.V0 = method
        }
        // Static method, so the receiver is null. A non-Boolean or null result reads as false.
        val result = method?.invoke(null, "debug.layout", false)
        (result as? Boolean) == true
    } catch (e: Exception) {
        // Any failure to find or call the hidden API also reads as false instead of propagating.
        false
    }
}

fun Modifier2.thenDrag(handler: InputHandler2?): Modifier2 = then(DragAndDropNode(handler))

/**
 * Returns -1 for an empty array. Ties keep the earliest index because the test is strict. An array
 * holding only `Int.MIN_VALUE` also returns -1, since no value exceeds the start.
 */
fun indexOfMax(values: IntArray): Int {
    var index = -1
    var max = Int.MIN_VALUE
    for (position in values.indices) {
        val value = values[position]
        if (value > max) {
            index = position
            max = value
        }
    }
    return index
}

/**
 * Loads the class by name and calls the composable on a null receiver or on a new instance. Any
 * exception is logged under "PreviewLogger" and then rethrown.
 */
fun invokePreviewComposable(className: String, methodName: String, composer: ComposerBackend, vararg args: Any?) {
    try {
        val cls = Class.forName(className)
        val method = findMethodByArgs(cls, methodName, *args)
            ?: throw NoSuchMethodException("Composable $className.$methodName not found")

        method.isAccessible = true
        // A static method needs no receiver. Otherwise the class must have a public no-argument
        // constructor.
        if (Modifier.isStatic(method.modifiers)) {
            // Top level preview
            invokeComposableMethod(method, null, composer, *args)
            return
        }
        // Preview inside class
        invokeComposableMethod(method, cls.getConstructor().newInstance(), composer, *args)
    } catch (e: Exception) {
        Log.w("PreviewLogger", "Failed to invoke Composable Method '$className.$methodName'", null)
        throw e
    }
}

// Arguments are followed by the composer, then the changed ints (0), then the default ints (Int.MAX_VALUE)
@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun invokeComposableMethod(method: Method, obj: Any?, composer: ComposerBackend, vararg args: Any?) {
    // The last `ComposerApi` parameter splits the method's parameters. Before it are the real
    // arguments; after it come the changed ints and then the default ints.
    val composerIndex = method.parameterTypes.indexOfLast { it == ComposerApi::class.java }

    // One changed int covers ten parameters, and an instance receiver counts as one more.
    val changedCount = if (composerIndex != 0) {
        Math.ceil(((if (obj != null) 1 else 0) + composerIndex) / 10.0).toInt()
    } else {
        1
    }
    val changedStart = composerIndex + 1
    val defaultStart = changedCount + changedStart
    val totalParams = method.parameterTypes.size
    // Default ints are added only when parameters remain after the changed ints, one per 31 real
    // parameters.
    val defaultCount = if (totalParams != defaultStart) Math.ceil(composerIndex / 31.0).toInt() else 0

    // Example: (String, Int, Composer, int, int) gives composer at 2, one changed int at 3 and one
    // default int at 4. The total of 5 matches, so the call proceeds.
    if (defaultCount + defaultStart == totalParams) {
        val finalArgs = arrayOfNulls<Any?>(totalParams)
        for (i in 0 until totalParams) {
            // Real-argument positions take the caller's value when given. A missing one gets the
            // zero of its primitive type, or null for object types.
            val value: Any? = if (i in 0 until composerIndex) {
                if (i in 0 until args.size) {
                    args[i]
                } else {
                    when (method.parameterTypes[i].name) {
                        "double" -> 0.0
                        "int" -> 0
                        "byte" -> 0.toByte()
                        "char" -> '\u0000'
                        "long" -> 0L
                        "boolean" -> false
                        "float" -> 0f
                        "short" -> 0.toShort()
                        else -> null
                    }
                }
            } else if (i == composerIndex) {
                composer
            } else if (changedStart > i || i >= defaultStart) {
                // A slot past the changed ints must fall inside the defaults range; anything else
                // reports "Unexpected index" and aborts without invoking.
                if (defaultStart > i || i >= totalParams) {
                    StateErrors.fail("Unexpected index")
                    return
                }
                // Every bit set in a default int tells the composable to use its own default for
                // each covered parameter.
                Int.MAX_VALUE
            } else {
                // Zero changed bits make the composable compare every argument itself.
                0
            }
            finalArgs[i] = value
        }
        // `invoke` wraps an exception from the composable in `InvocationTargetException`, which
        // this function declares.
        method.invoke(obj, *finalArgs)
        return
    }
    // Reached when the counted composer, changed and default slots do not fill the signature
    // exactly.
    StateErrors.fail("params don't add up to total params")
}
