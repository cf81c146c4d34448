/*
 * Gathers standalone helpers that share only one field, wbSunnyIconCache, which createWbSunnyIcon
 * fills on its first call. Many helpers carry two 32-bit values in one Long, with the first value
 * in the high half. packSize and packFloats build such words, unpackX and unpackY read them back,
 * and the image geometry functions read sizes the same way. computeRotatedOffset,
 * computeClampedBounds and computeRotatedBounds all start from computeBoundsOrEmpty, which returns
 * BoundsValue.empty for a zero-sized image or container. The selection helpers read the packed
 * ranges and anchors of SelectionInfo, and the composables turn per-argument change states into
 * the flag words of the layouts they call.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Bundle
import kotlin.math.cos
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object UiUtils2 {

    /**
     * Null until createWbSunnyIcon first runs; after that, that function returns this same
     * instance without rebuilding the path.
     */
    var wbSunnyIconCache: ImageVector? = null

    /**
     * Indices 0 to 3 each give a fixed EyeSettings, and only index 0 sets both flags true. Any
     * other index, negative ones included, is reported through LogTools.throwError, and if that
     * returns the result is null.
     */
    fun eyeSettings(index: Int): EyeSettings? = when (index) {
        0 -> EyeSettings(0b101111, true, true)
        1 -> EyeSettings(0b010011011, false, false)
        2 -> EyeSettings(0b011100101, false, false)
        3 -> EyeSettings(0b011110010, false, false)
        else -> {
            LogTools.throwError("Incorrect eye number: $index")
            null
        }
    }

    // Escapes the bytes like a C string literal, using octal for non-printable values.
    fun escapeBytes(bytes: ByteArrayAccessor): String {
        // The capacity equals the byte count, which is the output length when every byte is
        // printable and needs no escape; an escaped byte takes two to four chars and makes the
        // builder grow.
        val builder = StringBuilder(bytes.size())
        for (i in 0 until bytes.size()) {
            val value = bytes.byteAt(i)
            // Byte is signed, so the values 128 to 255 arrive here as -128 to -1; they match none
            // of the cases below and fall through to the octal branch.
            when (value) {
                '\\'.code.toByte() -> builder.append("\\\\")
                '\''.code.toByte() -> builder.append("\\'")
                '"'.code.toByte() -> builder.append("\\\"")
                '\n'.code.toByte() -> builder.append("\\n")
                '\r'.code.toByte() -> builder.append("\\r")
                '\t'.code.toByte() -> builder.append("\\t")
                '\b'.code.toByte() -> builder.append("\\b")
                else -> when (value.toInt()) {
                    '\u0007'.code -> builder.append("\\a")
                    '\u000b'.code -> builder.append("\\v")
                    '\u000c'.code -> builder.append("\\f")
                    in 32..126 -> builder.append(value.toInt().toChar())
                    else -> {
                        // The three octal digits come from the low eight bits only, because ushr 6
                        // and 3 keeps just two bits and drops the sign bits of a negative Int.
                        // Byte 0xC8 (-56) gives the digits 3, 1, 0 and is written as \310; byte 1
                        // is written as \001.
                        builder.append('\\')
                        builder.append(((value.toInt() ushr 6 and 3) + '0'.code).toChar())
                        builder.append(((value.toInt() ushr 3 and 7) + '0'.code).toChar())
                        builder.append(((value.toInt() and 7) + '0'.code).toChar())
                    }
                }
            }
        }
        return builder.toString()
    }

    /**
     * Owners that are a ViewModelOwner supply their own extras; every other owner gets the shared
     * EmptyCreationExtras.instance.
     */
    fun defaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras2 {
        return if (owner is ViewModelOwner) {
            owner.getDefaultViewModelCreationExtras()
        } else EmptyCreationExtras.instance
    }

    /**
     * Same split as defaultCreationExtras: a ViewModelOwner supplies its own factory, and any
     * other owner gets DefaultViewModelFactory.instance.
     */
    fun defaultViewModelFactory(owner: ViewModelStoreOwner): ViewModelProviderFactory {
        return if (owner is ViewModelOwner) {
            owner.getDefaultViewModelProviderFactory()
        } else DefaultViewModelFactory.instance
    }

    /**
     * Compares all 64 bits as a Long rather than as floats, so both halves must match bit for bit;
     * for example, halves holding 0.0f and -0.0f count as different.
     */
    fun areEqualPacked(first: Long, second: Long): Boolean {
        return first == second
    }

    /**
     * The slots of the newest entry start at objOffset minus that entry's objectCount. With
     * objOffset 10 and a last objectCount of 3, base is 7 and the values go to slots 7, 8 and 9. A
     * list with count 0 makes entries[-1] throw.
     */
    fun storeThreeSlots(fixups: FixupList, first: Any?, second: Any?, third: Any?) {
        val base = fixups.objOffset - fixups.entries[fixups.count - 1].objectCount
        val slots = fixups.objStack
        slots[base] = first
        slots[base + 1] = second
        slots[base + 2] = third
    }

    /**
     * index is relative to the same base as in storeThreeSlots, so index 0 is the first object
     * slot of the newest entry.
     */
    fun storeSlot(fixups: FixupList, index: Int, value: Any?) {
        val base = fixups.objOffset - fixups.entries[fixups.count - 1].objectCount
        val slots = fixups.objStack
        slots[base + index] = value
    }

    /**
     * Both indices are relative to the newest entry's base and are written in argument order, so
     * if the two indices are equal, second is what stays in the slot.
     */
    fun storeTwoSlots(fixups: FixupList, firstIndex: Int, first: Any?, secondIndex: Int, second: Any?) {
        val base = fixups.objOffset - fixups.entries[fixups.count - 1].objectCount
        val slots = fixups.objStack
        slots[firstIndex + base] = first
        slots[base + secondIndex] = second
    }

    // Packs the value with the unit type stored in the high bits.
    fun packedTextUnit(value: Double): Long {
        // 4294967296L is 1 shl 32, so the type field above bit 32 becomes 1 and the low half holds
        // the float bits; 16.0 becomes 0x0000000141800000. The Double is narrowed to Float first,
        // so digits beyond float precision are lost.
        return packFloatIntoLong(value.toFloat(), 4294967296L)
    }

    fun packedTextUnit(value: Int): Long {
        // The Int goes through toFloat, so a value whose magnitude is above 2^24 may be rounded to
        // a nearby float.
        return packFloatIntoLong(value.toFloat(), 4294967296L)
    }

    /**
     * Builds the vector only once: a cached instance is returned at once; otherwise nine closed
     * subpaths go into a single path with one solid fill, and the result is cached.
     */
    fun createWbSunnyIcon(): ImageVector {
        val cached = wbSunnyIconCache
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("Filled.WbSunny", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColor(ColorFactory.fromArgb(0xFF000000L))
        val path = PathCommands(3)
        path.moveTo(6.76f, 4.84f)
        path.lineToRelative(-1.8f, -1.79f)
        path.lineToRelative(-1.41f, 1.41f)
        path.lineToRelative(1.79f, 1.79f)
        path.lineToRelative(1.42f, -1.41f)
        path.close()
        path.moveTo(4.0f, 10.5f)
        path.lineTo(1.0f, 10.5f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(3.0f)
        path.verticalLineToRelative(-2.0f)
        path.close()
        path.moveTo(13.0f, 0.55f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(11.0f, 3.5f)
        path.horizontalLineToRelative(2.0f)
        path.lineTo(13.0f, 0.55f)
        path.close()
        path.moveTo(20.45f, 4.46f)
        path.lineToRelative(-1.41f, -1.41f)
        path.lineToRelative(-1.79f, 1.79f)
        path.lineToRelative(1.41f, 1.41f)
        path.lineToRelative(1.79f, -1.79f)
        path.close()
        path.moveTo(17.24f, 18.16f)
        path.lineToRelative(1.79f, 1.8f)
        path.lineToRelative(1.41f, -1.41f)
        path.lineToRelative(-1.8f, -1.79f)
        path.lineToRelative(-1.4f, 1.4f)
        path.close()
        path.moveTo(20.0f, 10.5f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(3.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(-3.0f)
        path.close()
        path.moveTo(12.0f, 5.5f)
        // The cubic plus three reflective curves, each mirroring the previous control point, trace
        // a closed round shape of radius 6 centred on (12, 11.5). It passes through (6, 11.5),
        // (12, 17.5) and (18, 11.5).
        path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
        path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f)
        path.reflectiveCurveToRelative(6.0f, -2.69f, 6.0f, -6.0f)
        path.reflectiveCurveToRelative(-2.69f, -6.0f, -6.0f, -6.0f)
        path.close()
        path.moveTo(11.0f, 22.45f)
        path.horizontalLineToRelative(2.0f)
        path.lineTo(13.0f, 19.5f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(2.95f)
        path.close()
        path.moveTo(3.55f, 18.54f)
        path.lineToRelative(1.41f, 1.41f)
        path.lineToRelative(1.79f, -1.8f)
        path.lineToRelative(-1.41f, -1.41f)
        path.lineToRelative(-1.79f, 1.8f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
        // Storing the built vector in wbSunnyIconCache is what lets later calls skip building the
        // path.
        return builder.build().also { wbSunnyIconCache = it }
    }

    /**
     * The cross status is read once and shared by both handle computations and by the result, so
     * the start and end handles always agree on whether they are crossed.
     */
    fun computeHandleAnchors(
        layout: MeasureConfig,
        resolver: TimeResolver
    ): SelectionHandles {
        val crossStatus = layout.crossStatus()
        val info = layout.info as SelectionInfo
        val crossed = crossStatus == CrossState.CROSSED
        return SelectionHandles(
            computeHandlePosition(info, crossed, true, resolver),
            computeHandlePosition(info, crossed, false, resolver), crossed
        )
    }

    fun computeHandlePosition(
        info: SelectionInfo,
        crossed: Boolean,
        start: Boolean,
        resolver: TimeResolver
    ): SelectionOffset {
        val range = resolver.resolveValue(info, if (start) info.startOffset else info.endOffset)
        // The resolved range packs start in the high and end in the low 32 bits.
        val offset = if (crossed xor start) range shr 32 else 0xffffffffL and range
        // crossed xor start picks the high half, the range start, for an uncrossed start handle,
        // and the low half, the range end, for an uncrossed end handle; when the handles are
        // crossed the halves swap. The chosen half is narrowed to Int before anchorAt.
        return info.anchorAt(offset.toInt())
    }

    /**
     * Composable-style list item with a trailing toggle. Bits of defaultFlags mark arguments that
     * were not supplied, the click lambda is kept in the composer's remembered slot, and
     * everything goes to RowLayouts.listItem with a repacked flag word.
     */
    fun TextFieldWithLabel(
        checked: Boolean,
        onCheckedChange: Function1<String, Unit>,
        title: String,
        subtitle: String?,
        enabled: Boolean,
        composer: ComposerImpl,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        var isEnabled = enabled
        val titleColors = ModifierDefaults.primaryColors(0L, composer, 3)
        // Bit 0x20 of defaultFlags marks subtitle as not supplied, so supportingText becomes null
        // even if a value was passed.
        val supportingText = if ((defaultFlags and 0x20) != 0) null else subtitle
        val supportingColors = ModifierDefaults.secondaryColors(0L, composer, 3)
        val labelStyle = ThemeAccess.currentLabelStyle(composer)
        val padding = ModifierDefaults.defaultPadding
        // In the same way, bit 0x2000 of defaultFlags replaces enabled with true.
        if ((defaultFlags and 0x2000) != 0) {
            isEnabled = true
        }
        val shiftedBy3 = changedFlags shr 3
        // currentOnChange is both captured by the trailing lambda and used below as a change key
        // for the remembered click lambda.
        val currentOnChange = androidx.compose.runtime.c.j(onCheckedChange, composer)
        val trailing = ComposableLambdas.composable(
            -353467035, ToggleTrailingLambdas(checked, isEnabled, labelStyle, currentOnChange), composer
        )
        // The Boolean or does not short-circuit, so changed() runs on currentOnChange and on
        // isEnabled every time, which keeps the composer's call order fixed. For checked, the
        // caller's bits decide: low bits 0, or any value with bit 8 set, ask the composer; exactly
        // 4 counts as changed; 2 or 6 count as unchanged.
        val invalid = composer.changed(currentOnChange) or composer.changed(isEnabled) or
            ((((changedFlags and 0xe) xor 6) > 4 && composer.changed(checked)) || (changedFlags and 6) == 4)
        var remembered = composer.rememberedValue()
        // A new click lambda is built only when one of the keys changed or the slot is still empty
        // on first composition; otherwise the lambda from the previous composition is reused.
        if (invalid || remembered === ComposerCompanion.Empty) {
            remembered = ToggleClickLambdas(checked, currentOnChange, isEnabled, 1)
            composer.updateRememberedValue(remembered)
        }
        val onClick = remembered as Function0<*>
        val role = RowRole(2)
        val shiftedBy6 = changedFlags shr 6
        // The flag word is rebuilt from slices of changedFlags, shifted into the slots of
        // listItem's parameters, plus the constant 0x180000. Reordering listItem's arguments would
        // mean redoing these shifts and masks.
        RowLayouts.listItem(
            ModifierCompanion.instance, title, titleColors, supportingText, supportingColors, null, trailing, null,
            padding, onClick, role, false, isEnabled, null, composer,
            ((changedFlags shr 9) and 0xe) or 0x180000 or (shiftedBy3 and 0x70) or (shiftedBy6 and 0x380) or
                (shiftedBy6 and 0x1c00) or (0xe000 and shiftedBy6) or (0x70000 and shiftedBy6) or
                (shiftedBy6 and 0x1c00000),
            0, 17408
        )
    }

    /**
     * Passes left, top, right and bottom to InsetsCompatCopy as positional arguments, in that
     * order.
     */
    fun copyCornerRadii(insets: InsetsCompat): InsetsCompatCopy {
        return InsetsCompatCopy(insets.left, insets.top, insets.right, insets.bottom)
    }

    /**
     * Restartable composable. The change state of each argument sets one of two bits in that
     * argument's 3-bit slot: 4 or 2 for checked, 32 or 16 for onCheckedChange, 256 or 128 for
     * enabled, and 2048 or 1024 for labelStyle. These bits are ORed onto changedFlags.
     */
    fun ToggleWithLabel(
        checked: Boolean,
        onCheckedChange: Function1<Boolean, Unit>,
        enabled: Boolean,
        labelStyle: LabelStyle,
        d: Composer,
        changedFlags: Int
    ) {
        val composer = d as ComposerImpl
        composer.startRestartGroup(1768941147)
        val flags = changedFlags or (if (composer.changed(checked)) 4 else 2) or
            (if (composer.changedInstance(onCheckedChange)) 32 else 16) or
            (if (composer.changed(enabled)) 256 else 128) or
            (if (composer.changed(labelStyle)) 2048 else 1024)
        // 0x493 masks bit 0 and the unchanged bit of each slot. The second argument is false only
        // when the masked value is 1170 (2+16+128+1024), meaning all four arguments are unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
            // toggleRow takes null as its third argument and labelStyle as its fourth. So 0x1c7e
            // keeps the checked, onCheckedChange and labelStyle slots where they are, while shl 6
            // and 0xe000 move the enabled slot from 0x380 to the fifth slot.
            TextHelpers.toggleRow(
                checked, onCheckedChange, null, labelStyle, enabled, composer,
                (flags and 0x1c7e) or ((flags shl 6) and 0xe000), 4
            )
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block re-runs this composable with the same arguments and the caller's
        // changedFlags rather than the computed flags, so the change bits are gathered again on
        // restart.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ToggleRestartLambdas(checked, onCheckedChange, enabled, labelStyle, changedFlags, 2)
        }
    }

    /**
     * The mask stops sign extension: -1.0f has the bits 0xBF800000, a negative Int, which toLong
     * alone would turn into 0xFFFFFFFFBF800000. Any bits already in the low half of l would be
     * ORed with the float bits; both callers shown pass 1 shl 32, whose low half is zero. Raw bits
     * keep NaN payloads.
     */
    fun packFloatIntoLong(f: Float, l: Long): Long {
        return l or (java.lang.Float.floatToRawIntBits(f).toLong() and 0xffffffffL)
    }

    /**
     * Slots left at zero by the caller are filled from composer checks, and some slots get fixed
     * bits. 0x30 and 0x6000 are always ORed in, while 0x80 and 0x2000000 are added only when their
     * slots are zero. Slots the caller already set keep the caller's bits.
     */
    fun RenderSwitch(
        checked: Boolean,
        modifier: Modifier,
        style: YearMonth,
        mode: SwitchFunction,
        enabled: Boolean,
        onClick: Function0<Unit?>,
        onLongClick: Function0<Unit?>,
        size: Float,
        showLabel: Boolean,
        content: ComposableLambda,
        d: Composer,
        changedFlags: Int
    ) {
        val composer = d as ComposerImpl
        composer.startRestartGroup(-1307017496)
        val base = if ((changedFlags and 6) == 0) {
            (if (composer.changed(checked)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        var flags = base or 0x30
        if ((changedFlags and 0x180) == 0) {
            flags = base or 0xb0
        }
        flags = (if ((changedFlags and 0xc00) == 0) {
            flags or (if (composer.changed(mode.ordinal)) 2048 else 1024)
        } else {
            flags
        }) or 0x6000
        if ((0x30000 and changedFlags) == 0) {
            flags = flags or (if (composer.changedInstance(onClick)) 131072 else 65536)
        }
        if ((0x180000 and changedFlags) == 0) {
            flags = flags or (if (composer.changedInstance(onLongClick)) 1048576 else 524288)
        }
        if ((0xc00000 and changedFlags) == 0) {
            flags = flags or (if (composer.changed(null as Any?)) 8388608 else 4194304)
        }
        if ((0x6000000 and changedFlags) == 0) {
            flags = flags or 0x2000000
        }
        if ((0x30000000 and changedFlags) == 0) {
            flags = flags or (if (composer.changed(showLabel)) 536870912 else 268435456)
        }
        val currentModifier: Modifier
        val currentStyle: YearMonth
        var currentEnabled = enabled
        var currentSize = size
        // 0x12492493 masks bit 0 and the low bit of each of ten slots. The second argument is
        // false only when all ten low bits are set and bit 0 is clear, which is the value
        // 306783378.
        if (composer.shouldExecute(flags and 1, (0x12492493 and flags) != 306783378)) {
            composer.startDefaults()
            val masked: Int
            // When bit 0 is set and the defaults are still valid, the caller's modifier and style
            // are kept. Otherwise style, size, modifier and enabled take the RenderDefaults
            // values, ModifierCompanion.instance and true, whatever the caller passed.
            if ((changedFlags and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                // 0xf1fffc7f clears the slots at 0x380 and 0x0e000000, so their change bits do not
                // reach render.
                masked = flags and 0xf1fffc7f.toInt()
                currentModifier = modifier
                currentStyle = style
            } else {
                currentStyle = RenderDefaults.defaultStyle
                currentSize = RenderDefaults.defaultSize
                masked = flags and 0xf1fffc7f.toInt()
                currentModifier = ModifierCompanion.instance
                currentEnabled = true
            }
            composer.endDefaults()
            // The label lambda captures showLabel and becomes the second argument of render.
            val label = ComposableLambdas.composable(292296901, LabelLambdas(showLabel, 2), composer)
            // Shifting left by 3 moves every slot one place later to make room for the label: the
            // 0x70 slot of masked lands in 0x380, and its 0x1c00000 slot lands in 0xe000000. The
            // checked slot stays in place, and the label slot gets the fixed value 0x30.
            val shifted = masked shl 3
            SwitchLayouts.render(
                checked, label, currentModifier, currentStyle, mode, currentEnabled, onClick, onLongClick,
                currentSize, content, composer,
                (masked and 0xe) or 0x30 or (shifted and 0x380) or (0xe000 and shifted) or (0x70000 and shifted) or
                    (0x380000 and shifted) or (0x1c00000 and shifted) or (shifted and 0xe000000)
            )
        } else {
            // When the body is skipped, the caller's modifier and style are kept, and enabled and
            // size still hold the caller's values for the restart block.
            composer.skipToGroupEnd()
            currentModifier = modifier
            currentStyle = style
        }
        // The restart block stores the values that were actually used, defaults included, together
        // with the caller's changedFlags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RenderSwitchRestart(
                checked, currentModifier, currentStyle, mode, currentEnabled, onClick, onLongClick,
                currentSize, showLabel, content, changedFlags
            )
        }
    }

    /**
     * Reads the five bits that start at shift: value 864 (0b1101100000) with shift 5 gives 27
     * (0b11011). shr is arithmetic, but the mask drops any copied sign bits.
     */
    fun extractBits(value: Int, shift: Int): Int =
        (value shr shift) and 31

    /**
     * Returns rect itself when every edge lies within 0..width or 0..height; otherwise it returns
     * a new rect with each edge clamped. For example, (-5, 10, 120, 50) against 100x80 gives (0,
     * 10, 100, 50). NaN edges fail every comparison and pass through unchanged, and a negative
     * width or height makes coerceIn throw once clamping is needed.
     */
    fun clampRectToSize(rect: BoundsValue, size: Long): BoundsValue {
        val width = SizeOps.width(size)
        val height = SizeOps.height(size)
        val left = rect.left
        val bottom = rect.bottom
        val right = rect.right
        val top = rect.top

        return if (left < 0.0f || left > width || top < 0.0f || top > height || right < 0.0f || right > width || bottom < 0.0f || bottom > height)
            BoundsValue(
                left.coerceIn(0.0f, width),
                top.coerceIn(0.0f, height),
                right.coerceIn(0.0f, width),
                bottom.coerceIn(0.0f, height),
            ) else rect
    }

    /**
     * Bits of defaultFlags mark arguments that were not supplied. With bit 4, clip follows
     * elevation > 0, and without it clip is false; bits 8 and 0x10 replace ambientColor and
     * spotColor with the color built from 0xFF000000. Because clip can only be true for a positive
     * elevation, any elevation at or below zero returns modifier unchanged.
     */
    fun withBorder(
        modifier: Modifier,
        elevation: Float,
        shape: BoxAlignmentSpec,
        ambientColor: Long,
        spotColor: Long,
        defaultFlags: Int
    ): Modifier {
        val clip = (defaultFlags and 4) != 0 && DpOps.compare(elevation, 0.0f) > 0
        val ambient = if ((defaultFlags and 8) != 0) ColorFactory.fromArgb(0xFF000000L) else ambientColor
        val spot = if ((defaultFlags and 0x10) != 0) ColorFactory.fromArgb(0xFF000000L) else spotColor
        if (DpOps.compare(elevation, 0.0f) <= 0 && !clip) {
            return modifier
        }
        return modifier.then(BorderModifier(elevation, shape, clip, ambient, spot))
    }

    /**
     * The map is sized to bundle.size() and filled in keySet order; a key mapped to null keeps a
     * null value.
     */
    fun bundleToMap(bundle: Bundle): Map<String, Any?> {
        return buildMap(bundle.size()) {
            for (key in bundle.keySet()) {
                put(key, bundle.get(key))
            }
        }
    }

    /**
     * Tags are joined through JoinTransforms.itemText into one string such as [a,b], or [] when
     * the list is empty. The start and end values are converted to a JsonTree and encoded with
     * JsonConfig.json. The RecordEntity arguments are positional, so the compiler would not notice
     * two same-typed arguments swapped.
     */
    fun toRecordEntity(record: RecordModel): RecordEntity {
        val tags = record.tags.joinToString(",", "[", "]", transform = JoinTransforms.itemText)
        val json = JsonConfig.json
        val startJson = json.encodeToString(
            JsonTree.Companion.serializer() as SerialWriter,
            JsonConverters.toJsonTree(record.startValues)
        )
        val endJson = json.encodeToString(
            JsonTree.Companion.serializer() as SerialWriter,
            JsonConverters.toJsonTree(record.endValues)
        )
        return RecordEntity(
            record.id, record.title, record.subtitle, record.description, record.source,
            record.createdAt, record.updatedAt, record.duration, record.status,
            startJson, endJson, tags, record.enabled, record.pinned
        )
    }

    /**
     * Suspends until the block's scope completes, because coroutineScope returns only after
     * SuspendBlocks and all its children finish. A DESTROYED lifecycle returns at once without
     * running block, and a lifecycle that is not a LifecycleRegistryImpl fails the cast with
     * ClassCastException.
     */
    suspend fun repeatOnLifecycle(lifecycle: LifecycleSource, state: LifecycleState, block: Function2<*, *, *>) {
        if (state != LifecycleState.INITIALIZED) {
            if ((lifecycle as LifecycleRegistryImpl).currentState == LifecycleState.DESTROYED) {
                return
            }
            @Suppress("UNCHECKED_CAST")
            coroutineScope(SuspendBlocks(lifecycle, state, block, null, 28) as suspend CoroutineScope.() -> Unit)
            return
        }
        LogTools.error("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
    }

    /**
     * Rotates the point into the frame of the rotated container, divides it by the content scale
     * factor and shifts it by the top-left of the fitted bounds. The result is then multiplied by
     * scale and shifted by offset. Empty sizes give OffsetOps.zero, and a rotation that is not a
     * multiple of 90 is reported and gives 0L.
     */
    fun computeRotatedOffset(
        imageSize: Long,
        containerSize: Long,
        contentScale: LongCombiner,
        alignment: ValueMapper,
        rtl: Boolean,
        rotation: Int,
        scale: Float,
        offset: Long,
        point: Long
    ): Long {
        if (!IntSizeOps.isZero(imageSize) && !IntSizeOps.isZero(containerSize)) {
            // Kotlin % keeps the sign of the dividend, so -90 leaves remainder 0 and is accepted,
            // while 45 leaves 45 and is rejected.
            val remainder = rotation % 90
            if (remainder == 0) {
                val contentPoint: Long
                if (!IntSizeOps.isZero(imageSize) && !IntSizeOps.isZero(containerSize)) {
                    if (remainder != 0) {
                        LogTools.error("rotation must be multiple of 90")
                        return 0L
                    }
                    // The container size is rotated first, so the scale factor and the fitted
                    // bounds are computed for the container as seen after rotation.
                    val rotatedSize = IntSizeOps.rotate(rotation, containerSize)
                    val scaled = FloatFormatter.divideByScale(
                        FloatFormatter.rotateOffset(rotation, point, IntSizeOps.toSize(containerSize)),
                        contentScale.combine(IntSizeOps.toSize(rotatedSize), IntSizeOps.toSize(imageSize))
                    )
                    val bounds = computeBoundsOrEmpty(imageSize, rotatedSize, contentScale, alignment, rtl)
                    contentPoint = OffsetOps.plus(scaled, FloatFormatter.offsetOf(bounds.left, bounds.top))
                } else {
                    contentPoint = OffsetOps.zero
                }
                if (IntSizeOps.isZero(imageSize)) {
                    return OffsetOps.zero
                }
                return OffsetOps.plus(OffsetOps.multiply(scale, contentPoint), offset)
            }
            LogTools.error("rotation must be multiple of 90")
            return 0L
        }
        return OffsetOps.zero
    }

    /**
     * Keeps the anchor's selectableId but takes the direction at the new offset from the layout
     * result.
     */
    fun withOffset(anchor: SelectionOffset, info: SelectionInfo, offset: Int): SelectionOffset {
        val direction = (info.layoutResult as GridInfo).directionAt(offset)
        return SelectionOffset(direction, offset, anchor.selectableId)
    }

    // Multiplies the alpha of the packed color by the factor unless the factor is NaN or at least 1.
    fun scaleLongByFloat(factor: Float, color: Long): Long {
        // For example, factor 0.5 on a color with alpha 0.8 gives alpha 0.4, while factor 1.5
        // returns color unchanged.
        return if (factor.isNaN() || factor >= 1.0f) color else ColorOps.withAlpha(
            ColorOps.alpha(color) * factor,
            color
        )
    }

    // Power of two sample size for decoding, at least 1; 0 when a size is empty or the scale is not positive.
    fun computeSampleSize(imageSize: Long, targetSize: Long, scale: Float): Int {
        // Only the high halves, the widths, are used. Width 3000 over a target of 1000 at scale 1
        // gives ratio 3.0, whose log2 of about 1.58 rounds to 2, giving 4. An image narrower than
        // the target gives 2^-1 = 0.5, which truncates to 0 and is raised to 1.
        if (!IntSizeOps.isZero(imageSize) && !IntSizeOps.isZero(targetSize) && !(scale <= 0.0f)) {
            val ratio = FormatHelper.roundToDecimals(
                (imageSize shr 32).toInt() / ((targetSize shr 32).toInt() * scale),
                1
            )
            return 2.0.pow(log2(ratio).roundToInt()).toInt().coerceAtLeast(1)
        }
        return 0
    }

    /**
     * Gives the allowed pan range as a BoundsValue of minimum and maximum offsets. The fitted
     * bounds are scaled by the zoom and, on each axis, compared with the size held in imageSize.
     * Content at least that large may pan between -(right - width) and -left, while smaller
     * content is pinned by the alignment to a single value.
     */
    fun computeClampedBounds(
        imageSize: Long,
        containerSize: Long,
        contentScale: LongCombiner,
        alignment: ValueMapper,
        rtl: Boolean,
        scale: Float,
        tool: ToolMapper
    ): BoundsValue {
        if (!IntSizeOps.isZero(imageSize) && !IntSizeOps.isZero(containerSize)) {
            val resolvedAlignment = TransformCompat.withLayoutDirection(alignment, rtl)
            val bounds = computeBoundsOrEmpty(
                imageSize, IntSizeOps.rotate(0, containerSize), contentScale, resolvedAlignment, false
            )
            val width = (imageSize shr 32).toInt()
            val height = (0xffffffffL and imageSize).toInt()
            val left = bounds.left * scale
            val top = bounds.top * scale
            val right = bounds.right * scale
            val bottom = bounds.bottom * scale
            val contentWidth = right - left
            val contentHeight = bottom - top
            val horizontal: ClosedFloatingPointRange<Float>
            // For example, a scaled left of 0 and right of 200 with width 100 give the range
            // -100..0; coerceAtMost keeps the start from passing the end.
            if (contentWidth.roundToInt() >= width) {
                val limit = left * -1.0f
                horizontal = ((right - width) * -1.0f).coerceAtMost(limit)..limit
            } else if (TransformCompat.isLeftAligned(resolvedAlignment)) {
                horizontal = 0.0f..0.0f
            } else if (TransformCompat.isRightAligned(resolvedAlignment)) {
                val value = (right - width) * -1.0f
                horizontal = value..value
            } else {
                // Centered case: left 10, right 60 and width 100 give contentWidth 50 and value
                // -(10 - 25) = 15, which moves the content's left edge to 25.
                val value = (left - (width - contentWidth) / 2.0f) * -1.0f
                horizontal = value..value
            }
            val vertical: ClosedFloatingPointRange<Float>
            if (contentHeight.roundToInt() >= height) {
                val limit = top * -1.0f
                vertical = ((bottom - height) * -1.0f).coerceAtMost(limit)..limit
            } else if (TransformCompat.isTopAligned(resolvedAlignment)) {
                vertical = 0.0f..0.0f
            } else if (TransformCompat.isBottomAligned(resolvedAlignment)) {
                val value = (bottom - height) * -1.0f
                vertical = value..value
            } else {
                val value = (top - (height - contentHeight) / 2.0f) * -1.0f
                vertical = value..value
            }
            // Each limit goes through normalizeZero before the final rect is built.
            val minX = FormatHelper.normalizeZero(horizontal.start)
            val minY = FormatHelper.normalizeZero(vertical.start)
            val maxX = FormatHelper.normalizeZero(horizontal.endInclusive)
            val maxY = FormatHelper.normalizeZero(vertical.endInclusive)
            val spareX = (width - contentWidth).coerceAtLeast(0.0f) / 2.0f
            val spareY = (height - contentHeight).coerceAtLeast(0.0f) / 2.0f
            val negativeSpareX = 0.0f - spareX
            val padLeft = negativeSpareX.coerceAtLeast(0.0f)
            val negativeSpareY = 0.0f - spareY
            val padTop = negativeSpareY.coerceAtLeast(0.0f)
            val padRight = negativeSpareX.coerceAtLeast(0.0f)
            val padBottom = negativeSpareY.coerceAtLeast(0.0f)
            return BoundsValue(
                FormatHelper.normalizeZero(minX - padLeft),
                FormatHelper.normalizeZero(minY - padTop),
                FormatHelper.normalizeZero(maxX + padRight),
                FormatHelper.normalizeZero(maxY + padBottom)
            )
        }
        return BoundsValue.empty
    }

    /**
     * Returns ScaleTransform.identity when either size is zero; otherwise it returns
     * FittedContent's transform, with rtl inverted before it is passed.
     */
    fun computeTransformOrIdentity(
        imageSize: Long,
        containerSize: Long,
        contentScale: LongCombiner,
        alignment: ValueMapper,
        rtl: Boolean
    ): ScaleTransform {
        if (!IntSizeOps.isZero(imageSize) && !IntSizeOps.isZero(containerSize)) {
            return FittedContent(imageSize, containerSize, contentScale, alignment, !rtl).transform.value as ScaleTransform
        }
        return ScaleTransform.identity
    }

    /**
     * Used by the geometry helpers above and below it. rtl is inverted before it reaches
     * FittedContent, and a zero size yields BoundsValue.empty.
     */
    fun computeBoundsOrEmpty(
        imageSize: Long,
        containerSize: Long,
        contentScale: LongCombiner,
        alignment: ValueMapper,
        rtl: Boolean
    ): BoundsValue {
        if (!IntSizeOps.isZero(imageSize) && !IntSizeOps.isZero(containerSize)) {
            return FittedContent(imageSize, containerSize, contentScale, alignment, !rtl).bounds.value as BoundsValue
        }
        return BoundsValue.empty
    }

    /**
     * Finds the part of the content that shows through the viewport, in the content's source
     * units. The viewport starts at the negated offset, spans imageSize and is divided by scale; a
     * viewport that misses or only touches the fitted bounds gives BoundsValue.empty. The overlap
     * is taken relative to the content's top-left, clamped to the content size, divided by the
     * scale factor and clamped to containerSize.
     */
    fun computeRotatedBounds(
        imageSize: Long,
        containerSize: Long,
        contentScale: LongCombiner,
        alignment: ValueMapper,
        rtl: Boolean,
        scale: Float,
        offset: Long
    ): BoundsValue {
        if (!IntSizeOps.isZero(imageSize) && !IntSizeOps.isZero(containerSize)) {
            val origin = FloatFormatter.offsetOf(OffsetOps.x(offset) * -1.0f, OffsetOps.y(offset) * -1.0f)
            val imageBounds = IntSizeOps.toSize(imageSize)
            val originX = OffsetOps.x(origin)
            val originY = OffsetOps.y(origin)
            val farX = SizeOps.width(imageBounds) + OffsetOps.x(origin)
            val farY = SizeOps.height(imageBounds) + OffsetOps.y(origin)
            // For example, scale 2 and offset (-100, -100) with a 200x200 imageSize give origin
            // (100, 100), far corner (300, 300) and a view of (50, 50, 150, 150).
            val viewLeft = originX / scale
            val viewTop = originY / scale
            val viewRight = farX / scale
            val viewBottom = farY / scale
            val unrotated = IntSizeOps.rotate(0, containerSize)
            val content = computeBoundsOrEmpty(imageSize, unrotated, contentScale, alignment, rtl)
            val contentLeft = content.left
            // Each of the four tests uses <=, so edges that merely touch count as no overlap; NaN
            // values fail every <= test, so the negated tests let them through.
            if (!(viewRight <= contentLeft)) {
                val contentRight = content.right
                if (!(contentRight <= viewLeft)) {
                    val contentTop = content.top
                    if (!(viewBottom <= contentTop)) {
                        val contentBottom = content.bottom
                        if (!(contentBottom <= viewTop)) {
                            val visible = clampRectToSize(
                                BoundsValue(
                                    viewLeft - contentLeft, viewTop - contentTop,
                                    viewRight - contentLeft, viewBottom - contentTop
                                ),
                                packSize(contentRight - contentLeft, contentBottom - contentTop)
                            )
                            val scaleFactor = contentScale.combine(
                                IntSizeOps.toSize(unrotated),
                                IntSizeOps.toSize(imageSize)
                            )
                            val unscaled = BoundsValue(
                                visible.left / ScaleFactorOps.scaleX(scaleFactor),
                                visible.top / ScaleFactorOps.scaleY(scaleFactor),
                                visible.right / ScaleFactorOps.scaleX(scaleFactor),
                                visible.bottom / ScaleFactorOps.scaleY(scaleFactor)
                            )
                            IntSizeOps.toSize(containerSize)
                            return clampRectToSize(unscaled, IntSizeOps.toSize(containerSize))
                        }
                    }
                }
            }
        }
        return BoundsValue.empty
    }

    /**
     * Recomputes the pan offset after a zoom step around centroid. delta is the centroid minus the
     * offset, both passed through scaleOffset at previousScale. The result is -newScale times
     * (delta minus the sum of centroid at newScale and pan at previousScale).
     */
    fun adjustOffsetForZoom(
        previousScale: Float,
        newScale: Float,
        offset: Long,
        centroid: Long,
        pan: Long
    ): Long {
        val delta = OffsetOps.plus(
            OffsetOps.multiply(-1.0f, OffsetOps.scaleOffset(previousScale, offset)),
            OffsetOps.scaleOffset(previousScale, centroid)
        )
        val x = OffsetOps.x(delta).toDouble()
        val y = OffsetOps.y(delta).toDouble()
        // Rotating by 0 radians leaves delta as it was, since cos 0 is 1 and sin 0 is 0; the
        // values only pass through Double and back.
        val rotatedX = (cos(0.0) * x - sin(0.0) * y).toFloat()
        val rotatedY = (cos(0.0) * y + sin(0.0) * x).toFloat()
        val result = OffsetOps.multiply(
            -1.0f,
            OffsetOps.multiply(
                newScale,
                OffsetOps.minus(
                    FloatFormatter.offsetOf(rotatedX, rotatedY),
                    OffsetOps.plus(OffsetOps.scaleOffset(newScale, centroid), OffsetOps.scaleOffset(previousScale, pan))
                )
            )
        )
        // A zero component of either sign is rewritten through normalizeZero.
        return if (OffsetOps.x(result) == -0.0f || OffsetOps.y(result) == -0.0f) {
            FloatFormatter.offsetOf(
                FormatHelper.normalizeZero(OffsetOps.x(result)),
                FormatHelper.normalizeZero(OffsetOps.y(result))
            )
        } else result
    }

    /**
     * The type sits in bits 32 to 39, and zero there means Unspecified. packedTextUnit sets this
     * field to 1, so its results pass, while 0L fails.
     */
    fun ensureSpecified(packed: Long) {
        if ((packed and 0xff00000000L) == 0L) {
            InlineChecks.fail("Cannot perform operation for Unspecified type.")
        }
    }

    /**
     * Both operands are checked for Unspecified before their types are compared, so an Unspecified
     * operand fails first.
     */
    fun ensureSameType(first: Long, second: Long) {
        if ((first and 0xff00000000L) == 0L || (0xff00000000L and second) == 0L) {
            InlineChecks.fail("Cannot perform operation for Unspecified type.")
        }
        if (!UnitTypeOps.areEqual(TextUnitOps.typeOf(first), TextUnitOps.typeOf(second))) {
            InlineChecks.fail(
                "Cannot perform operation for ${UnitTypeOps.describe(TextUnitOps.typeOf(first))} and ${
                    UnitTypeOps.describe(TextUnitOps.typeOf(second))
                }"
            )
        }
    }

    /**
     * Reads back the high half written by packSize and packFloats: packFloats(1f, 2f) gives 1.0
     * here and 2.0 from unpackY.
     */
    fun unpackX(packed: Long) =
        Float.fromBits((packed shr 32).toInt())

    fun unpackY(packed: Long) =
        Float.fromBits((packed and 0xffffffffL).toInt())

    /**
     * toBits turns every NaN into one canonical pattern, while packFloats keeps raw NaN payloads;
     * apart from that both give the same Long, for example width 1f and height 2f become
     * 0x3F80000040000000. The low half is masked so that a negative height cannot spread ones into
     * the width.
     */
    fun packSize(width: Float, height: Float): Long {
        val high = width.toBits().toLong()
        return (height.toBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    fun packFloats(first: Float, second: Float): Long {
        val high = first.toRawBits().toLong()
        return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    /**
     * The reader gets the format's configuration, so parsing follows the same settings as json.
     */
    fun readerFor(json: JsonFormat, text: String): JsonStringReader {
        val configuration = json.configuration
        return JsonStringReader(text, configuration)
    }

    /**
     * The element list always puts first before rest, under the fixed name number; toList then
     * makes a further copy of that list.
     */
    fun numberSchema(first: TypeSchema, vararg rest: SchemaPart): TypeSchema {
        val list = listOf<SchemaElement>(first, *rest)
        return TypeSchema("number", list.toList())
    }

    /**
     * Each edge is rounded to 2 places with FormatHelper.roundToDecimals and printed as
     * [leftxtop,rightxbottom].
     */
    fun rectToString(rect: BoundsValue): String {
        val left = FormatHelper.roundToDecimals(rect.left, 2)
        val top = FormatHelper.roundToDecimals(rect.top, 2)
        val right = FormatHelper.roundToDecimals(rect.right, 2)
        val bottom = FormatHelper.roundToDecimals(rect.bottom, 2)
        return "[${left}x${top},${right}x${bottom}]"
    }

    /**
     * Chooses where a dragged handle lands. currentLine and adjusted are lazy in NONE mode, so
     * they are unsynchronized and computed only on the branches that read them. A different
     * selectable or a change of line takes adjusted, and an unmoved handle keeps anchor. On the
     * same line, moving outward takes adjusted only when the anchor sits on a word boundary;
     * otherwise the handle snaps to the character at current.
     */
    fun adjustCursorOffset(
        layout: MeasureConfig,
        info: SelectionInfo,
        anchor: SelectionOffset
    ): SelectionOffset {
        val endOffset = info.endOffset
        val startOffset = info.startOffset
        val isStartHandle = layout.isStartHandle
        val current = if (isStartHandle) startOffset else endOffset
        val layoutResult = info.layoutResult as GridInfo
        val previous = info.previousOffset
        val mode = LazyThreadSafetyMode.NONE
        val currentLine = lazy(mode, IndexLambdas(info, current, 4))
        val other = if (isStartHandle) endOffset else startOffset
        val adjusted = lazy(mode, CursorOffsetInitializer(info, current, other, layout, currentLine))

        if (1L != anchor.selectableId) {
            return adjusted.value as SelectionOffset
        }
        if (current == previous) {
            return anchor
        }
        val previousLine = layoutResult.paragraphs.lineForOffset(previous)
        if ((currentLine.value as Number).toInt() != previousLine) {
            return adjusted.value as SelectionOffset
        }
        val anchorOffset = anchor.offset
        val wordRange = layoutResult.wordBoundary(anchorOffset)
        val crossState = if (startOffset < endOffset) CrossState.NOT_CROSSED
        else if (startOffset > endOffset) CrossState.CROSSED
        else CrossState.COLLAPSED
        // Outward means away from the other handle: current < previous for an uncrossed start
        // handle, current > previous for an uncrossed end handle, and crossing flips both.
        if (previous == -1 || current != previous &&
            (if ((crossState == CrossState.CROSSED) xor isStartHandle) current < previous else current > previous)
        ) {
            // wordRange packs the word's start in the high 32 bits and its end in the low 32 bits,
            // so an anchor on neither boundary is inside the word.
            if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (0xffffffffL and wordRange).toInt()) {
                return info.anchorAt(current)
            }
            return adjusted.value as SelectionOffset
        }
        return info.anchorAt(current)
    }

    /**
     * Returns 0 when granted, -1 when the permission itself is denied or no package can be found,
     * and -2 when the permission has an app op whose mode is not 0. A permission that has no app
     * op counts as granted.
     */
    fun checkOpPermission(context: Context, permission: String): Int {
        val myPid = android.os.Process.myPid()
        val myUid = android.os.Process.myUid()
        var packageName: String? = context.packageName
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            val op = AppOpsManager.permissionToOp(permission)
            if (op != null) {
                if (packageName == null) {
                    val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                    if (packagesForUid == null || packagesForUid.size <= 0) {
                        return -1
                    }
                    packageName = packagesForUid[0]
                }
                val currentUid = android.os.Process.myUid()
                val currentPackage = context.packageName
                val mode: Int
                if (currentUid == myUid && currentPackage == packageName) {
                    // From API 29 the op is checked first for the calling uid and, only if that
                    // gives 0, again for this uid with AppOpsHelper.opPackageName. A missing
                    // AppOpsManager gives mode 1, which leads to -2.
                    if (Build.VERSION.SDK_INT >= 29) {
                        val appOps = context.getSystemService(AppOpsManager::class.java)
                        val callingUid = Binder.getCallingUid()
                        var result = if (appOps == null) 1 else appOps.checkOpNoThrow(op, callingUid, packageName)
                        if (result == 0) {
                            val opPackage = AppOpsHelper.opPackageName(context)
                            result = if (appOps != null) appOps.checkOpNoThrow(op, myUid, opPackage) else 1
                        }
                        mode = result
                    } else {
                        // Below API 29, and whenever the uid or package does not match,
                        // noteProxyOpNoThrow gives the mode instead.
                        mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                }
                if (mode != 0) {
                    return -2
                }
            }
            return 0
        }
        return -1
    }

    /**
     * Two remembered slots are read in a fixed order, the state first and the effect lambda
     * second; reordering them would swap what each slot holds on recomposition. The effect is
     * passed to Effects.launched with source and holds the same state instance that is returned.
     */
    fun rememberSaveableBox(
        source: CoroutineOwner, d: Composer
    ): MutableState2<Boolean> {
        val composer = d as ComposerImpl
        var remembered = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (remembered === empty) {
            remembered = androidx.compose.runtime.c.i(false)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val state = remembered as MutableState2<Boolean>
        var effect = composer.rememberedValue()
        if (effect === empty) {
            effect = EffectLambdas(source, state, null, 4)
            composer.updateRememberedValue(effect)
        }
        Effects.launched(composer, source, effect as Function2<*, *, *>)
        return state
    }

    /**
     * A blank name, whitespace only included, or the literal :memory: is reported through
     * LogTools.error and yields null; any other name gets a new DatabaseBuilder.
     */
    fun databaseBuilder(context: Context, name: String, databaseClass: Class<*>): DatabaseBuilder? {
        if (!name.isBlank()) {
            if (name != ":memory:") {
                return DatabaseBuilder(context, name, databaseClass)
            }
            LogTools.error("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            return null
        }
        LogTools.error("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        return null
    }

    // Moves a handle of a collapsed selection by one character so that it covers at least one char.
    fun expandCollapsedSelection(selection: SelectionHandles?, layout: MeasureConfig): SelectionHandles? {
        // A selection that is not collapsed returns at once. That is the case when both handles
        // are in one selectable with different offsets, or in different selectables unless the
        // relevant handle is at offset 0 and the other at the end of this layout's text.
        var result = selection
        val info = layout.info as SelectionInfo
        if (result != null) {
            val start = result.start
            val end = result.end
            if (start.selectableId == end.selectableId) {
                if (start.offset != end.offset) {
                    return result
                }
            } else {
                val crossed = result.handlesCrossed
                if ((if (crossed) start else end).offset != 0) {
                    return result
                }
                val other = if (crossed) end else start
                if ((info.layoutResult as GridInfo).layoutInput.text.plainText.length != other.offset) {
                    return result
                }
            }
        }
        val previous = layout.previousSelection as SelectionHandles?
        val text = (info.layoutResult as GridInfo).layoutInput.text.plainText
        // Expansion needs a current and a previous selection and non-empty text. Otherwise result
        // is returned unchanged.
        if (result != null && previous != null && text.length != 0) {
            val isStartHandle = layout.isStartHandle
            val currentText = (info.layoutResult as GridInfo).layoutInput.text.plainText
            val startOffset = info.startOffset
            val length = currentText.length
            var crossed = false
            // At offset 0 the handle can only move forward and at the text end only back, so these
            // cases ignore previous.handlesCrossed and set the crossed flag to match the move. For
            // text of length 3 with startOffset 3, the start handle goes to previousCharOffset(3)
            // with crossed false.
            if (startOffset == 0) {
                val next = TextHelpers.nextCharOffset(0, currentText)
                if (isStartHandle) {
                    return SelectionHandles.copyOf(result, withOffset(result!!.start, info, next), null, true, 2)
                }
                return SelectionHandles.copyOf(result, null, withOffset(result!!.end, info, next), false, 1)
            }
            if (startOffset == length) {
                val previousChar = TextHelpers.previousCharOffset(length, currentText)
                if (isStartHandle) {
                    return SelectionHandles.copyOf(result, withOffset(result!!.start, info, previousChar), null, false, 2)
                }
                return SelectionHandles.copyOf(result, null, withOffset(result!!.end, info, previousChar), true, 1)
            }
            if (previous.handlesCrossed) {
                crossed = true
            }
            // In the middle of the text the direction follows the previous selection: a start
            // handle moves back unless it was crossed, and an end handle moves forward unless it
            // was crossed.
            val target = if (isStartHandle xor crossed) {
                TextHelpers.previousCharOffset(startOffset, currentText)
            } else {
                TextHelpers.nextCharOffset(startOffset, currentText)
            }
            if (isStartHandle) {
                return SelectionHandles.copyOf(result, withOffset(result!!.start, info, target), null, crossed, 2)
            }
            // The end-handle result is not returned here; it falls through to the final return.
            result = SelectionHandles.copyOf(result, null, withOffset(result!!.end, info, target), crossed, 1)
        }
        return result
    }

    /**
     * Prints both halves as floats: packFloats(1f, 2f) gives Point(x=1.0, y=2.0).
     */
    fun pointToString(point: Long) = "Point(x=${unpackX(point)}, y=${unpackY(point)})"
}
