/*
 * Gathers shared static helpers used by UI, scripting and map code, plus an abstract base that
 * turns two index-finding hooks into boundary navigation. Several helpers pack two 32-bit values
 * into one Long, with x or width in the high half and y or height in the low half, and unpack them
 * with shifts and masks. The helpers that open restart groups all follow one sequence: open the
 * group, fold per-argument change flags, run or skip the body, then register a restart block with
 * the arguments. Other helpers chain inward: setSurroundingText ends in putSurroundingText,
 * toJsonElement recurses through toJsonArray and toJsonObject, parseParameter builds nodes through
 * createNamedNodeDefault, resolveSizeConstraints uses resolveConstraint, and createCacheDatabase
 * relies on normalizePath. Icon builders fill companion fields on first use and return the stored
 * icon after that.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.maplibre.compose.mlnffi.AndroidContextProvider

/**
 * Implements BoundaryIterator navigation entirely from findPrevIndex and findNextIndex, so a
 * subclass supplies only those lookups plus the change and reset hooks; the fragment callbacks are
 * open no-ops that a subclass may override.
 */
abstract class SharedUtils : BoundaryIterator {
    /**
     * The navigation methods below treat -1 from findPrevIndex or findNextIndex as "no boundary",
     * so implementations must return -1 when nothing lies in that direction.
     */
    abstract fun onItemChanged(item: Int, prev: String, update: String)
    abstract fun findPrevIndex(start: Int): Int
    abstract fun findNextIndex(start: Int): Int
    abstract fun clearState()

    /**
     * Reports a previous boundary only when a further boundary exists before it, so the outermost
     * one is never returned. Example: if findPrevIndex(10) is 5 and findPrevIndex(5) is -1, the
     * result is -1 even though 5 was found; if findPrevIndex(5) is 2, the result is 5.
     * findPrevIndex runs twice per call.
     */
    override fun getPrevValidIndex(start: Int): Int {
        val res = findPrevIndex(start)
        if (res == -1) return -1

        if (findPrevIndex(res) == -1) return -1

        return res
    }

    /**
     * Works like getPrevValidIndex but going forward: findNextIndex(start) is returned only if a
     * second findNextIndex from that result also finds something, so the last boundary is never
     * reported.
     */
    override fun getNextValidIndex(start: Int): Int {
        val res = findNextIndex(start)
        if (res == -1) return -1

        if (findNextIndex(res) == -1) return -1

        return res
    }

    /**
     * Unlike the valid variants, these pass the hook result straight through, including -1 and the
     * outermost boundary.
     */
    override fun getNextIndex(start: Int): Int = findNextIndex(start)

    override fun getPrevIndex(start: Int): Int = findPrevIndex(start)

    /**
     * Default no-op callbacks for fragment lifecycle steps; a subclass overrides only the ones it
     * needs, and nothing in this class calls them.
     */
    open fun onFragmentPreAttached(fm: androidx.fragment.app.b, f: Fragment, context: HostContext) {}
    open fun onFragmentAttached(fm: androidx.fragment.app.b, f: Fragment) {}
    open fun onFragmentCreated(fm: androidx.fragment.app.b, f: Fragment) {}
    open fun onFragmentViewCreated(fm: androidx.fragment.app.b, f: Fragment) {}
    open fun onFragmentStarted(fm: androidx.fragment.app.b, f: Fragment) {}

    /**
     * Static state shared by every instance. The icon fields start null, and favoriteBorderIcon,
     * keyboardArrowRightIcon and lockIcon each write their own field the first time they build an
     * icon.
     */
    companion object {
        @JvmField
        var cachedIcon: VectorIcon? = null

        @JvmField
        var cachedFavoriteBorder: VectorIcon? = null

        @JvmField
        var cachedKeyboardArrowRight: VectorIcon? = null

        @JvmField
        var cachedLock: VectorIcon? = null

        @JvmField
        var cachedExtraIcon: VectorIcon? = null

        @JvmStatic
        fun createSheetState(value: Float, onScopeChange: Function2<*, *, *>, flags: Int): DragSpec {
            val mode = DragMode.None
            val defaults = DragDefaults.INSTANCE
            return DragSpec(value, mode, defaults, onScopeChange)
        }

        @JvmStatic
        fun normalizePath(path: FilePath): FilePath {
            val file = File(path.toString())
            val parents = ArrayList<String>()
            var current = file.absoluteFile
            var parent = current.parentFile
            // Collect the names from the file up to, but not including, the root.
            while (parent != null) {
                parents.add(current.name)
                current = parent
                parent = current.parentFile
            }
            // Folds the names from root to leaf into a stack: "." and empty names are skipped,
            // ".." pops the last kept name, and any other name is pushed.
            val resolvedNames = parents.reversed().fold(ArrayList<String>(parents.size)) { list, name ->
                if (name.isEmpty() || name == ".") {
                } else if (name == "..") {
                    if (list.isNotEmpty()) list.removeAt(list.lastIndex)
                } else {
                    list.add(name)
                }
                list
            }
            // After the loop, current is the root that has no parent, so the resolved names are
            // joined onto that root to rebuild the path.
            return FilePaths.of(resolvedNames.fold(current) { dir, name -> File(dir, name) }.path)
        }

        @JvmStatic
        fun addOffsets(a: Long, b: Long): Long {
            val sx = Float.fromBits((a shr 32).toInt()) + (b shr 32).toInt()
            val sy = Float.fromBits((a and 0xFFFFFFFF).toInt()) + (b and 0xFFFFFFFF).toInt()

            // The y bits are masked to 32 bits before the or because toLong on a negative Int
            // sign-extends, which would otherwise overwrite the x half.
            return (sx.toRawBits().toLong() shl 32) or (sy.toRawBits().toLong() and 0xFFFFFFFF)
        }

        @JvmStatic
        fun computeConsumedOffset(
            event: DragEvent,
            requestedSlop: DragAxis?,
            layoutDirection: AxisSelector,
            slopInfluencesAll: Boolean
        ): Long {
            val scope = event.delta

            val actualScope = run {
                if (requestedSlop == null) return@run scope

                // Axis 1 picks the x half of the delta and axis 2 the y half; any other axis value
                // leaves the delta unprojected.
                val px = when (layoutDirection.axis) {
                    1 -> Float.fromBits((scope shr 32).toInt())
                    2 -> Float.fromBits((scope and 0xFFFFFFFF).toInt())
                    else -> return@run scope
                }

                // The picked component goes into x for DragAxis.Horizontal and into y for any
                // other axis, with the other half set to zero. Example: delta (3f, 4f) with axis 2
                // and Horizontal gives (4f, 0f).
                val (sx, sy) = when (requestedSlop) {
                    DragAxis.Horizontal -> px to 0f
                    else -> 0f to px
                }

                return@run (sx.toRawBits().toLong() shl 32) or (sy.toRawBits().toLong() and 0xFFFFFFFF)
            }

            // The position goes through the same projection, so both operands of
            // OffsetMath.combine share one axis.
            val effectiveEvent = computeOrientedOffset(event, requestedSlop, layoutDirection)

            val res = OffsetMath.combine(effectiveEvent, actualScope)
            // A consumed event gives 0L, the packed zero offset, unless slopInfluencesAll forces
            // the computed value through.
            return if (slopInfluencesAll || !event.consumed) res else 0L
        }

        @JvmStatic
        fun computeOrientedOffset(
            event: DragEvent,
            requestedSlop: DragAxis?,
            layoutDirection: AxisSelector
        ): Long {
            if (requestedSlop == null) {
                return event.position
            }

            val maskedValue: Float = when (layoutDirection.axis) {
                1 -> Float.fromBits((event.position shr 32).toInt())
                2 -> Float.fromBits((event.position and 0xFFFFFFFF).toInt())
                else -> return event.position
            }

            val (sx, sy) = when (requestedSlop) {
                DragAxis.Horizontal -> maskedValue to 0f
                else -> 0f to maskedValue
            }
            return (sx.toRawBits().toLong() shl 32) or (sy.toRawBits().toLong() and 0xFFFFFFFF)
        }

        @JvmStatic
        fun rememberBottomSheetState(
            skipHiddenState: Boolean,
            skipIntermediateState: Boolean,
            fractions: SheetFractions?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ): BottomSheetState {
            val skipHidden = if ((defaults and 1) != 0) false else skipHiddenState
            val skipIntermediate = if ((defaults and 2) != 0) false else skipIntermediateState
            val initialPosition = if ((defaults and 8) != 0) SheetPosition.Hidden else SheetPosition.FullyExpanded
            val expandable = (defaults and 0x20) != 0
            val animationSpec = SheetDefaults.animationSpec
            val sheetFractions = if ((defaults and 0x100) != 0) SheetFractions(1.0f, 0.5f, 0.25f) else fractions
            val host = if ((defaults and 0x200) != 0) SheetHost.Window else SheetHost.Inline

            val composerImpl = composer as UiComposerImpl
            // Reads the 3-bit field at bits 1 to 3 for skipHidden. A field of 0 asks the composer,
            // 4 counts as changed without asking, and 2 or 6 counts as unchanged. Example: 0 xor 6
            // is 6, which is above 4, so changedBoolean runs. For 2, 2 xor 6 is 4, which is not
            // above 4, and 2 and 6 is 2, not 4, so no new lambda is made unless the slot is empty.
            val forceNew = (((changed and 0xe) xor 6) > 4 && composerImpl.changedBoolean(skipHidden)) || (changed and 6) == 4
            var confirm = composerImpl.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (forceNew || confirm === empty) {
                confirm = SheetConfirmLambda(skipHidden, 8)
                composerImpl.updateRememberedValue(confirm)
            }
            // The cast is unchecked: whatever sits in the slot is used as the confirm callback for
            // both the saver and the state.
            val confirmValueChange = confirm as Function1<*, *>
            // Re-pack the caller's change flags into the layout used for the remembered state.
            val shifted = changed shr 3
            val widened = changed shl 9
            val flags = (changed and 0x3fe) or (shifted and 0x1c00) or (widened and 0x380000) or
                    (shifted and 0x1c00000) or (widened and 0xe000000) or (widened and 0x70000000)
            // The top bits of changed, from bit 27 up, become a separate flag word for host, which
            // is checked with the same 3-bit rule at the bottom of hostFlags.
            val hostFlags = changed shr 27
            // These values are the identity inputs handed to rememberSaveable together with the
            // saver and the factory.
            val inputs = arrayOf<Any?>(skipHidden, skipIntermediate, true, host, confirmValueChange)
            val restore = SaverRestoreLambda(22)
            val args = SheetStateArgs(
                skipHidden, skipIntermediate, true, sheetFractions, expandable, true, false,
                animationSpec, confirmValueChange, host
            )
            val saver = StateSaver(args, restore)
            // Each clause below applies the skipHidden rule to another field of flags; 32, 256,
            // 2048, 1048576, 8388608, 67108864 and 536870912 are the changed value 4 shifted to
            // each field's position. The non-short-circuit or runs every clause, so each composer
            // change check is made on every pass; only the && inside a clause skips the call when
            // the field already decides.
            val changedHidden = (((flags and 0xe) xor 6) > 4 && composerImpl.changedBoolean(skipHidden)) || (flags and 6) == 4
            val anyChanged = ((((flags and 0x70) xor 0x30) > 32 && composerImpl.changedBoolean(skipIntermediate)) || (flags and 0x30) == 32) or
                    changedHidden or
                    ((((flags and 0x380) xor 0x180) > 256 && composerImpl.changedBoolean(true)) || (flags and 0x180) == 256)
            val fractionFlags = (flags and 0x1c00000) xor 0xc00000
            val stateChanged = anyChanged or
                    ((fractionFlags > 8388608 && composerImpl.changed(sheetFractions)) || (flags and 0xc00000) == 8388608) or
                    ((((flags and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.changedBoolean(expandable)) || (flags and 0x6000000) == 67108864) or
                    ((((flags and 0x70000000) xor 0x30000000) > 536870912 && composerImpl.changedBoolean(true)) || (flags and 0x30000000) == 536870912) or
                    ((((flags and 0x1c00) xor 0xc00) > 2048 && composerImpl.changedBoolean(false)) || (flags and 0xc00) == 2048)
            val allChanged = stateChanged or composerImpl.changedInstance(animationSpec) or
                    ((((flags and 0x380000) xor 0x180000) > 1048576 && composerImpl.changedInt(initialPosition.ordinal)) || (flags and 0x180000) == 1048576) or
                    composerImpl.changed(confirmValueChange)
            val recompute = ((((hostFlags and 0xe) xor 6) > 4 && composerImpl.changedInt(host.ordinal)) || (hostFlags and 6) == 4) or allChanged
            // The factory slot is rewritten when any argument is flagged as changed, so the new
            // lambda captures the current arguments before it is handed to rememberSaveable.
            var factory = composerImpl.rememberedValue()
            if (recompute || factory === empty) {
                factory = {
                    BottomSheetState(
                        skipHidden, skipIntermediate, true, sheetFractions, expandable, true, false,
                        animationSpec, initialPosition, confirmValueChange, host
                    )
                }
                composerImpl.updateRememberedValue(factory)
            }
            val state = SaveableHelpers.rememberSaveable(inputs, saver, factory as Function0<*>, composerImpl, 0) as BottomSheetState
            // The sync lambda is rebuilt when the state instance or sheetFractions changes, and
            // launchedEffect is keyed on sheetFractions with that lambda as its body.
            val syncChanged = composerImpl.changed(state) or
                    ((fractionFlags > 8388608 && composerImpl.changed(sheetFractions)) || (flags and 0xc00000) == 8388608)
            var sync = composerImpl.rememberedValue()
            if (syncChanged || sync === empty) {
                sync = SheetSyncLambda(state, sheetFractions, null, 8)
                composerImpl.updateRememberedValue(sync)
            }
            Effects.launchedEffect(composerImpl, sheetFractions, sync as Function2<*, *, *>)
            return state
        }

        @JvmStatic
        fun rememberSavedScrollState(value: ScrollSource, onRemember: UiComposer): ScrollHolder {
            val composer = onRemember as UiComposerImpl
            val invalidFields = composer.changed(value) or composer.changedInt(Int.MAX_VALUE)
            var holder = composer.rememberedValue()
            if (invalidFields || holder === ComposerSentinels.EMPTY) {
                holder = ScrollHolder(value)
                composer.updateRememberedValue(holder)
            }
            return holder as ScrollHolder
        }

        @JvmStatic
        fun roundOffset(total: Long): Long {
            val x = Math.round(Float.fromBits((total shr 32).toInt()))
            val y = Math.round(Float.fromBits((total and 0xFFFFFFFF).toInt()))
            return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFF)
        }

        @JvmStatic
        fun setSurroundingText(
            editorInfo: EditorInfo,
            surroundingText: CharSequence,
        ) {
            if (Build.VERSION.SDK_INT >= 30) {
                EditorInfoApi30.setInitialSurroundingText(editorInfo, surroundingText)
                return
            }
            if (Build.VERSION.SDK_INT >= 30) {
                EditorInfoApi30.setInitialSurroundingText(editorInfo, surroundingText)
                return
            }
            // A reversed selection is swapped so that selectionStart is never greater than
            // selectionEnd in the checks and slicing below.
            var selectionStart = editorInfo.initialSelStart
            var selectionEnd = editorInfo.initialSelEnd
            if (selectionStart > selectionEnd) {
                val temp = selectionStart
                selectionStart = selectionEnd
                selectionEnd = temp
            }
            val length = surroundingText.length
            // A selection outside the text, such as a negative start, stores null text with the
            // selection 0..0 instead of slicing.
            if (selectionStart < 0 || selectionEnd > length) {
                putSurroundingText(editorInfo, null, 0, 0)
                return
            }
            val inputType = editorInfo.inputType
            // Class and variation bits: text password, text web password and number password.
            val variation = inputType and 0xfff
            if (variation == 129 || variation == 225 || variation == 18) {
                putSurroundingText(editorInfo, null, 0, 0)
                return
            }
            // Text of 2048 characters or fewer is stored whole with the original selection.
            if (length <= 2048) {
                putSurroundingText(editorInfo, surroundingText, selectionStart, selectionEnd)
                return
            }

            // Trim the text around the selection down to at most 2048 characters.
            val expectedSelSize = selectionEnd - selectionStart
            // A selection longer than 1024 characters is left out of the stored text:
            // selectionSize becomes 0 and the stored selection collapses to one point.
            val selectionSize =
                if (expectedSelSize > 1024) 0
                else expectedSelSize
            val maxSurroundingTextSize = 2048 - selectionSize
            // The preceding side may take at most 80 percent of the budget, and the following side
            // takes what remains, up to the text available; the preceding side then reclaims any
            // budget the following side left unused. Example: length 5000 with selection
            // 3000..3100 gives a budget of 1948. posAfter is min(1900, 1948 - 1558) = 390 and
            // precedingStartIndex is min(3000, 1558) = 1558, so the slice is 1442..3490 with the
            // selection at 1558..1658.
            var posAfter = (surroundingText.length - selectionEnd).coerceAtMost(
                maxSurroundingTextSize -
                        (selectionStart).coerceAtMost((maxSurroundingTextSize * 0.8).toInt())
            )
            var precedingStartIndex = selectionStart.coerceAtMost(maxSurroundingTextSize - posAfter)
            // The preceding part shrinks by one character when the first kept character is a low
            // surrogate, and the following part when the last kept one is a high surrogate, so no
            // surrogate pair is cut in half.
            if (Character.isLowSurrogate(surroundingText[selectionStart - precedingStartIndex])) {
                precedingStartIndex--
            }
            if (Character.isHighSurrogate(surroundingText[selectionEnd + posAfter - 1])) {
                posAfter--
            }
            // The selection bounds are now relative to the start of the trimmed text, and
            // followingStartIndex equals the total length of the trimmed text.
            val precedingEndIndex = precedingStartIndex + selectionSize
            val followingStartIndex = precedingEndIndex + posAfter
            val newSurroundingText: CharSequence
            if (selectionSize != expectedSelSize) {
                // When the selection is left out, the text before and after it is joined directly,
                // so precedingEndIndex equals precedingStartIndex and marks the join.
                newSurroundingText =
                    TextUtils.concat(
                        surroundingText.subSequence(
                            selectionStart - precedingStartIndex,
                            selectionStart,
                        ),
                        surroundingText.subSequence(
                            selectionEnd,
                            selectionEnd + posAfter,
                        )
                    )
            } else {
                newSurroundingText =
                    surroundingText.subSequence(
                        selectionStart - precedingStartIndex,
                        selectionStart - precedingStartIndex + followingStartIndex,
                    )
            }
            putSurroundingText(editorInfo, newSurroundingText, precedingStartIndex, precedingEndIndex)
        }

        @JvmStatic
        fun putSurroundingText(
            builder: EditorInfo,
            surroundingText: CharSequence?,
            selectionStart: Int,
            selectionEnd: Int
        ) {
            // Creates the extras Bundle when it is absent, then writes the text, selection head
            // and selection end under the EditorInfoCompat key names. Non-null text is copied into
            // a new SpannableStringBuilder; null is stored as null, which the callers above use to
            // clear the text.
            if (builder.extras == null) {
                builder.extras = Bundle()
            }
            val text = if (surroundingText != null) SpannableStringBuilder(surroundingText) else null
            builder.extras!!.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                text
            )
            builder.extras!!.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionStart)
            builder.extras!!.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        @JvmStatic
        fun parseParameter(expression: Expression): ParamNode {
            if (expression is IdentifierExpression) {
                return createNamedNodeDefault(expression.name, null, 6)
            }
            if (expression is RestExpression) {
                // Because of the recursion, a rest that wraps an assignment keeps the assigned
                // value as its default, while a rest over a pattern raises, because the inner node
                // is then a PatternNode.
                val inner = parseParameter(expression.operand)
                if (inner is NamedNode) {
                    val name = inner.name
                    return createNamedNode(inner.defaultValue, name, true)
                }
                return SyntaxErrors.raise("Invalid function declaration")
            }
            if (expression is AssignmentExpression) {
                return createNamedNodeDefault(expression.target, expression.value, 2)
            }
            if (expression is PatternExpression) {
                return PatternNode(expression.pattern, expression.defaultValue)
            }
            if (expression !is ObjectExpression && expression !is ArrayExpression) {
                return SyntaxErrors.raise("Invalid function declaration")
            }
            return PatternNode(PatternConverter.fromExpression(expression, null), null)
        }

        @JvmStatic
        fun toJsonArray(iterable: Iterable<*>): JsonArrayNode {
            val list = ArrayList<JsonNode>(if (iterable is Collection<*>) iterable.size else 10)
            for (item in iterable) {
                list.add(toJsonElement(item))
            }
            return JsonArrayNode(list)
        }

        @JvmStatic
        fun toJsonElement(o: Any?): JsonNode {
            if (o == null) return JsonNullNode.INSTANCE
            if (o is JsonNode) return o
            if (o is Map<*, *>) return toJsonObject(o)
            if (o is Iterable<*>) return toJsonArray(o)
            if (o is Boolean) return JsonValues.ofBoolean(o)
            if (o is Number) return JsonValues.ofNumber(o)
            if (o is String) return JsonValues.ofString(o)
            if (o is Char) return JsonValues.ofString(o.toString())
            if (o is Enum<*>) return JsonValues.ofString(o.name)
            if (o is ByteArray) return toJsonArray(o.toList())
            if (o is CharArray) return toJsonArray(o.toList())
            if (o is ShortArray) return toJsonArray(o.toList())
            if (o is IntArray) return toJsonArray(o.toList())
            if (o is LongArray) return toJsonArray(o.toList())
            if (o is FloatArray) return toJsonArray(o.toList())
            if (o is DoubleArray) return toJsonArray(o.toList())
            if (o is BooleanArray) return toJsonArray(o.toList())
            // Object arrays are walked directly rather than through toJsonArray, with the same
            // nesting rules for their elements.
            if (o is Array<*>) {
                val list = ArrayList<JsonNode>(o.size)
                for (item in o) {
                    list.add(toJsonElement(item))
                }
                return JsonArrayNode(list)
            }
            return SerializationErrors.fail(MiscHelpers.withPrefix(o, "Can't serialize unknown type: "))
        }

        @JvmStatic
        fun toJsonObject(map: Map<*, *>): JsonObjectNode {
            val pairs = ArrayList<Pair<String, JsonNode>>(map.size)
            for ((key, value) in map) {
                if (key is String) {
                    pairs.add(key to toJsonElement(value))
                    continue
                }
                return JsonKeyErrors.reject(key, " is not allowed as JSON key, please use a String!")
            }
            return JsonObjectNode(pairs.toMap())
        }

        @JvmStatic
        fun resolveConstraint(constraint: SizeBound, fit: FitMode): Int {
            if (constraint is FixedBound) {
                return constraint.value
            }
            return when (fit.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> Branches.unmatched()
            }
        }

        @JvmStatic
        fun ensureNoDuplicateParams(params: ArrayList<ParamNode>, namedParamsOnly: Boolean) {
            val seen = LinkedHashSet<String>()
            for (i in 0 until params.size) {
                val param = params[i]
                if (param is PatternNode) {
                    val pattern = param.pattern
                    if (pattern.names().any { seen.contains(it) }) {
                        return SyntaxErrors.raise("Duplicate parameter name not allowed in this context")
                    }
                    if (pattern.names().toSet().size == pattern.names().size) {
                        seen.addAll(pattern.names())
                        continue
                    }
                    return SyntaxErrors.raise("Duplicate parameter name not allowed in this context")
                }
                // Only PatternNode and NamedNode are expected; any other node goes to
                // Branches.unmatched.
                if (param !is NamedNode) {
                    return Branches.unmatched()
                }
                if (namedParamsOnly && seen.contains(param.name)) {
                    return SyntaxErrors.raise("Duplicate parameter name not allowed in this context")
                }
                seen.add(param.name)
            }
        }

        @JvmStatic
        fun checkLineRange(min: Int, max: Int) {
            // Validate the line parameters
            if (!(min > 0 && max > 0)) {
                ArgumentChecks.fail("both minLines $min and maxLines $max must be greater than zero")
            }
            if (min > max) {
                ArgumentChecks.fail("minLines $min must be less than or equal to maxLines $max")
            }
        }

        @JvmStatic
        fun ShowBadge(orientation: BadgeSpec, count: ComposableBlock, onRemember: UiComposer, override: Int) {
            val composer = onRemember as UiComposerImpl
            composer.startRestartGroup(2080741862)
            var flags = if ((override and 6) == 0) {
                (if (if ((override and 8) == 0) composer.changed(orientation) else composer.changedInstance(orientation)) 4 else 2) or override
            } else {
                override
            }
            if ((override and 0x30) == 0) {
                flags = flags or (if (composer.changedInstance(count)) 32 else 16)
            }
            if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                // The renderer gets the count field as it is and the orientation field with the
                // value 8 added.
                SectionRenderers.renderBadge(orientation, count, composer, (flags and 0x70) or ((flags and 0xe) or 8))
            } else {
                composer.skipToGroupEnd()
            }
            // When endRestartGroup returns a scope, its update block becomes a ShowBadgeRestart
            // holding the same arguments and the original override rather than the computed flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ShowBadgeRestart(orientation, count, override, 1)
            }
        }

        @JvmStatic
        fun ExpandableSection(orientation: SectionSpec, count: Boolean, modifier: ComposableBlock, position: UiComposer, override: Int) {
            val composer = position as UiComposerImpl
            composer.startRestartGroup(-579239002)
            var flags = if ((override and 6) == 0) {
                (if (if ((override and 8) == 0) composer.changed(orientation) else composer.changedInstance(orientation)) 4 else 2) or override
            } else {
                override
            }
            if ((override and 0x30) == 0) {
                flags = flags or (if (composer.changedBoolean(count)) 32 else 16)
            }
            if ((override and 0x180) == 0) {
                flags = flags or (if (composer.changedInstance(modifier)) 256 else 128)
            }
            if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                // The renderer flags keep all three fields and add 8 to the orientation field, as
                // ShowBadge does.
                SectionRenderers.renderSection(
                    orientation, count, modifier, composer,
                    (flags and 0x380) or ((flags and 0xe) or 8 or (flags and 0x70))
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ExpandableSectionRestart(orientation, count, modifier, override, 1)
            }
        }

        @JvmStatic
        fun createNamedNode(modifier: Expression?, tag: String, selfEnabled: Boolean): NamedNode {
            return NamedNode(modifier, tag, selfEnabled)
        }

        @JvmStatic
        fun createNamedNodeDefault(tag: String, modifier: Expression?, mask: Int): NamedNode {
            val mod = if ((mask and 4) != 0) null else modifier
            val selfB = (mask and 2) == 0

            return createNamedNode(mod, tag, selfB)
        }

        @JvmStatic
        fun AnimatedPanel(
            onClick: Function0<*>,
            modifier: UiModifier?,
            clickable: Boolean,
            active: Boolean,
            color: Long,
            decorationSize: Float,
            height: Float,
            width: Float,
            content: Function2<*, *, *>,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-1353030734)
            var flags = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                flags = flags or 0x30
            } else if ((changed and 0x30) == 0) {
                flags = flags or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            val clickableDefault = defaults and 4
            if (clickableDefault != 0) {
                flags = flags or 0x180
            } else if ((changed and 0x180) == 0) {
                flags = flags or (if (composerImpl.changedBoolean(clickable)) 256 else 128)
            }
            val activeDefault = defaults and 8
            if (activeDefault != 0) {
                flags = flags or 0xc00
            } else if ((changed and 0xc00) == 0) {
                flags = flags or (if (composerImpl.changedBoolean(active)) 2048 else 1024)
            }
            val colorDefault = defaults and 0x10
            if (colorDefault != 0) {
                flags = flags or 0x6000
            } else if ((changed and 0x6000) == 0) {
                flags = flags or (if (composerImpl.changedLong(color)) 16384 else 8192)
            }
            val decorationDefault = defaults and 0x20
            if (decorationDefault != 0) {
                flags = flags or 0x30000
            } else if ((changed and 0x30000) == 0) {
                flags = flags or (if (composerImpl.changedFloat(decorationSize)) 131072 else 65536)
            }
            val heightDefault = defaults and 0x40
            if (heightDefault != 0) {
                flags = flags or 0x180000
            } else if ((changed and 0x180000) == 0) {
                flags = flags or (if (composerImpl.changedFloat(height)) 1048576 else 524288)
            }
            val widthDefault = defaults and 0x80
            if (widthDefault != 0) {
                flags = flags or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                flags = flags or (if (composerImpl.changedFloat(width)) 8388608 else 4194304)
            }
            // content has no default bit. Its field sits at bits 25 and 26, and only the caller's
            // changed bits decide whether the composer is asked.
            val allFlags = if ((changed and 0x6000000) == 0) {
                flags or (if (composerImpl.changedInstance(content)) 67108864 else 33554432)
            } else {
                flags
            }
            var resultModifier: UiModifier?
            var resultWidth: Float
            var isClickable = clickable
            var isActive = active
            var resultColor = color
            var resultDecoration = decorationSize
            var resultHeight = height
            // The mask keeps bit 0 and the low bit of each argument's field, and 38347922 is
            // 0x2492492, which has every low bit set and bit 0 clear. So the body is skipped only
            // when each field reads unchanged or defaulted; any field reading 4, changed, forces
            // execution.
            if (composerImpl.shouldExecute(allFlags and 1, (allFlags and 0x2492493) != 38347922)) {
                val base = BaseModifier.INSTANCE
                resultModifier = if (modifierDefault != 0) base else modifier
                if (clickableDefault != 0) {
                    isClickable = true
                }
                if (activeDefault != 0) {
                    isActive = false
                }
                if (colorDefault != 0) {
                    // The default color is built from four zero components in the default color
                    // space.
                    resultColor = ColorFactory.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.defaultSpace)
                }
                // Width, decoration and height each default to 40f. Width is written first and is
                // overwritten only when the caller supplied one.
                resultWidth = 40.0f
                if (decorationDefault != 0) {
                    resultDecoration = 40.0f
                }
                if (heightDefault != 0) {
                    resultHeight = 40.0f
                }
                if (widthDefault == 0) {
                    resultWidth = width
                }
                val remembered = composerImpl.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                // The interaction source comes from the next slot when one is present, otherwise
                // from InteractionSources.remember. isActive and this source go to
                // InteractionEffects.observe, with active's field moved down to bits 1 to 3.
                val interactions = (if (remembered === empty) InteractionSources.remember(composerImpl) else remembered) as InteractionSource
                val shifted = allFlags shr 9
                InteractionEffects.observe(isActive, interactions, composerImpl, (shifted and 0xe) or 0x30)
                val clickState = androidx.compose.runtime.c.j(onClick, composerImpl)
                // The click modifier is rebuilt only on the first pass or when clickable's field
                // reads 4, changed; otherwise the remembered modifier is reused. When clickable is
                // false, the bare base modifier is stored.
                val clickableChanged = (allFlags and 0x380) == 256
                var clickModifier = composerImpl.rememberedValue()
                if (clickableChanged || clickModifier === empty) {
                    val created: UiModifier = if (isClickable) {
                        Clickables.clickable(base, false, null, ClickRole(0), interactions, StateCallbackLambda(8, clickState), 3)
                    } else {
                        base
                    }
                    composerImpl.updateRememberedValue(created)
                    clickModifier = created
                }
                // Size limits, then color and decoration, then click handling are chained in that
                // order. decorate receives the color and decoration fields through shifted and
                // 0x3f0.
                val combined = PanelModifiers.decorate(
                    SizeModifiers.sizeIn(resultModifier!!, resultWidth, resultHeight),
                    resultColor, resultDecoration, composerImpl, shifted and 0x3f0
                ).then(clickModifier as UiModifier)
                val policy = Boxes.rememberPolicy(GlobalHolder.topStart, false)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, combined)
                // Nodes are emitted in this order: start a reusable node, create one when
                // inserting or reuse the existing one, then set the measure policy, composition
                // locals, key hash and modifier before running content inside the node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeFactories.layoutNode)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.update(composerImpl, policy, NodeSetters.measurePolicy)
                NodeUpdates.update(composerImpl, locals, NodeSetters.localValues)
                NodeUpdates.update(composerImpl, keyHash, NodeSetters.keyHash)
                NodeUpdates.applyKeyHash(composerImpl)
                NodeUpdates.update(composerImpl, materialized, NodeSetters.modifier)
                // content's field is shifted down from bits 25 to 27 to bits 1 to 3 before content
                // is invoked.
                ContentCalls.invokeInNode((allFlags shr 24) and 0xe, content, composerImpl, true)
            } else {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
                resultWidth = width
            }
            // The restart block receives the resolved values, including defaults filled in on this
            // pass, together with the caller's original changed and defaults.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AnimatedPanelRestart(
                    onClick, resultModifier, isClickable, isActive, resultColor, resultDecoration,
                    resultHeight, resultWidth, content, changed, defaults
                )
            }
        }

        @JvmStatic
        fun createVectorPainter(
            name: String,
            params: Function3<*, *, *, *>,
            config: Array<ParamNode>
        ): FunctionValue {
            val paramsList = config.toList()
            val paramsImmutable = paramsList.toList()
            val state = NativeCallLambda(params, paramsList, null)
            val watchableState = SuspendBody(state)
            return FunctionValue(name, paramsImmutable, watchableState, false, false, null, null, null, null, 504)
        }

        @JvmStatic
        fun IndicatorBox(
            indicatorSize: Float,
            changed: Int,
            defaults: Int,
            indicatorColor: Long,
            composer: UiComposer,
            modifier: UiModifier?
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-1836373000)
            val modifierDefault = defaults and 1
            var resultModifier = modifier
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            flags = flags or (if ((defaults and 2) == 0 && composerImpl.changedLong(indicatorColor)) 32 else 16)
            if ((changed and 0x180) == 0) {
                flags = flags or (if ((defaults and 4) == 0 && composerImpl.changedFloat(indicatorSize)) 256 else 128)
            }
            var color = indicatorColor
            var size = indicatorSize
            if (composerImpl.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                // Defaults are computed between startDefaults and endDefaults, unless bit 0 of
                // changed is set and the composer reports the defaults still valid; in that case
                // the group is skipped and the passed values stand.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.areDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    if (modifierDefault != 0) {
                        resultModifier = BaseModifier.INSTANCE
                    }
                    if ((defaults and 2) != 0) {
                        // The default color is the theme's outline color, and the default size is
                        // 1.0f.
                        color = (composerImpl.consume(ThemeLocals.colors) as ThemeColors).outline
                    }
                    if ((defaults and 4) != 0) {
                        composerImpl.consume(ThemeLocals.dimens) as ThemeDimens
                        size = 1.0f
                    }
                }
                composerImpl.endDefaults()
                val thickness: Float
                // A size of zero means a single physical pixel.
                if (DimenMath.same(size, 0.0f)) {
                    // The two branches open groups with different keys, so switching between zero
                    // and non-zero size replaces the group instead of reusing slots from the other
                    // branch. Only the zero branch reads density.
                    composerImpl.startReplaceGroup(1905616180)
                    thickness = 1.0f / (composerImpl.consume(UiLocals.density) as DensityProvider).density
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(1905674801)
                    composerImpl.endGroup(false)
                    thickness = size
                }
                // The draw lambda is created once and never replaced, because the slot is filled
                // only when it is empty.
                var onDraw = composerImpl.rememberedValue()
                if (onDraw === ComposerSentinels.EMPTY) {
                    onDraw = DefaultLambdas(22)
                    composerImpl.updateRememberedValue(onDraw)
                }
                val drawBlock = onDraw as Function1<*, *>
                val nextId = IdCounters.next
                // Modifiers are applied in this order: the draw lambda first, then the width fill,
                // then the thickness as height, then the rectangular background in the chosen
                // color.
                Boxes.box(
                    Backgrounds.background(
                        SizeModifiers.height(
                            SizeModifiers.fillWidth(resultModifier!!.then(LambdaModifierElement(drawBlock)), 1.0f),
                            thickness
                        ),
                        color,
                        Backgrounds.rectangle
                    ),
                    composerImpl,
                    0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IndicatorBoxRestart(resultModifier, color, size, changed, defaults)
            }
        }

        @JvmStatic
        fun createCombinedFlow(transform: Expression, testFlow: Expression, operation: Function1<*, *>): SuspendBody {
            val combinedFlow = CombineLambda(transform, testFlow, operation, null)
            return SuspendBody(combinedFlow)
        }

        @JvmStatic
        fun addLineAnchors(
            builder: CursorAnchorInfo.Builder,
            offsets: TextLayout,
            selectionRect: BoundsRect
        ) {
            if (selectionRect.isEmpty()) {
                return
            }
            val paragraphs = offsets.paragraphs
            val maxSafePosition = (paragraphs.lineCount - 1).coerceAtLeast(0)
            val startLine = paragraphs.lineForY(selectionRect.top).coerceIn(0, maxSafePosition)
            val endLine = paragraphs.lineForY(selectionRect.bottom).coerceIn(0, maxSafePosition)
            // Range check to make sure the coordinates are in the correct order.
            if (startLine <= endLine) {
                for (i in startLine..endLine) {
                    AnchorInfoApi34.addVisibleLineBounds(
                        builder,
                        offsets.lineLeft(i),
                        paragraphs.lineTop(i),
                        offsets.lineRight(i),
                        paragraphs.lineBottom(i)
                    )
                }
            }
        }

        @JvmStatic
        fun bindViewModelToLifecycle(viewModel: ViewModelBase, dispatcher: StateRegistry, lifecycleOwner: LifecycleBase) {
            val modelTag = viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag") as SavedStateController?
            if (modelTag != null && !modelTag.attached) {
                modelTag.attachTo(dispatcher, lifecycleOwner)
                val value = (lifecycleOwner as LifecycleRegistryImpl).state
                if (value != LifecycleState.INITIALIZED && value < LifecycleState.STARTED) {
                    lifecycleOwner.addObserver(RecreationObserver(1, lifecycleOwner, dispatcher))
                    return
                }

                dispatcher.scheduleRecreation()
            }
        }

        @JvmStatic
        fun resolveSizeConstraints(width: Int, height: Int, ko: SizeBounds, fit: FitMode, clamp: SizeBounds): Long {
            var resolvedWidth = width
            var resolvedHeight = height
            if (ko != SizeBounds.UNBOUNDED) {
                resolvedWidth = resolveConstraint(ko.width, fit)
                resolvedHeight = resolveConstraint(ko.height, fit)
            }

            val maxWidth = clamp.width
            val maxHeight = clamp.height
            val newWidth =
                if (maxWidth is FixedBound &&
                    resolvedWidth != Int.MIN_VALUE &&
                    resolvedWidth != Int.MAX_VALUE) {
                    resolvedWidth.coerceAtMost(maxWidth.value)
                } else {
                    resolvedWidth
                }

            val newHeight =
                if (maxHeight is FixedBound &&
                    resolvedHeight != Int.MIN_VALUE &&
                    resolvedHeight != Int.MAX_VALUE) {
                    resolvedHeight.coerceAtMost(maxHeight.value)
                } else {
                    resolvedHeight
                }

            return (newHeight.toLong() and 0xFFFFFFFF) or (newWidth.toLong() shl 32)
        }

        @JvmStatic
        fun computeScale(sourceWidth: Int, sourceHeight: Int, targetWidth: Int, targetHeight: Int, fit: FitMode, clamp: SizeBounds): Double {
            val requiredScaleX = targetWidth / sourceWidth.toDouble()
            val requiredScaleY = targetHeight / sourceHeight.toDouble()
            var scale: Double = when (fit.ordinal) {
                0 -> maxOf(requiredScaleX, requiredScaleY)
                1 -> minOf(requiredScaleX, requiredScaleY)
                else -> return Branches.unmatched()
            }

            val min = clamp.width
            if (min is FixedBound) {
                scale = scale.coerceAtMost(min.value / sourceWidth.toDouble())
            }

            val max = clamp.height
            if (max is FixedBound) {
                return scale.coerceAtMost(max.value / sourceHeight.toDouble())
            }
            return scale
        }

        @JvmStatic
        fun createCacheDatabase(nativeConfig: CacheOptions?, dispatchers: CacheOptionsConfig?, mask: Int): MapCache {
            val config: CacheOptions = if ((mask and 1) != 0) CacheOptions.DEFAULT else nativeConfig!!
            val configure = (if ((mask and 2) != 0) DefaultLambdas(9) else dispatchers) as Function1<CacheOptionsBuilder, Any?>

            val builder = CacheOptionsBuilder()
            val maxSize = config.maxSize
            builder.settings = config.settings
            val dispatcher = config.dispatcher
            configure.invoke(builder)
            val settings = builder.settings
            CacheOptions(maxSize, settings, dispatcher)

            // Load the native library once per process.
            val lock = GlobalHolder.lock
            // The flag is checked again inside the lock, so two threads arriving together load the
            // library only once.
            if (!GlobalHolder.nativeReady) {
                synchronized(lock) {
                    if (!GlobalHolder.nativeReady) {
                        val providerContext = AndroidContextProvider.a
                        NativeLibrary.load(AppContext.get())
                        GlobalHolder.nativeReady = true
                    }
                }
            }

            val context = AndroidContextProvider.a
            val cacheDir = AppContext.get().cacheDir
            val absolutePath = cacheDir.resolve("maplibre-cache.db").absolutePath
            val path = FilePaths.of(absolutePath)
            val maxSizeBoxed: Long? = maxSize
            // The default dispatcher and Dispatchers.Main are both replaced by
            // DispatcherProvider.background(); any other dispatcher is kept.
            val ioDispatcher = if (dispatcher === CacheOptions.DEFAULT.dispatcher || dispatcher === Dispatchers.Main) {
                DispatcherProvider.background()
            } else {
                dispatcher
            }
            val mode = CacheMode.DEFAULT
            val hooks = CacheHooks.INSTANCE
            var cacheConfig = CacheConfig(path, maxSizeBoxed, settings, mode, ioDispatcher, hooks)
            // The path is normalized lexically, and the config is copied only when normalization
            // changed it.
            val normalized = normalizePath(path)
            if (normalized != path) {
                cacheConfig = CacheConfig.copy(cacheConfig, normalized, null, 126)
            }
            val session = CacheSession(cacheConfig.settings, cacheConfig.mode)
            val configuredDispatcher = cacheConfig.dispatcher
            // Falls back to a background dispatcher when the config holds none; the chosen
            // dispatcher goes to both the store config and the MapCache.
            val storeDispatcher = configuredDispatcher ?: DispatcherProvider.background()
            val storeConfig = CacheConfig.copy(cacheConfig, null, storeDispatcher, 95)
            val store = CacheStore(storeConfig, session)
            val init = StoreInitLambda(store, null, 2)
            val storeMode = cacheConfig.mode
            val callback = StoreCallback(22, store)
            val observer = StoreObserver(store)
            val cache = MapCache(store, init, storeMode, callback, storeDispatcher, observer, session, 720)
            // The cache callback is attached to the store before the store's job is launched on
            // Dispatchers.IO in the store's own scope.
            store.callback = CacheCallback(cache, 2)
            store.job = store.scope.launch(
                Dispatchers.IO,
                block = StoreLaunchLambda(store, null, 10) as suspend CoroutineScope.() -> Unit
            )
            return cache
        }

        @JvmStatic
        fun fitConstraints(constraints: Long, softWrap: Boolean, overflow: Int, intrinsic: Float): Long {
            val maxWidth =
                if ((!softWrap && overflow != 2 && overflow != 4 && overflow != 5) || !ConstraintOps.hasBoundedWidth(constraints)) {
                    Int.MAX_VALUE
                } else {
                    ConstraintOps.maxWidth(constraints)
                }
            val calculatedWidth = if (ConstraintOps.minWidth(constraints) != maxWidth) {
                Rounding.ceilToInt(intrinsic).coerceIn(
                    ConstraintOps.minWidth(constraints),
                    maxWidth
                )
            } else maxWidth

            // The result passes 0, the computed width, 0 and the incoming max height to
            // ConstraintFactory.create.
            return ConstraintFactory.create(0, calculatedWidth, 0, ConstraintOps.maxHeight(constraints))
        }

        @JvmStatic
        fun nextCollapseAction(state: BottomSheetState): CollapseAction {
            val anchors = state.anchors
            if (state.currentValue() == SheetPosition.FullyExpanded) {
                val position = SheetPosition.IntermediatelyExpanded
                if (anchors.positions().containsKey(position)) {
                    return CollapseAction.CollapseToIntermediatelyExpanded
                }
            }
            if (state.currentValue() == SheetPosition.IntermediatelyExpanded) {
                val position = SheetPosition.SlightlyExpanded
                if (anchors.positions().containsKey(position)) {
                    return CollapseAction.CollapseToSlightlyExpanded
                }
            }
            if (!state.skipHiddenState) {
                return CollapseAction.Hide
            }
            return CollapseAction.None
        }

        @JvmStatic
        fun favoriteBorderIcon(): VectorIcon {
            val cached = cachedFavoriteBorder
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Outlined.FavoriteBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultPath = PathDefaults.emptyPath
            val fill = SolidFill(ColorFactory.fromLong(4278190080L))
            val path = MiscHelpers.startPathAt(16.5f, 3.0f)
            path.curveRel(-1.74f, 0.0f, -3.41f, 0.81f, -4.5f, 2.09f)
            path.curveTo(10.91f, 3.81f, 9.24f, 3.0f, 7.5f, 3.0f)
            path.curveTo(4.42f, 3.0f, 2.0f, 5.42f, 2.0f, 8.5f)
            path.curveRel(0.0f, 3.78f, 3.4f, 6.86f, 8.55f, 11.54f)
            path.lineTo(12.0f, 21.35f)
            path.lineRel(1.45f, -1.32f)
            path.curveTo(18.6f, 15.36f, 22.0f, 12.28f, 22.0f, 8.5f)
            path.curveTo(22.0f, 5.42f, 19.58f, 3.0f, 16.5f, 3.0f)
            path.close()
            path.moveTo(12.1f, 18.55f)
            path.lineRel(-0.1f, 0.1f)
            path.lineRel(-0.1f, -0.1f)
            path.curveTo(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f)
            path.curveTo(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f)
            path.curveRel(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f)
            path.horizontalRel(1.87f)
            path.curveTo(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f)
            path.curveRel(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f)
            path.curveRel(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
            val icon = builder.build()
            cachedFavoriteBorder = icon
            return icon
        }

        @JvmStatic
        fun keyboardArrowRightIcon(): VectorIcon {
            val cached = cachedKeyboardArrowRight
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val defaultPath = PathDefaults.emptyPath
            val fill = SolidFill(ColorFactory.fromLong(4278190080L))
            val nodes = ArrayList<Any>(32)
            nodes.add(MoveToNode(8.59f, 16.59f))
            nodes.add(LineToNode(13.17f, 12.0f))
            nodes.add(LineToNode(8.59f, 7.41f))
            nodes.add(LineToNode(10.0f, 6.0f))
            nodes.add(RelativeLineToNode(6.0f, 6.0f))
            nodes.add(RelativeLineToNode(-6.0f, 6.0f))
            nodes.add(RelativeLineToNode(-1.41f, -1.41f))
            nodes.add(CloseNode.INSTANCE)
            VectorIconBuilder.addPath(builder, nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
            val icon = builder.build()
            cachedKeyboardArrowRight = icon
            return icon
        }

        @JvmStatic
        fun lockIcon(): VectorIcon {
            val cached = cachedLock
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultPath = PathDefaults.emptyPath
            val fill = SolidFill(ColorFactory.fromLong(4278190080L))
            val path = VectorPathBuilder(3)
            path.moveTo(18.0f, 8.0f)
            path.horizontalRel(-1.0f)
            path.lineTo(17.0f, 6.0f)
            path.curveRel(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.smoothCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
            path.verticalRel(2.0f)
            path.lineTo(6.0f, 8.0f)
            path.curveRel(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalRel(10.0f)
            path.curveRel(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalRel(12.0f)
            path.curveRel(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(20.0f, 10.0f)
            path.curveRel(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(12.0f, 17.0f)
            path.curveRel(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.smoothCurveRel(0.9f, -2.0f, 2.0f, -2.0f)
            path.smoothCurveRel(2.0f, 0.9f, 2.0f, 2.0f)
            path.smoothCurveRel(-0.9f, 2.0f, -2.0f, 2.0f)
            path.close()
            path.moveTo(15.1f, 8.0f)
            path.lineTo(8.9f, 8.0f)
            path.lineTo(8.9f, 6.0f)
            path.curveRel(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            path.curveRel(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            path.verticalRel(2.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
            val icon = builder.build()
            cachedLock = icon
            return icon
        }

        @JvmStatic
        fun isIdentityMatrix(matrix: FloatArray): Boolean {
            if (matrix.size < 16) return false
            return matrix[0] == 1f && matrix[1] == 0f && matrix[2] == 0f && matrix[3] == 0f &&
                    matrix[4] == 0f && matrix[5] == 1f && matrix[6] == 0f && matrix[7] == 0f &&
                    matrix[8] == 0f && matrix[9] == 0f && matrix[10] == 1f && matrix[11] == 0f &&
                    matrix[12] == 0f && matrix[13] == 0f && matrix[14] == 0f && matrix[15] == 1f
        }

        @JvmStatic
        fun adaptFunction(sourceFunction: Function1<*, *>, targetCoroutine: Function2<*, *, *>): StateSaver {
            val continuation = RestoreAdapter(7, targetCoroutine)

            return StateSaver(sourceFunction, continuation)
        }
    }
}
