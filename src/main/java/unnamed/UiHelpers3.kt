/*
 * Holds static helpers in the companion of an abstract class: packing and clamping text ranges
 * stored in one Long, building padded dashed digit ranges as Range3 trees, composable surfaces and
 * a sheet, media pick requests, a binary search over newline-separated byte entries, cached vector
 * icons, and small lookups. The composable functions open a restart group, build a dirty mask from
 * the caller's changed flags and composer comparisons, then run or skip their body and register a
 * restart object that carries the resolved arguments. packTextRange, coerceRange and textInRange
 * share one layout, with start in the high 32 bits and end in the low 32 bits. The icon builders
 * fill nullable companion fields on first use, so later calls get the same instance back.
 */
package unnamed

import android.os.Build
import android.os.Looper
import android.provider.MediaStore

import io.ktor.util.reflect.TypeInfo

import kotlin.reflect.KClass
import kotlin.text.Charsets

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.awaitFrame

/**
 * Subclasses get hashCode and toString from their simple class name, so all instances of one
 * subclass are equal in hash and text.
 */
abstract class UiHelpers3 {
    /**
     * Fixed at 12, so hashCode and toString both take their first branch.
     */
    @JvmField
    val variant: Int = 12

    /**
     * Derived from toString, so two instances of the same subclass always return the same hash.
     */
    override fun hashCode(): Int {
        return when (variant) {
            12 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (variant) {
            // The subclass must be named, because an anonymous subclass has a null simpleName and
            // the !! throws.
            12 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var cachedIcon: VectorIcon? = null

        /**
         * Null until searchRegularIcon first runs, which then stores the built icon here.
         */
        @JvmField
        var searchIcon: VectorIcon? = null

        /**
         * Null until filledStopIcon first runs, which then stores the built icon here.
         */
        @JvmField
        var stopIcon: VectorIcon? = null

        @JvmField
        var cachedAltIcon: VectorIcon? = null

        @JvmField
        var cachedExtraIcon: VectorIcon? = null

        /**
         * Builds one dashed item per value from integer up to the smaller of max and rangeEnd,
         * each earlier item prefixed by a space. It then either pads with spaces, returns the
         * result as is, or adds one item for the rest of the range. Example with integer=1, max=5,
         * rangeEnd=3 and zeroStartTime false: the items for 1, 2 and 3 are nested, then the final
         * item spans 4 to 5. integer must be non-null and at least 1, since buildDashedItem
         * rejects ranges ending below 1 once the offset is removed.
         */
        @JvmStatic
        fun buildPaddedText(
            integer: Int?,
            max: Int?,
            rangeEnd: Int?,
            selection: FieldAccessor?,
            str: String?,
            zeroStartTime: Boolean,
        ): Range3? {
            // With zeroStartTime both bounds move up by one, and buildDashedItem subtracts that
            // one again before building the DigitField.
            var hoursRangeStart = integer!! + (if (zeroStartTime) 1 else 0)
            val hoursRangeEnd: Int
            if (max != null) {
                var value = max
                if (zeroStartTime) {
                    value++
                }
                hoursRangeEnd = value
            } else {
                // A null max leaves the upper bound open, so the loop is bounded only by rangeEnd.
                hoursRangeEnd = Integer.MAX_VALUE
            }
            // A null rangeEnd counts as 0, which makes maxItemsRangeEnd 0 and takes the
            // single-item return below.
            val timeItemsDecimalPartCount = rangeEnd ?: 0
            val maxItemsRangeEnd = minOf(hoursRangeEnd, timeItemsDecimalPartCount)
            // When the start already reaches the limit, no loop runs and a single item covers
            // start to hoursRangeEnd.
            if (hoursRangeStart >= maxItemsRangeEnd) {
                return buildDashedItem(zeroStartTime, selection, str, hoursRangeStart, hoursRangeEnd)
            }
            var result = buildDashedItem(zeroStartTime, selection, str, hoursRangeStart, hoursRangeStart)
            // On each pass the newest value's item is paired with a space-prefixed copy of
            // everything built so far. These two become the entries of a new Range3's second list,
            // so the tree nests deeper on every step.
            while (hoursRangeStart < maxItemsRangeEnd) {
                hoursRangeStart++
                val next = buildDashedItem(zeroStartTime, selection, str, hoursRangeStart, hoursRangeStart)
                val leading = Range3(
                    listOf(LeadingText(" ")),
                    emptyList<Any?>(),
                )
                result = Range3(
                    emptyList<Any?>(),
                    listOf(
                        next,
                        RangeJoiner.concatAll(listOf(leading, result)),
                    ),
                )
            }
            // When rangeEnd is past the upper bound, the gap is filled with spaces. Example:
            // rangeEnd=7 and hoursRangeEnd=5 gives two spaces in front of the result.
            if (timeItemsDecimalPartCount > hoursRangeEnd) {
                val padding = LeadingText(" ".repeat(timeItemsDecimalPartCount - hoursRangeEnd))
                return RangeJoiner.concatAll(
                    listOf(
                        Range3(listOf(padding), emptyList<Any?>()),
                        result,
                    ),
                )
            }
            // When rangeEnd equals the upper bound, every value already has an item.
            if (timeItemsDecimalPartCount == hoursRangeEnd) {
                return result
            }
            // Otherwise rangeEnd is below the bound, and one more item covers rangeEnd+1 through
            // hoursRangeEnd beside the looped result.
            val next = buildDashedItem(
                zeroStartTime,
                selection,
                str,
                timeItemsDecimalPartCount + 1,
                hoursRangeEnd,
            )
            return Range3(
                emptyList<Any?>(),
                listOf(
                    next,
                    result,
                ),
            )
        }

        /**
         * Returns a Range3 holding an optional "-" LeadingText followed by a DigitSpan with one
         * DigitField. The DigitField's bounds are the given ones minus one when zeroStartTime is
         * set. Example: zeroStartTime true with rangeStart 3 and rangeEnd 5 gives "-" then
         * DigitField(2, 4).
         */
        @JvmStatic
        fun buildDashedItem(
            zeroStartTime: Boolean,
            selection: FieldAccessor?,
            value: String?,
            rangeStart: Int,
            rangeEnd: Int,
        ): Range3? {
            // rangeEnd must be at least 1, or at least 2 with zeroStartTime, so the DigitField end
            // stays at 1 or more after the offset is subtracted.
            if (rangeEnd >= (if (zeroStartTime) 1 else 0) + 1) {
                val leadingTextRange = buildList<Any?> {
                    if (zeroStartTime) {
                        add(LeadingText("-"))
                    }
                    add(
                        DigitSpan(
                            listOf(
                                DigitField(
                                    rangeStart - (if (zeroStartTime) 1 else 0),
                                    rangeEnd - (if (zeroStartTime) 1 else 0),
                                    selection,
                                    value,
                                    zeroStartTime,
                                ),
                            ),
                        ),
                    )
                }
                return Range3(leadingTextRange, emptyList<Any?>())
            }
            // When that bound fails, the message goes to Checks.illegalState, and null is returned
            // if that call returns.
            Checks.illegalState("Check failed.")
            return null
        }

        @JvmStatic
        fun textInRange(range: Long, text: CharSequence): String {
            // Takes the substring between TextRanges.min and TextRanges.max of the packed range.
            return text.subSequence(TextRanges.min(range), TextRanges.max(range)).toString()
        }

        /**
         * The chain is built from the inside out: the given modifier, then a graphics layer only
         * when elevation is positive, then a border only when one is given. The result is clipped
         * to shape, and the color background is applied outermost with rectangleShape.
         */
        @JvmStatic
        fun surfaceModifier(
            modifier: UiModifier,
            shape: ShapeSpec?,
            color: Long,
            border: BorderSpec?,
            elevation: Float,
        ): UiModifier {
            val empty = EmptyModifier.instance
            return BackgroundModifiers.background(
                DrawModifiers.clip(
                    modifier.then(
                        if (elevation > 0.0f) {
                            // Elevation is passed as the layer's fourth float, together with
                            // shape. Zero or negative elevation adds the empty modifier instead.
                            LayerModifiers.graphicsLayerWithDefaults(
                                empty, 0.0f, 0.0f, 0.0f, elevation, 0.0f, shape, false, 1042399,
                            )
                        } else {
                            empty
                        },
                    ).then(
                        if (border != null) {
                            DrawModifiers.border(empty, border.width, border.brush, shape)
                        } else {
                            empty
                        },
                    ),
                    shape,
                ),
                color,
                BackgroundModifiers.rectangleShape,
            )
        }

        /**
         * Wraps a CombineBlock over both flows and the transform. It differs from
         * combineFlowsVariant only in the final CombineBlock argument, 0 here.
         */
        @JvmStatic
        fun combineFlows(first: ValueFlow, second: ValueFlow, transform: Function2<*, *, *>): FlowWrapper {
            val block = CombineBlock(first, second, transform, null, 0)
            return FlowWrapper(block)
        }

        /**
         * Same as combineFlows, but passes 1 as the final CombineBlock argument.
         */
        @JvmStatic
        fun combineFlowsVariant(first: ValueFlow, second: ValueFlow, transform: Function2<*, *, *>): FlowWrapper {
            val block = CombineBlock(first, second, transform, null, 1)
            return FlowWrapper(block)
        }

        /**
         * A composable that resolves the sheet's arguments, or keeps the previous ones, and passes
         * them to SheetLayouts.SheetLayout. changed and changed1 hold the caller's per-parameter
         * flags, and bits in defaults mark omitted parameters.
         */
        @JvmStatic
        fun ContentSheet(
            expanded: Boolean,
            modifier: UiModifier?,
            title: String?,
            header: Function2<*, *, *>?,
            body: Function2<*, *, *>?,
            containerColor: Long,
            dismissible: Boolean,
            cornerRadius: Float,
            maxWidth: Float,
            onDismiss: Function0<*>?,
            handleColor: Long,
            titleColor: Long,
            draggable: Boolean,
            scrimColor: Long,
            animated: Boolean,
            dimBackground: Boolean,
            showHandle: Boolean,
            content: LambdaContent?,
            composerApi: ComposerApi?,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val composer = composerApi as ComposerState
            composer.startRestartGroup(1598668452)
            // Each parameter owns a bit slot in dirty. If the caller left the slot empty, the
            // composer comparison writes 4 when the value changed or 2 when it did not; expanded
            // uses the lowest slot.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedBoolean(expanded)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            // Bit 2 of defaults means the modifier was omitted, so its slot is filled without any
            // comparison.
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(header)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(body)) 16384 else 8192)
            }
            // The containerColor slot is set to 0x10000 without comparing the value, and the next
            // two slots are filled with constants.
            if ((changed and 0x30000) == 0) {
                dirty = dirty or 0x10000
            }
            var dirty2 = 0x180000 or dirty
            if ((changed and 0xc00000) == 0) {
                dirty2 = 0x580000 or dirty
            }
            if ((0x6000000 and changed) == 0) {
                dirty2 = dirty2 or 0x2000000
            }
            val dismissDefault = defaults and 0x200
            var currentOnDismiss = onDismiss
            if (dismissDefault != 0) {
                dirty2 = dirty2 or 0x30000000
            } else if ((0x30000000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(onDismiss)) 536870912 else 268435456)
            }
            // The second word starts from changed1 with fixed bits ORed in; only the animated slot
            // is compared. When animated is omitted, dirty3 becomes a constant that drops changed1
            // entirely.
            var dirty3 = changed1 or 0x2c96
            val animatedDefault = defaults and 0x8000
            if (animatedDefault != 0) {
                dirty3 = 100871318
            } else if ((changed1 and 0x30000) == 0) {
                dirty3 = dirty3 or (if (composer.changedBoolean(animated)) 131072 else 65536)
            }
            val dirty4 = dirty3 or 0xd80000
            var currentContainerColor = containerColor
            var currentDismissible = dismissible
            var currentCornerRadius = cornerRadius
            var currentMaxWidth = maxWidth
            var currentHandleColor = handleColor
            var currentTitleColor = titleColor
            var currentDraggable = draggable
            var currentScrimColor = scrimColor
            var currentAnimated = animated
            var currentDimBackground = dimBackground
            var currentShowHandle = showHandle
            // 306783378 is 0x12492492, which is the mask 0x12492493 with bit 0 cleared; 38347922
            // relates to 0x2492493 in the same way. The body is skipped only when both masked
            // words equal these patterns and bit 0 of dirty2 does not force execution.
            if (composer.shouldExecute(
                    dirty2 and 1,
                    (dirty2 and 0x12492493) != 306783378 || (0x2492493 and dirty4) != 38347922,
                )
            ) {
                composer.startDefaults()
                val dirtyA: Int
                val dirtyB: Int
                // Bit 0 of changed plus valid defaults means the defaults were already resolved,
                // so the defaults group is skipped and the passed values are kept.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirtyA = dirty2 and 0xf038ffff.toInt()
                    dirtyB = dirty4 and 0xe3f0.inv()
                } else {
                    // In this branch only modifier, onDismiss and animated check their defaults
                    // bits. Container, handle, title and scrim colors, the flags, width and corner
                    // radius are always replaced by theme or fixed values, whatever the caller
                    // passed.
                    currentModifier = if (modifierDefault != 0) EmptyModifier.instance else currentModifier
                    val colorsKey = ColorSchemeLocals.localColorScheme
                    currentContainerColor = (composer.consume(colorsKey) as ThemeColors).surface()
                    dirtyA = dirty2 and 0xf038ffff.toInt()
                    currentOnDismiss = if (dismissDefault != 0) null else currentOnDismiss
                    currentHandleColor = SheetDefaults.defaultContainerColor
                    currentTitleColor = SheetDefaults.defaultContentColor
                    // The scrim is the theme's scrimBase color at 0.2 alpha.
                    currentScrimColor = ColorValue.withAlpha(0.2f, (composer.consume(colorsKey) as ThemeColors).scrimBase())
                    dirtyB = 0xe3f0.inv() and dirty4
                    currentAnimated = if (animatedDefault != 0) true else currentAnimated
                    currentDismissible = true
                    currentDraggable = true
                    currentMaxWidth = 640.0f
                    currentCornerRadius = 28.0f
                    currentShowHandle = true
                    currentDimBackground = true
                }
                composer.endDefaults()
                // The handle lambda is remembered under a fixed key and captures the resolved
                // showHandle.
                val handle = ComposableLambdas.rememberLambda(1985052146, SheetHandleBlock(currentShowHandle, 0), composer)
                val shifted = dirtyA shl 21
                // The dirty words are reshuffled into SheetLayout's own parameter order by
                // shifting and masking slots; a fixed 0x36000 and 0x30c00000 are ORed in.
                SheetLayouts.SheetLayout(
                    expanded,
                    currentContainerColor,
                    currentCornerRadius,
                    currentMaxWidth,
                    currentHandleColor,
                    currentTitleColor,
                    currentScrimColor,
                    handle,
                    currentModifier,
                    title,
                    header,
                    body,
                    currentDismissible,
                    currentOnDismiss,
                    currentDraggable,
                    currentAnimated,
                    currentDimBackground,
                    null,
                    content,
                    composer,
                    (dirtyA and 0xe) or 0xc00000 or (shifted and 0xe000000) or (shifted and 0x70000000),
                    ((dirtyA shr 12) and 0x380) or ((dirtyA shr 9) and 0x7e) or ((dirtyA shr 18) and 0x1c00) or
                        0x36000 or ((dirtyB shl 3) and 0x380000) or 0x30c00000,
                    262144,
                )
            } else {
                // Skipped runs keep the caller's values, and those are what the restart object
                // below captures.
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing can trigger recomposition; otherwise the
            // scope re-invokes with the resolved values and the original flag words.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ContentSheetRestart(
                    expanded,
                    currentModifier,
                    title,
                    header,
                    body,
                    currentContainerColor,
                    currentDismissible,
                    currentCornerRadius,
                    currentMaxWidth,
                    currentOnDismiss,
                    currentHandleColor,
                    currentTitleColor,
                    currentDraggable,
                    currentScrimColor,
                    currentAnimated,
                    currentDimBackground,
                    currentShowHandle,
                    content,
                    changed,
                    changed1,
                    defaults,
                )
            }
        }

        /**
         * Builds a request whose final mediaKind is PresetMediaKind; the DefaultMediaKind
         * assignment is overwritten before returning.
         */
        @JvmStatic
        fun defaultMediaRequest(): MediaPickRequest {
            val order = SharedConstants.defaultOrder
            val sdk = Build.VERSION.SDK_INT
            // The platform pick limit is read only on API 33+, or on API 30+ with
            // SdkExtensionLevel.current() at 2 or more. Other devices get Int.MAX_VALUE.
            val maxItems = if (sdk >= 33 || sdk >= 30 && SdkExtensionLevel.current() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            } else {
                Int.MAX_VALUE
            }
            val request = MediaPickRequest()
            request.mediaKind = DefaultMediaKind.instance
            // This limit call's result is discarded; maxItems was already computed above.
            if (sdk >= 33 || sdk >= 30 && SdkExtensionLevel.current() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            }
            request.mediaKind = PresetMediaKind.instance
            request.maxItems = maxItems
            request.order = order
            return request
        }

        /**
         * Same limit and order as defaultMediaRequest, but mediaKind ends as the given kind,
         * including null.
         */
        @JvmStatic
        fun mediaRequestFor(kind: MediaKind?): MediaPickRequest {
            val sdk = Build.VERSION.SDK_INT
            val maxItems = if (sdk >= 33 || sdk >= 30 && SdkExtensionLevel.current() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            } else {
                Int.MAX_VALUE
            }
            val order = SharedConstants.defaultOrder
            if (sdk >= 33 || sdk >= 30 && SdkExtensionLevel.current() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            }
            val request = MediaPickRequest()
            request.mediaKind = DefaultMediaKind.instance
            if (sdk >= 33 || sdk >= 30 && SdkExtensionLevel.current() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            }
            // Overwrites the DefaultMediaKind set above, so the caller's kind always wins.
            request.mediaKind = kind
            request.maxItems = maxItems
            request.order = order
            return request
        }

        /**
         * A composable layout node with the default box policy; it invokes content inside the
         * node.
         */
        @JvmStatic
        fun SimpleBox(modifier: UiModifier?, content: LambdaContent, composerApi: ComposerApi?, changed: Int) {
            val composer = composerApi as ComposerState
            composer.startRestartGroup(-1854833411)
            // The modifier slot gets 4 when changed and 2 when not. The body is skipped only when
            // dirty masked by 0x13 equals 0x12.
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The measure policy is stored once in the slot and reused on every later
                // composition.
                var policy = composer.rememberedValue()
                if (policy === ComposerSentinel.EMPTY) {
                    policy = BoxPolicies.defaultPolicy
                    composer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as MeasurePolicyApi
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.constructor)
                } else {
                    composer.useNode()
                }
                // The policy, local map and key hash are set first, then reconcile runs, then the
                // materialized modifier is applied; content is composed after the node is
                // configured.
                NodeUpdater.set(composer, measurePolicy, SharedConstants.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, SharedConstants.setLocalMap)
                NodeUpdater.set(composer, keyHash, SharedConstants.setCompositeKeyHash)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(composer, materialized, SharedConstants.setModifier)
                content.invoke(composer, 6)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart object carries the original changed flags, and the final 2 passes
                // along in its last argument.
                scope.updateScope = ModifierContentRestart(modifier, content, changed, 2)
            }
        }

        /**
         * A composable clickable surface. It resolves defaults, remembers an interaction source,
         * converts elevation to pixels, and provides the content color to SurfaceContentBlock,
         * which receives all resolved values together with onClick.
         */
        @JvmStatic
        fun ClickableSurface(
            onClick: Function0<*>,
            modifier: UiModifier?,
            enabled: Boolean,
            shape: ShapeSpec?,
            color: Long,
            contentColor: Long,
            border: BorderSpec?,
            elevation: Float,
            indication: IndicationApi?,
            content: Function2<*, *, *>,
            composerApi: ComposerApi?,
            changed: Int,
            defaults: Int,
        ) {
            val composer = composerApi as ComposerState
            composer.startRestartGroup(1108603075)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // Bit 4 of defaults marks enabled as omitted; the defaults branch then resolves it to
            // true through isEnabled.
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(shape)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                // When bit 0x20 of defaults is set, contentColor is omitted and counted as
                // unchanged without comparison; the theme's onSurface replaces it later.
                val contentColorBits = if ((defaults and 0x20) == 0 && composer.changedLong(contentColor)) {
                    131072
                } else {
                    65536
                }
                dirty = dirty or contentColorBits
            }
            val borderDefault = defaults and 0x40
            var currentBorder = border
            if (borderDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(border)) 1048576 else 524288)
            }
            val elevationDefault = defaults and 0x80
            if (elevationDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedFloat(elevation)) 8388608 else 4194304)
            }
            // The next two slots are filled with constants instead of comparisons; 306783378 below
            // is the mask 0x12492493 with bit 0 cleared.
            var dirty2 = dirty or 0x6000000
            if ((changed and 0x30000000) == 0) {
                dirty2 = dirty or 0x16000000
            }
            var isEnabled = true
            var currentEnabled = enabled
            var currentContentColor = contentColor
            var currentElevation = elevation
            val currentIndication: IndicationApi?
            if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x12492493) != 306783378)) {
                composer.startDefaults()
                // When defaults were already resolved, the caller's indication is kept as is.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    currentIndication = indication
                } else {
                    currentModifier = if (modifierDefault != 0) EmptyModifier.instance else currentModifier
                    if (enabledDefault == 0) {
                        isEnabled = enabled
                    }
                    if ((defaults and 0x20) != 0) {
                        currentContentColor = (composer.consume(ColorSchemeLocals.localColorScheme) as ThemeColors).onSurface()
                    }
                    // Omitted border becomes null and omitted elevation becomes 0.
                    currentBorder = if (borderDefault != 0) null else currentBorder
                    if (elevationDefault != 0) {
                        currentElevation = 0.0f
                    }
                    // Indication is always read from the local here, replacing any passed value in
                    // this branch.
                    currentIndication = composer.consume(IndicationLocals.localIndication) as IndicationApi?
                    currentEnabled = isEnabled
                }
                composer.endDefaults()
                // The interaction source lives in its own replace group, so its slot stays at a
                // fixed position whatever the defaults path did.
                composer.startReplaceGroup(-1903720360)
                val remembered = composer.rememberedValue()
                val interactionSource = (
                    if (remembered === ComposerSentinel.EMPTY) MiscUtils.newInteractionSource(composer) else remembered
                    ) as InteractionSourceImpl?
                composer.endGroup(false)
                // Elevation is converted to pixels with the current local density before it
                // reaches the content block.
                val elevationPx = (composer.consume(UiLocals.localDensity) as DensityApi).toPx(currentElevation)
                LocalProviders.provideLocal(
                    ContentColorLocals.localContentColor.provides(ColorValue(currentContentColor)),
                    ComposableLambdas.rememberLambda(
                        -327727741,
                        SurfaceContentBlock(
                            currentModifier,
                            shape,
                            color,
                            currentBorder,
                            elevationPx,
                            interactionSource,
                            currentIndication,
                            currentEnabled,
                            onClick,
                            content,
                        ),
                        composer,
                    ),
                    composer,
                    56,
                )
            } else {
                composer.skipToGroupEnd()
                // On skip the passed indication is recorded so the restart object has a value to
                // replay.
                currentIndication = indication
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = SurfaceRestart(
                    onClick,
                    currentModifier,
                    currentEnabled,
                    shape,
                    color,
                    currentContentColor,
                    currentBorder,
                    currentElevation,
                    currentIndication,
                    content,
                    changed,
                    defaults,
                )
            }
        }

        /**
         * Applies the defaults bits (1 modifier, 2 shape, 8 contentColor, 0x10 border, 0x20
         * elevation) directly, with no restart group or dirty tracking. The color argument is used
         * exactly as passed.
         */
        @JvmStatic
        fun StaticSurface(
            modifier: UiModifier?,
            shape: ShapeSpec?,
            color: Long,
            contentColor: Long,
            border: BorderSpec?,
            elevation: Float,
            content: Function2<*, *, *>,
            composerApi: ComposerApi?,
            defaults: Int,
        ) {
            var currentModifier = modifier
            var currentShape = shape
            var currentContentColor = contentColor
            if ((defaults and 1) != 0) {
                currentModifier = EmptyModifier.instance
            }
            if ((defaults and 2) != 0) {
                currentShape = BackgroundModifiers.rectangleShape
            }
            if ((defaults and 8) != 0) {
                val colorsKey = ColorSchemeLocals.localColorScheme
                // An omitted content color becomes the theme's onSurface color.
                currentContentColor = ((composerApi as ComposerState).consume(colorsKey) as ThemeColors).onSurface()
            }
            val currentBorder = if ((defaults and 0x10) != 0) null else border
            val currentElevation = if ((defaults and 0x20) != 0) 0.0f else elevation
            val densityKey = UiLocals.localDensity
            val composer = composerApi as ComposerState
            val elevationPx = (composer.consume(densityKey) as DensityApi).toPx(currentElevation)
            LocalProviders.provideLocal(
                ContentColorLocals.localContentColor.provides(ColorValue(currentContentColor)),
                ComposableLambdas.rememberLambda(
                    -28473432,
                    SurfaceBlock(currentModifier, currentShape, color, currentBorder, elevationPx, content),
                    composer,
                ),
                composer,
                56,
            )
        }

        /**
         * Places start in the high 32 bits and end in the low 32 bits. Example: start 2 and end 5
         * give 0x0000000200000005.
         */
        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            if (start < 0 || end < 0) {
                // Negative bounds are sent to RangeErrors.report; if that returns, the values are
                // packed anyway.
                RangeErrors.report("start and end cannot be negative. [start: $start, end: $end]")
            }
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        /**
         * Suspends until the next frame callback and discards the frame time that awaitFrame
         * returns.
         */
        @JvmStatic
        suspend fun awaitNextFrame() {
            awaitFrame()
        }

        /**
         * Binary search over newline-separated entries in [bytes] for the labels joined by dots,
         * starting at [labelIndex].
         */
        @JvmStatic
        fun binarySearchLabels(bytes: ByteSeq, labels: Array<ByteSeq>, labelIndex: Int): String? {
            // Entries must be sorted by unsigned byte order, and each must end with a newline byte
            // (10), because the end scan looks only for that byte. An empty sequence returns null
            // at once.
            var high = bytes.size()
            var low = 0
            while (low < high) {
                var mid = (low + high) / 2
                // Walks back from the midpoint to the byte after the previous newline, or to index
                // 0, so the comparison always starts at the beginning of an entry.
                while (mid > -1 && bytes.byteAt(mid).toInt() != 10) {
                    mid--
                }
                val start = mid + 1
                var length = 1
                var end: Int
                // Finds the entry's end newline starting one byte after start, so every entry is
                // taken to hold at least one byte.
                while (true) {
                    end = start + length
                    if (bytes.byteAt(end).toInt() == 10) {
                        break
                    }
                    length++
                }
                val lineLength = end - start
                var currentLabel = labelIndex
                var expectDot = false
                var labelByte = 0
                var lineByte = 0
                var compare: Int
                while (true) {
                    val labelValue: Int
                    // Between labels a '.' (46) is compared. labelByte is set to -1 before this
                    // step so that the increment after the dot brings it back to 0 for the next
                    // label.
                    if (expectDot) {
                        labelValue = 46
                        expectDot = false
                    } else {
                        labelValue = labels[currentLabel].byteAt(labelByte).toInt() and 0xff
                    }
                    val lineValue = bytes.byteAt(start + lineByte).toInt() and 0xff
                    // A positive compare means the joined labels sort after this entry; a negative
                    // compare means they sort before it.
                    compare = labelValue - lineValue
                    if (compare != 0) {
                        break
                    }
                    lineByte++
                    labelByte++
                    if (lineByte == lineLength) {
                        break
                    }
                    // The loop moves to the next label only after the current one is fully
                    // matched, and stops after the last label.
                    if (labels[currentLabel].size() != labelByte) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    labelByte = -1
                    expectDot = true
                }
                // On an equal prefix the remaining lengths decide the result. Example: labels
                // ["b","c"] against the entry "b.c" match through the end, both remainders are 0,
                // and "b.c" is returned.
                if (compare >= 0) {
                    if (compare > 0) {
                        low = end + 1
                        continue
                    }
                    val lineRemaining = lineLength - lineByte
                    var labelRemaining = labels[currentLabel].size() - labelByte
                    currentLabel++
                    while (currentLabel < labels.size) {
                        labelRemaining += labels[currentLabel].size()
                        currentLabel++
                    }
                    // When more label bytes remain than entry bytes, the key sorts later, so the
                    // search continues above; fewer remaining label bytes fall through to high =
                    // mid.
                    if (labelRemaining >= lineRemaining) {
                        if (labelRemaining <= lineRemaining) {
                            // Decodes the matched entry, without its newline, as UTF-8.
                            return bytes.slice(start, lineLength + start).decode(Charsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        /**
         * Throws IllegalStateException naming the class's canonical name whenever value is null;
         * otherwise does nothing.
         */
        @JvmStatic
        fun requireSet(type: Class<*>, value: Any?) {
            if (value == null) {
                throw IllegalStateException(type.canonicalName + " must be set")
            }
        }

        @JvmStatic
        fun requireProvided(value: Any?) {
            if (value != null) {
                return
            }
            // A null value is passed to ProvisionErrors.report with a fixed message.
            ProvisionErrors.report("Cannot return null from a non-@Nullable @Provides method")
        }

        /**
         * Clamps both packed bounds into 0..length and returns the original Long when nothing
         * changed. A start greater than end is left as it is. Example: length 4, start 2 and end 9
         * give packTextRange(2, 4).
         */
        @JvmStatic
        fun coerceRange(length: Int, range: Long): Long {
            val start = (range shr 32).toInt()
            var coercedStart = if (start < 0) 0 else start
            if (coercedStart > length) {
                coercedStart = length
            }
            // The low word read as an Int is negative when its top bit is set, and such an end
            // clamps to 0.
            val end = (0xffffffffL and range).toInt()
            val clampedEnd = if (end >= 0) end else 0
            val coercedEnd = if (clampedEnd <= length) clampedEnd else length
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            return packTextRange(coercedStart, coercedEnd)
        }

        /**
         * Returns the first column whose name equals name exactly, then retries with the name
         * produced by MiscUtils.surround with backtick arguments. Returns -1 when neither is
         * found.
         */
        @JvmStatic
        fun columnIndexOf(statement: SqlStatement, name: String?): Int {
            val columnCount = statement.getColumnCount()
            for (index in 0 until columnCount) {
                if (name == statement.getColumnName(index)) {
                    return index
                }
            }
            val quotedName = MiscUtils.surround("`", '`', name)
            val quotedColumnCount = statement.getColumnCount()
            for (index in 0 until quotedColumnCount) {
                if (quotedName == statement.getColumnName(index)) {
                    return index
                }
            }
            return -1
        }

        /**
         * Builds a TypeData tree from a type name and its TypeInfo. Argument names are taken from
         * the text between the first '<' and the last '>' and paired by position with kotlinType's
         * arguments. Example: "Pair<String, Int>" yields children named "String" and "Int".
         */
        @JvmStatic
        fun parseTypeTree(name: String, info: TypeInfo): TypeData {
            val inner = name.substringAfter("<").substringBeforeLast(">")
            val parts = inner.split(",")
            // Arguments without a KClass classifier, such as star projections or type parameters,
            // are dropped. Missing names become empty strings, and a null kotlinType gives no
            // children.
            val params = info.kotlinType?.arguments?.mapIndexed { index, projection ->
                val paramName = parts.getOrNull(index)?.trim() ?: ""
                val type = projection.type
                val kClass = type?.classifier as? KClass<*>
                if (kClass == null) null else parseTypeTree(paramName, TypeInfo(kClass, type))
            }?.filterNotNull()
            // Without '<' the whole name is kept, because substringBefore returns the full string
            // when the delimiter is missing.
            return TypeData(name.substringBefore("<"), params ?: emptyList<TypeData>(), info)
        }

        @JvmStatic
        fun cursorRect(
            scope: DensityScope,
            offset: Int,
            text: TransformedTextValue,
            layout: TextLayoutValue?,
            rtl: Boolean,
            width: Int,
        ): Bounds {
            // Without a layout the cursor starts from Bounds.ZERO; otherwise the offset is mapped
            // into transformed text before the cursor bounds are looked up.
            val rect = if (layout != null) {
                layout.cursorBounds(text.offsetMapping.toTransformed(offset))
            } else {
                Bounds.ZERO
            }
            // The caret is 2 units wide after rounding to pixels. In RTL it is mirrored across
            // width: with width 100, left 10 and thickness 3, it spans 87 to 90, against 10 to 13
            // in LTR.
            val thickness = scope.roundToPx(2.0f)
            val left = rect.left
            return Bounds.copyLeftRight(
                rect,
                if (rtl) width - left - thickness else left,
                if (rtl) width - left else thickness + left,
                10,
            )
        }

        /**
         * View targets share one manager per view, guarded by its lock. Other targets get a fresh
         * OneShotHandle each time.
         */
        @JvmStatic
        fun disposableFor(request: ImageRequestSpec, job: Deferred<*>): RequestHandle {
            val target = request.target
            if (target is ViewImageTarget) {
                val manager = ViewRequests.managerFor(target.view)
                synchronized(manager) {
                    val current = manager.currentDisposable
                    if (current != null) {
                        // The current disposable is reused, with its job swapped, only on the main
                        // thread while the manager's isRestart flag is set; the flag is cleared so
                        // the reuse happens once.
                        if (Looper.myLooper() == Looper.getMainLooper() && manager.isRestart) {
                            manager.isRestart = false
                            current.job = job
                            return current
                        }
                    }
                    // Otherwise any pending clear is cancelled, and a new ViewDisposable replaces
                    // the current one.
                    manager.pendingClear?.cancel()
                    manager.pendingClear = null
                    val disposable = ViewDisposable()
                    disposable.job = job
                    manager.currentDisposable = disposable
                    return disposable
                }
            }
            return OneShotHandle(job)
        }

        /**
         * Builds the icon on first call and caches it in searchIcon. Without locking, concurrent
         * first calls may each build one, and the last write is kept.
         */
        @JvmStatic
        fun searchRegularIcon(): VectorIcon {
            val cached = searchIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Search.Regular", 24.0f, 24.0f, 1204.8f, 1204.8f, 0L, 0, false, 224)
            builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1204.8f, VectorPathDefaults.emptyPath)
            // The path has two closed contours: an outer outline with the handle, and an inner
            // circle traced separately.
            val nodes = listOf<PathNode>(
                PathMoveTo(726.9f, 366.4f),
                PathQuadTo(746.9f, 378.4f, 754.9f, 377.9f),
                PathQuadTo(762.9f, 377.4f, 776.9f, 363.4f),
                PathLineTo(1027.9f, 112.4f),
                PathQuadTo(1038.9f, 101.4f, 1049.4f, 100.9f),
                PathQuadTo(1059.9f, 100.4f, 1071.9f, 112.4f),
                PathLineTo(1088.9f, 129.4f),
                PathQuadTo(1100.9f, 141.4f, 1100.9f, 150.9f),
                PathQuadTo(1100.9f, 160.4f, 1088.9f, 172.4f),
                PathLineTo(834.9f, 427.4f),
                PathQuadTo(822.9f, 439.4f, 823.4f, 446.9f),
                PathQuadTo(823.9f, 454.4f, 836.9f, 473.4f),
                PathQuadTo(870.9f, 522.4f, 889.4f, 580.9f),
                PathQuadTo(907.9f, 639.4f, 907.9f, 702.4f),
                PathQuadTo(907.9f, 811.4f, 853.9f, 903.9f),
                PathQuadTo(799.9f, 996.4f, 707.4f, 1050.4f),
                PathQuadTo(614.9f, 1104.4f, 505.9f, 1104.4f),
                PathQuadTo(396.9f, 1104.4f, 304.4f, 1050.4f),
                PathQuadTo(211.9f, 996.4f, 157.9f, 903.9f),
                PathQuadTo(103.9f, 811.4f, 103.9f, 702.4f),
                PathQuadTo(103.9f, 593.4f, 157.9f, 500.9f),
                PathQuadTo(211.9f, 408.4f, 304.4f, 354.4f),
                PathQuadTo(396.9f, 300.4f, 505.9f, 300.4f),
                PathQuadTo(565.9f, 300.4f, 622.4f, 317.4f),
                PathQuadTo(678.9f, 334.4f, 726.9f, 366.4f),
                PathClose.instance,
                PathMoveTo(188.9f, 702.4f),
                PathQuadTo(188.9f, 788.4f, 231.4f, 861.4f),
                PathQuadTo(273.9f, 934.4f, 346.9f, 976.9f),
                PathQuadTo(419.9f, 1019.4f, 505.9f, 1019.4f),
                PathQuadTo(591.9f, 1019.4f, 664.4f, 976.9f),
                PathQuadTo(736.9f, 934.4f, 779.4f, 861.4f),
                PathQuadTo(821.9f, 788.4f, 821.9f, 702.4f),
                PathQuadTo(821.9f, 616.4f, 779.4f, 543.4f),
                PathQuadTo(736.9f, 470.4f, 664.4f, 427.9f),
                PathQuadTo(591.9f, 385.4f, 505.9f, 385.4f),
                PathQuadTo(419.9f, 385.4f, 346.9f, 427.9f),
                PathQuadTo(273.9f, 470.4f, 231.4f, 543.4f),
                PathQuadTo(188.9f, 616.4f, 188.9f, 702.4f),
                PathClose.instance,
            )
            VectorIconBuilder.addPathWithDefaults(
                builder,
                nodes,
                0,
                SolidFill(ColorUtils.fromArgb(4278190080L)),
                1.0f,
                null,
                0.0f,
                0.0f,
                0,
                0.0f,
                16356,
            )
            // Closes the group opened above before build.
            builder.clearGroup()
            val icon = builder.build()
            searchIcon = icon
            return icon
        }

        /**
         * Built once and cached in stopIcon, with no locking.
         */
        @JvmStatic
        fun filledStopIcon(): VectorIcon {
            val cached = stopIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(ColorUtils.fromArgb(4278190080L))
            val nodes = ArrayList<PathNode>(32)
            // Starting at (6, 6), the path moves 12 right and 12 down, returns to x 6 and closes,
            // giving a 12 by 12 square centered in the 24 by 24 viewport.
            nodes.add(PathMoveTo(6.0f, 6.0f))
            nodes.add(PathRelativeHorizontalTo(12.0f))
            nodes.add(PathRelativeVerticalTo(12.0f))
            nodes.add(PathHorizontalTo(6.0f))
            nodes.add(PathClose.instance)
            VectorIconBuilder.addPathWithDefaults(builder, nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
            val icon = builder.build()
            stopIcon = icon
            return icon
        }

        /**
         * Returns true when any annotation whose item is a LinkMarker intersects 0..length of the
         * text. Null annotations give false, and every entry must be a StyledRange for the cast.
         */
        @JvmStatic
        fun hasLinkAnnotation(styled: StyledText): Boolean {
            val length = styled.text.length
            val annotations = styled.annotations
            if (annotations != null) {
                val size = annotations.size
                for (index in 0 until size) {
                    val range = annotations[index] as StyledRange
                    if (range.item is LinkMarker && RangeMath.intersects(0, length, range.start, range.end)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Maps a single-bit flag from 1 to 512 to its bit position, for example 64 to 6. Combined
         * or out-of-range values go to Checks.illegalArgument, and 0 is returned if that call
         * returns.
         */
        @JvmStatic
        fun typeIndex(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> {
                    Checks.illegalArgument(StringJoins.concatInt("type needs to be >= FIRST and <= LAST, type=", type))
                    0
                }
            }
        }

        @JvmStatic
        fun isKnownActionKey(key: ActionKey?): Boolean {
            // Matches only by equality against the three known keys.
            return key == ActionKeys.secondaryKey || key == ActionKeys.primaryKey || key == ActionKeys.tertiaryKey
        }

        /** Packs four 15-bit components into one long with the sign bit set. */
        @JvmStatic
        fun packComponents(first: Int, second: Int, third: Int, fourth: Int): Long {
            // first fills bits 0 to 14, second 15 to 29, third 30 to 44 and fourth 45 to 59,
            // leaving bits 60 to 62 clear. Each value is masked first, so 32768 packs as 0.
            // Example: first 1 and second 2 give 65537 plus the sign bit.
            return ((second and 0x7fff).toLong() shl 15) or
                (first and 0x7fff).toLong() or
                ((third and 0x7fff).toLong() shl 30) or
                ((fourth and 0x7fff).toLong() shl 45) or
                Long.MIN_VALUE
        }

        /**
         * Chooses the source class from the "type" string. A missing or non-primitive type, or an
         * unknown string, gets DemSource with 1, while "raster-dem" gets DemSource with 0. "image"
         * differs from "canvas" and "video" only in the first MediaSource argument.
         */
        @JvmStatic
        fun parseSource(json: JsonObjectValue, id: String): SourceSpec {
            val typeName = (json.get("type") as? JsonPrimitiveValue)?.content()
            return when (typeName) {
                null -> DemSource(1, json, id)
                "canvas", "video" -> MediaSource(1, json, id)
                "raster" -> RasterSource(id, json)
                "vector" -> VectorTileSource(id, json)
                "geojson" -> GeoJsonSource(id, json)
                "image" -> MediaSource(0, json, id)
                "raster-dem" -> DemSource(0, json, id)
                else -> DemSource(1, json, id)
            }
        }

        /**
         * Reads three remembered slots in a fixed order: the spacing holder, then the saver, then
         * the factory. Each rememberedValue call returns the next slot, so reordering these calls
         * would hand back the wrong objects.
         */
        @JvmStatic
        fun rememberSavedState(composer: ComposerState): SavedState {
            val spec = StateDefaults.defaultSpec
            var remembered = composer.rememberedValue()
            val empty = ComposerSentinel.EMPTY
            // The spacing holder starts at 10 and is created only once.
            if (remembered === empty) {
                val spacing = SpacingValue(10.0f)
                val holder = SpacingHolder(spacing)
                composer.updateRememberedValue(holder)
                remembered = holder
            }
            val source = remembered as SpacingSource
            val inputs = arrayOf<Any?>(true, spec, spec, source)
            val saverChanged = composer.changedBoolean(true) or composer.changed(spec) or
                composer.changed(spec) or composer.changed(source)
            var saver = composer.rememberedValue()
            // The saver is rebuilt whenever any of its inputs reports a change, or when its slot
            // is empty.
            if (saverChanged || saver === empty) {
                val save = SaveBlock(28, 0.toByte())
                val restore = RestoreBlock(spec, spec, source, 13)
                val created = StateSaver(restore, save)
                composer.updateRememberedValue(created)
                saver = created
            }
            val stateSaver = saver as SaverSpec
            val firstChanged = composer.changedBoolean(true) or composer.changedInstance(spec)
            val factoryChanged = composer.changedInstance(spec) or firstChanged or composer.changedInstance(source)
            var factory = composer.rememberedValue()
            // The factory follows the same rule with its own change checks, and it captures the
            // remembered spacing source.
            if (factoryChanged || factory === empty) {
                factory = StateFactoryBlock(27, source)
                composer.updateRememberedValue(factory)
            }
            // The inputs array keys rememberSaveable, so a change in spec or source restores or
            // creates new state.
            return SaveableStates.rememberSaveable(inputs, stateSaver, factory as Function0<*>, composer, 0) as SavedState
        }
    }
}
