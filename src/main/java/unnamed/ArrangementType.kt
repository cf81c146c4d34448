/*
 * Bundles one integer-tagged implementation of several layout, drawing, caching and I/O interfaces
 * with a companion of standalone helpers. The kind value fixed at construction is read only by
 * toString, and Start and End are shared instances of kinds 0 and 1. The companion builds gradient
 * brushes from packed float pairs and converts HSL to an sRGB color. It also matches a bracketed
 * token range from an anchor node, using a PairMatchIndex when one is given and linear token walks
 * otherwise. The instance methods do not depend on each other: window bounds from an Android
 * Context, byte copying, delegated arrangement, directory listing and level-filtered lazy logging.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.WindowManager
import java.io.FileNotFoundException
import java.util.concurrent.ConcurrentHashMap

class ArrangementType(val kind: Int) :
    DrawModifier2,
    LayoutModifier2,
    NestedScrollHandler,
    ArrangementSpec,
    Defaults2,
    VerticalArrangement,
    CacheRegistry2,
    IconResProvider,
    HttpClientWrapper {

    /**
     * The no-arg form gives kind 8; the String overload discards its argument and gives kind 23.
     */
    constructor() : this(8) {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(s: String) : this(23)

    companion object {
        val Start = ArrangementType(0)
        val End = ArrangementType(1)

        // Each offset packs two floats into a Long, with the x bits in the high 32 and the y bits
        // in the low 32, so start is (startX, 0) and end is (endX, 0); by default the end is
        // infinite on x.
        fun horizontalGradient(colors: List<Any?>, startX: Float = 0.0F, endX: Float = Float.POSITIVE_INFINITY): GradientBrush {
            val start: Long = (startX.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end: Long = (endX.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            return GradientBrush(colors, null, start, end, 0)
        }

        // Rejects out-of-range input before converting, then evaluates the same channel formula
        // with offsets 0, 8 and 4 for red, green and blue, and builds an opaque sRGB color.
        // Example: hue 0, saturation 1, lightness 0.5 gives channels 1, 0, 0.
        fun hslToColor(hue: Float, saturation: Float, lightness: Float): Long {
            val colorSpace = ColorKt2.SRGB
            // Validation
            if (!(hue in 0f..360f && saturation in 0f..1f && lightness in 0f..1f)) {
                GraphicsErrors.throwIllegalArgument(
                    "HSL ($hue, $saturation, $lightness) must be in range (0..360, 0..1, 0..1)"
                )
            }

            val r = hueChannel(hue, saturation, lightness, 0)
            val g = hueChannel(hue, saturation, lightness, 8)
            val b = hueChannel(hue, saturation, lightness, 4)

            return ColorKt.fromComponents(r, g, b, 1f, colorSpace)
        }

        // k places the hue on a 12-step wheel shifted by offset, a is half the chroma, and the
        // clamped term in -1..1 moves lightness down or up by a. Example: hue 0, s 1, l 0.5,
        // offset 8 gives k = 8, a = 0.5, clamp = min(5, 1, 1) = 1, result 0.5 - 0.5 = 0.
        fun hueChannel(hue: Float, saturation: Float, lightness: Float, offset: Int): Float {
            val k = (offset + hue / 30f) % 12f
            val a = saturation * minOf(lightness, 1f - lightness)
            val cc = lightness - a * maxOf(-1f, minOf(k - 3f, minOf(9f - k, 1f)))
            return cc
        }

        // Starting at anchor, requires an open token, then an optional inner range, then an
        // optional delimiter range, and finally a close token. Each stage moves cursor past what
        // it matched and skips one wrapper token. Returns null if the opening is missing, if no
        // close token follows, or if ChatEventBus finds no anchor match; otherwise the match ends
        // on the close token.
        fun findEnclosingRange(anchor: SortableItem, contextModel: PairMatchIndex?): NodeMatch? {
            val rangeType = LocalsUtil.rangeType
            val endMarker = PaintFactory.endMarker
            val openType = PaintFactory.openType
            val closeType = PaintFactory.closeType
            val wrapperType = PaintFactory.wrapperType
            val startIdx = anchor.index

            // --- Determine where inner parsing begins ---
            val wrapperStart = if (contextModel != null) {
                contextModel.findNextItem(anchor, contextModel.pairIndices, 0)
            } else {
                ChatEventBus.findAnchor(anchor)?.node
            }

            if (wrapperStart == null || wrapperStart.element() != openType)
                return null

            // Steps two tokens past the open token, then past one optional wrapper token, before
            // looking for inner content.
            var cursor = wrapperStart.next().next()
            if (cursor.type() == wrapperType) cursor = cursor.next()

            // --- Try to find inner range ---
            var innerRange: NodeMatch? = null

            // An immediate wrapper or close token means there is no inner content, and innerRange
            // stays null.
            if (cursor.type() != wrapperType && cursor.type() != closeType) {
                val innerStart = cursor.index
                val isString = cursor.type() == PaintFactory.markerType

                if (contextModel != null) {
                    // With an index, a marker-typed start looks up its end in the endMarker table
                    // with mode 1, and anything else uses lazyTable with mode 0; a null lookup
                    // leaves innerRange null.
                    val endNode = if (isString) {
                        contextModel.findNextItem(
                            cursor,
                            contextModel.lazyByKey.getValue(endMarker).value,
                            1
                        )
                    } else {
                        contextModel.findNextItem(
                            cursor,
                            contextModel.lazyTable.value,
                            0
                        )
                    }
                    if (endNode != null) {
                        innerRange = NodeMatch(
                            endNode,
                            listOf(IntRangeHolder(IntRange(innerStart, endNode.index + 1), rangeType))
                        )
                    }
                } else {
                    // No index available: linear scan
                    var walker = if (isString) cursor.next() else cursor
                    var depth = 0

                    // Marker-typed content stops at the first endMarker. Other content tracks
                    // nesting and stops on a space-like next token, a null element, or a close
                    // element at depth 0. Example: for tokens whose type and element agree, open,
                    // a, close, close takes depth to 1, back to 0 at the first close, and stops on
                    // the second close.
                    while (walker.type() != null &&
                        (!isString || walker.type() != endMarker)
                    ) {
                        if (!isString) {
                            if (walker.type() == openType) depth++
                            val element = walker.element()
                            if (LocalsUtil.isSpaceLike(walker.peek(1)) || element == null) break
                            if (element == closeType) {
                                if (depth == 0) break
                                depth--
                            }
                        }
                        walker = walker.next()
                    }

                    // The scan counts only if it stopped on a real token with nesting balanced;
                    // running off the end (null type) or breaking with depth above 0 gives no
                    // inner range.
                    innerRange = if (walker.type() != null && depth == 0) {
                        NodeMatch(
                            walker,
                            listOf(IntRangeHolder(IntRange(innerStart, walker.index + 1), rangeType))
                        )
                    } else {
                        null
                    }
                }
            }

            // --- Move to next token ---
            if (innerRange != null) {
                cursor = innerRange.node.next()
                if (cursor.type() == wrapperType) cursor = cursor.next()
            }

            // --- Try to find enclosing delimiter range ---
            val delimRange: NodeMatch? = run {
                // A delimiter range can only start directly on a left, right or open token;
                // anything else, including a wrapper, skips this stage.
                if (cursor.type() == wrapperType) return@run null
                val delimStart = cursor.index

                // left and right delimiters close with their own type, an open marker with the close marker
                val targetType = when (cursor.type()) {
                    PaintFactory.leftType -> PaintFactory.leftType
                    PaintFactory.rightType -> PaintFactory.rightType
                    openType -> closeType
                    else -> return@run null
                }

                val endNode: SortableItem?
                if (contextModel != null) {
                    endNode = contextModel.findNextItem(
                        cursor,
                        contextModel.lazyByKey.getValue(targetType).value,
                        1
                    )
                } else {
                    // Without an index, walks forward to the first token of targetType; reaching a
                    // null type means no match.
                    var walker = cursor.next()
                    while (walker.type() != null && walker.type() != targetType)
                        walker = walker.next()
                    endNode = walker
                }

                if (endNode != null && endNode.type() != null) {
                    NodeMatch(
                        endNode,
                        listOf(
                            IntRangeHolder(IntRange(delimStart, endNode.index + 1), LocalsUtil.ruleType)
                        )
                    )
                } else null
            }

            // --- Move to next token ---
            if (delimRange != null) {
                cursor = delimRange.node.next()
                if (cursor.type() == wrapperType) cursor = cursor.next()
            }

            // --- Try to find closing marker ---
            if (cursor.type() == closeType) {
                val wrapper = ChatEventBus.findAnchor(anchor)
                if (wrapper != null) {
                    // The result keeps the anchor match's ranges first, then the inner and
                    // delimiter ranges, then one listType range from startIdx to the close token's
                    // index plus one.
                    val merged = wrapper.ranges +
                            (innerRange?.ranges ?: emptyList()) +
                            (delimRange?.ranges ?: emptyList()) +
                            IntRangeHolder(IntRange(startIdx, cursor.index + 1), LocalsUtil.listType)

                    return NodeMatch(cursor, merged, wrapper.extra)
                }
            }

            return null
        }

        fun radialGradient(colors: List<Any?>, center: Long = 9205357640488583168L, radius: Float = Float.POSITIVE_INFINITY): RadialGradientShader {
            return RadialGradientShader(colors, null, center, radius, 0)
        }

        fun verticalGradient(colors: List<Any?>, startY: Float = 0.0F, endY: Float = Float.POSITIVE_INFINITY): GradientBrush {
            val start: Long = (0.0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
            val end: Long = (0.0f.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
            return GradientBrush(colors, null, start, end, 0)
        }
    }

    override val defaultFraction: Float get() = 0.0f

    /**
     * Walks the ContextWrapper chain toward an Activity or InputMethodService, stopping early at a
     * null base context.
     */
    override fun computeWindowBounds(context: Context, densityProvider: Density2): WindowBounds? {
        // Unwrap to an Activity or InputMethodService; fall back to the given context otherwise
        var uiContext: Context = context
        while (true) {
            // Reaching a non-wrapper resets to the original context, so an Application passed
            // directly is still classified by its own type below.
            if (uiContext !is ContextWrapper) {
                uiContext = context
                break
            }
            if (uiContext is Activity || uiContext is InputMethodService) {
                break
            }
            uiContext = uiContext.baseContext ?: break
        }
        if (uiContext is Activity) {
            val sdk = Build.VERSION.SDK_INT
            // API 30, 29 and 28 each get their own calculator and older releases the base one;
            // density is read from the unwrapped Activity.
            val calculator = if (sdk >= 30) {
                BoundsCalculatorApi30.instance
            } else if (sdk >= 29) {
                BoundsCalculatorApi29.instance
            } else if (sdk >= 28) {
                BoundsCalculatorApi28.instance
            } else {
                BoundsCalculatorBase.instance
            }
            val bounds = calculator.computeBounds(uiContext)
            val density = densityProvider.getDensity(uiContext)
            return WindowBounds(RectBounds(bounds), density)
        } else if (uiContext is InputMethodService || uiContext is Application) {
            // These contexts use the full real size of the default display at origin 0,0, obtained
            // through the original context.
            val ctx = context
            val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val screenSize = Point()
            display.getRealSize(screenSize)
            val width = screenSize.x
            val height = screenSize.y
            val bounds = Rect(0, 0, width, height)
            val density = densityProvider.getDensity(context)
            return WindowBounds(bounds, density)
        } else {
            // Any other context is reported through ArgsUtil; null is returned only if that call
            // returns.
            ArgsUtil.throwIllegalArgumentForMessage("Must provide a UiContext or Application Context")
            return null
        }
    }

    override fun reset() {}

    /**
     * Returns a new array of exactly length bytes starting at offset; a negative length or a range
     * past the end of bytes makes the JDK calls throw.
     */
    override fun copyBytes(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }

    override fun arrangeHorizontally(
        density: DensityScope2,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        // Left-to-right passes false to the shared arrange routine and every other direction
        // passes true; arrangeVertically below always passes false.
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementUtil.arrange(totalSize, sizes, outPositions, false)
        } else {
            ArrangementUtil.arrange(totalSize, sizes, outPositions, true)
        }
    }

    /**
     * Throws FileNotFoundException for a missing path, returns one FileEntries per child name for
     * a directory, and reports any other file through ErrorThrower2.
     */
    fun listFiles(file: FileHandle): List<FileEntries>? {
        val f = file.file
        if (!f.exists()) {
            throw FileNotFoundException(f.absolutePath)
        }
        if (f.isDirectory) {
            return buildList {
                val files = f.list()
                // File.list returns null on an I/O error, which leaves the list empty instead of
                // failing.
                if (files != null) {
                    for (i in files.indices) {
                        add(FileEntries.create(file, arrayOf(files[i])))
                    }
                }
            }
        } else {
            ErrorThrower2.throwIoErrorWrapped(f.absolutePath, "Not a directory: ")
            return null
        }
    }

    fun logLazily(level: LogLevel6, function: () -> Any?) {
        val currentLevel = LogConfig2.currentLevel
        val none = LogLevel6.None
        // Passes only when neither the requested nor the configured level is None and the
        // requested level's ordinal is at least the configured one.
        if (level != none && LogConfig2.currentLevel != none &&
            level.ordinal >= LogConfig2.currentLevel.ordinal) {
            val destinations = LogConfig2.connectivityCallback
            // The message is only built when something is registered
            if (destinations.isNotEmpty()) {
                val message = function()
                message?.toString()
                val iterator = destinations.iterator()
                if (iterator.hasNext()) {
                    throw MiscHelpers.elementError(iterator)
                }
            }
        }
    }

    override val resId: Int get() = R.drawable.material_ic_arrow_drop_down_black_24dp

    override fun arrangeVertically(
        density: DensityScope2,
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        ArrangementUtil.arrange(totalSize, sizes, outPositions, false)
    }

    /**
     * Only kinds 6 and 13 have their own text; Start, End and the constructor defaults use the
     * inherited toString.
     */
    override fun toString(): String = when (kind) {
        6 -> "Arrangement#SpaceBetween"
        13 -> "Empty"
        else -> super.toString()
    }
}
