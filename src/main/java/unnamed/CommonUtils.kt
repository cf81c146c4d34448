/*
 * Gathers static helpers that the rest of the app calls directly: vector icons built once and
 * cached, text-layout hit testing that turns positions into packed text ranges, thematic-break and
 * whitespace scanning, zlib and little-endian byte I/O, composable UI functions,
 * dependency-definition registration, JavaScript-style value conversion and touch gesture
 * classification. Ranges and points travel as single Longs, with one 32-bit half in the high word
 * and the other in the low word, so the range helpers can feed each other's results. Mutable state
 * lives in the object's fields: detectGesture records the down event and reads it back on the up
 * event, the icon getters fill their caches on first use, and defaultPreferences needs
 * preferencesContext assigned first. toNumber, toJsString and toPropertyKey all go through
 * toPrimitive, which falls back to ordinaryToPrimitive. declareDefinition returns the object that
 * bindType later extends.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.inputmethod.ExtractedText
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.maplibre.nativeffi.internal.bindings.C
import org.maplibre.nativeffi.internal.bindings.Jni

object CommonUtils {

    /**
     * Written only by detectGesture on a down event and read on the next up event to measure how
     * far the pointer moved.
     */
    @JvmField
    var downX: Float = 0f

    @JvmField
    var downY: Float = 0f

    /**
     * Event time of the last down event. An up event that arrives without a preceding down still
     * measures against the previous value, or 0 at start.
     */
    @JvmField
    var downTime: Long = 0L

    /**
     * Zero until the first detectGesture call loads the platform's scaled touch slop. The positive
     * check there means it is read from ViewConfiguration only once.
     */
    @JvmField
    var touchSlop: Int = 0

    /**
     * lateinit, so reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var applicationContext: Context

    @JvmField
    var iconCache: qb3? = null

    /**
     * Filled by getLocationIcon on its first call and returned as-is afterwards.
     */
    @JvmField
    var locationIconCache: qb3? = null

    /**
     * Must be set before defaultPreferences is called, because that method dereferences it with
     * !!.
     */
    @JvmField
    var preferencesContext: Context? = null

    /**
     * Filled by getOkIcon on its first call. It stays null until then.
     */
    @JvmField
    var okIconCache: qb3? = null

    /**
     * Builds the icon on the first call and caches it. The null check comes first, so every later
     * call returns the same qb3 instance without rebuilding the path.
     */
    @JvmStatic
    fun getOkIcon(): qb3 {
        val cached = okIconCache
        if (cached != null) {
            return cached
        }
        val pb = pb3("Ok.Regular", 24.0f, 24.0f, 1282.8f, 1282.8f, 0L, 0, false, 224)
        pb.a("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1282.8f, l39.a)
        // The coordinate entries are fixed data in the builder's own coordinate space, terminated
        // by v26.c, and are passed through unchanged.
        pb3.d(pb, listOf<n36>(
	z26(441.9f, 201.4f),
	y26(112.9f, 686.4f),
	a36(106.9f, 695.4f, 108.9f, 705.9f),
	a36(110.9f, 716.4f, 119.9f, 722.4f),
	y26(149.9f, 744.4f),
	a36(158.9f, 750.4f, 169.9f, 748.4f),
	a36(180.9f, 746.4f, 186.9f, 737.4f),
	y26(474.9f, 307.4f),
	a36(477.9f, 303.4f, 482.9f, 302.9f),
	a36(487.9f, 302.4f, 490.9f, 306.4f),
	y26(1097.9f, 1092.4f),
	a36(1104.9f, 1101.4f, 1115.9f, 1102.9f),
	a36(1126.9f, 1104.4f, 1135.9f, 1097.4f),
	y26(1163.9f, 1074.4f),
	a36(1172.9f, 1067.4f, 1174.4f, 1056.4f),
	a36(1175.9f, 1045.4f, 1168.9f, 1036.4f),
	y26(518.9f, 198.4f),
	a36(508.9f, 186.4f, 494.4f, 182.4f),
	a36(479.9f, 178.4f, 465.4f, 183.4f),
	a36(450.9f, 188.4f, 441.9f, 201.4f),
	v26.c), 0, es7(la5.i(4278190080L)), 1.0f, null, 0.0f, 0.0f, 0, 0.0f, 16356)
        // pb.f() runs before pb.e() produces the result. The cache is written only after e()
        // returns, so an exception while building leaves okIconCache null and the next call tries
        // again.
        pb.f()
        return pb.e().also { okIconCache = it }
    }

    /**
     * Same lazy pattern as getOkIcon, but for a path made of three closed sub-paths.
     */
    @JvmStatic
    fun getLocationIcon(): qb3 {
        val cached = locationIconCache
        if (cached != null) {
            return cached
        }
        val pb = pb3("Location.Regular", 24.0f, 24.0f, 1311.6f, 1311.6f, 0L, 0, false, 224)
        pb.a("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1311.6f, l39.a)
        // The same v26.c entry ends each of the three sub-paths, which start at the z26 entries.
        val close = v26.c
        pb3.d(pb, listOf<n36>(
	z26(699.8f, 316.3f),
	a36(767.8f, 401.3f, 846.3f, 518.3f),
	a36(924.8f, 635.3f, 963.8f, 726.3f),
	a36(995.8f, 800.3f, 995.8f, 869.3f),
	a36(995.8f, 959.3f, 951.3f, 1035.8f),
	a36(906.8f, 1112.3f, 830.3f, 1157.3f),
	a36(753.8f, 1202.3f, 663.8f, 1202.3f),
	a36(572.8f, 1202.3f, 496.3f, 1157.3f),
	a36(419.8f, 1112.3f, 374.8f, 1036.3f),
	a36(329.8f, 960.3f, 329.8f, 869.3f),
	a36(329.8f, 800.3f, 362.8f, 724.3f),
	a36(399.8f, 636.3f, 477.8f, 521.8f),
	a36(555.8f, 407.3f, 628.8f, 316.3f),
	a36(642.8f, 298.3f, 664.8f, 298.3f),
	a36(686.8f, 298.3f, 699.8f, 316.3f),
	close,
	z26(1150.8f, 290.3f),
	a36(1150.8f, 340.3f, 1078.8f, 383.3f),
	a36(1006.8f, 426.3f, 885.8f, 450.3f),
	a36(871.8f, 453.3f, 863.8f, 450.3f),
	a36(855.8f, 447.3f, 849.8f, 438.3f),
	y26(824.8f, 401.3f),
	a36(818.8f, 392.3f, 821.3f, 385.8f),
	a36(823.8f, 379.3f, 837.8f, 377.3f),
	a36(931.8f, 364.3f, 987.3f, 340.3f),
	a36(1042.8f, 316.3f, 1042.8f, 290.3f),
	a36(1042.8f, 263.3f, 990.8f, 240.8f),
	a36(938.8f, 218.3f, 850.3f, 205.3f),
	a36(761.8f, 192.3f, 656.8f, 192.3f),
	a36(551.8f, 192.3f, 462.8f, 205.3f),
	a36(373.8f, 218.3f, 321.8f, 240.8f),
	a36(269.8f, 263.3f, 269.8f, 290.3f),
	a36(269.8f, 318.3f, 328.8f, 342.3f),
	a36(387.8f, 366.3f, 491.8f, 379.3f),
	a36(504.8f, 380.3f, 505.8f, 389.3f),
	a36(506.8f, 398.3f, 496.8f, 411.3f),
	y26(474.8f, 440.3f),
	a36(467.8f, 450.3f, 460.8f, 452.3f),
	a36(453.8f, 454.3f, 435.8f, 451.3f),
	a36(311.8f, 429.3f, 236.3f, 385.8f),
	a36(160.8f, 342.3f, 160.8f, 290.3f),
	a36(160.8f, 241.3f, 227.3f, 199.8f),
	a36(293.8f, 158.3f, 407.8f, 133.8f),
	a36(521.8f, 109.3f, 656.8f, 109.3f),
	a36(790.8f, 109.3f, 904.3f, 133.8f),
	a36(1017.8f, 158.3f, 1084.3f, 199.8f),
	a36(1150.8f, 241.3f, 1150.8f, 290.3f),
	close,
	z26(542.8f, 866.3f),
	a36(542.8f, 899.3f, 559.3f, 926.8f),
	a36(575.8f, 954.3f, 603.3f, 970.8f),
	a36(630.8f, 987.3f, 663.8f, 987.3f),
	a36(695.8f, 987.3f, 723.8f, 970.8f),
	a36(751.8f, 954.3f, 768.3f, 926.3f),
	a36(784.8f, 898.3f, 784.8f, 866.3f),
	a36(784.8f, 833.3f, 768.3f, 805.8f),
	a36(751.8f, 778.3f, 724.3f, 761.8f),
	a36(696.8f, 745.3f, 663.8f, 745.3f),
	a36(630.8f, 745.3f, 602.8f, 761.3f),
	a36(574.8f, 777.3f, 558.8f, 805.3f),
	a36(542.8f, 833.3f, 542.8f, 866.3f),
	close), 0, es7(la5.i(4278190080L)), 1.0f, null, 0.0f, 0.0f, 0, 0.0f, 16356)
        pb.f()
        return pb.e().also { locationIconCache = it }
    }

    /**
     * Prefers the value's own name. Without one it builds a fallback, for example "__Foo_12345"
     * for an instance of class Foo with hash 12345; an anonymous class has no simple name, which
     * gives "___12345".
     */
    @JvmStatic
    fun getDebugName(value: xd1): String {
        return value.name ?: "__${value::class.simpleName ?: ""}_${value.hashCode()}"
    }

    /**
     * Maps the position into the layout's space, finds the line under it, then asks layout.g for
     * an offset using a value built by am5.a from that line's vertical middle and the mapped
     * position. Returns -1 when coordinates are null or no line is hit.
     */
    @JvmStatic
    fun findOffsetAtLine(layout: k85, position: Long, coordinates: w04?, padding: w59?): Int {
        // Without coordinates the position cannot be mapped, so the method reports no offset
        // rather than guessing.
        if (coordinates == null) return -1

        val local = coordinates.j0(position)

        val line = findNearestLine(layout, local, padding)
        if (line == -1) return -1
        val top = layout.f(line)
        // The midpoint is (layout.b(line) + layout.f(line)) / 2; for example, bounds 100 and 140
        // give 120, so the lookup is pinned to the middle of the found line rather than the raw y.
        return layout.g(am5.a(0.0f, (layout.b(line) + top) / 2.0f, 1, local))
    }

    // Returns the line under the position (y in the low 32 bits, x in the high 32 bits), or -1 when outside the padded bounds.
    @JvmStatic
    fun findNearestLine(layout: k85, position: Long, padding: w59?): Int {
        // A null padding means no tolerance, so the position must fall strictly inside the line's
        // vertical bounds and the layout width.
        val tolerance = if (padding != null) padding.h() else 0.0f

        // The position is unpacked by raw float bits, matching the layout toPackedOffset produces:
        // the low word is y and the high word is x.
        val yBits = (0xffffffffL and position).toInt()
        val line = layout.e(Float.fromBits(yBits))
        // Accepted only if y is between layout.f(line) minus tolerance and layout.b(line) plus
        // tolerance. With tolerance 2, bounds 100..140 accept y from 98 to 142.
        if (!(Float.fromBits(yBits) < layout.f(line) - tolerance) && !(Float.fromBits(yBits) > layout.b(line) + tolerance)) {
            val xBits = (position shr 32).toInt()
            // x must lie between -tolerance and layout.d plus tolerance; being on the right line
            // vertically is not enough.
            if (!(Float.fromBits(xBits) < -tolerance) && !(Float.fromBits(xBits) > layout.d + tolerance)) {
                return line
            }
        }
        return -1
    }

    /**
     * Hit-tests both end positions and builds a thin rectangle across the chosen line between
     * their x values, then asks the paragraphs for the text range inside it. Returns cj8.b when
     * the layout or coordinates are missing or neither position lands on a line.
     */
    @JvmStatic
    fun getRangeBoundsFromText(layout: ni8?, start: Long, end: Long, coordinates: w04?, padding: w59?): Long {
        if (layout == null) return cj8.b
        val paragraphs = layout.b
        if (coordinates == null) return cj8.b

        val localStart = coordinates.j0(start)
        val localEnd = coordinates.j0(end)
        val startLine = findNearestLine(paragraphs, localStart, padding)
        var line = findNearestLine(paragraphs, localEnd, padding)
        if (startLine == -1) {
            if (line == -1) {
                return cj8.b
            }
        } else {
            line = if (line != -1) minOf(startLine, line) else startLine
        }
        val top = paragraphs.f(line)
        // The rectangle is centred vertically on the chosen line and only 0.2 tall, so it cannot
        // touch neighbouring lines.
        val middle = (paragraphs.b(line) + top) / 2f

        // The rectangle's x extent runs from the smaller to the larger of the two mapped x values,
        // so reversed drag directions give the same rectangle.
        return paragraphs.h(zq6(minOf(Float.fromBits((localStart shr 32).toInt()), Float.fromBits((localEnd shr 32).toInt())), middle - 0.1f, maxOf(Float.fromBits((localStart shr 32).toInt()), Float.fromBits((localEnd shr 32).toInt())), middle + 0.1f), 0, r07.Y)
    }

    /**
     * Variant for the f64 field state. It offsets rect by the field's mapped origin through rect.m
     * and returns cj8.b when either the layout result or the coordinates are missing.
     */
    @JvmStatic
    fun legacyRangeInRect(fieldState: f64, rect: zq6, granularity: Int): Long {
        val layoutResult = fieldState.e()
        val paragraphs: k85? = if (layoutResult != null) layoutResult.a.b else null
        val coordinates = fieldState.d()
        val adjustment: lq6 = r07.Z
        if (paragraphs != null && coordinates != null) {
            // coordinates.j0(0L) maps the packed origin (0, 0), which is used to shift rect into
            // the paragraphs' space before the lookup.
            return paragraphs.h(rect.m(coordinates.j0(0L)), granularity, adjustment)
        }
        return cj8.b
    }

    /**
     * Same lookup as legacyRangeInRect, but it reads the layout and coordinates from a pi8 field
     * state through d() and f().
     */
    @JvmStatic
    fun rangeInRect(fieldState: pi8, rect: zq6, granularity: Int): Long {
        val layoutResult = fieldState.d()
        val paragraphs: k85? = if (layoutResult != null) layoutResult.b else null
        val coordinates = fieldState.f()
        val adjustment: lq6 = r07.Z
        if (paragraphs != null && coordinates != null) {
            return paragraphs.h(rect.m(coordinates.j0(0L)), granularity, adjustment)
        }
        return cj8.b
    }

    /**
     * Returns the union of the ranges found in both rectangles, or cj8.b as soon as either
     * rectangle yields a range that cj8.d rejects. The second lookup is skipped when the first
     * fails.
     */
    @JvmStatic
    fun legacyRangeBetweenRects(fieldState: f64, startRect: zq6, endRect: zq6, granularity: Int): Long {
        val startRange = legacyRangeInRect(fieldState, startRect, granularity)
        if (cj8.d(startRange)) {
            return cj8.b
        }
        val endRange = legacyRangeInRect(fieldState, endRect, granularity)
        if (cj8.d(endRange)) {
            return cj8.b
        }
        // Ranges are unpacked with start in the high word and end in the low word. For example,
        // (3, 7) and (10, 12) combine to (3, 12) through jr5.i.
        val rangeStart = (startRange shr 32).toInt()
        val min = minOf(rangeStart, (endRange shr 32).toInt())
        val rangeEnd = (endRange and 0xffffffffL).toInt()
        return jr5.i(min, maxOf((startRange and 0xffffffffL).toInt(), rangeEnd))
    }

    /**
     * Same union as legacyRangeBetweenRects, but built on rangeInRect for pi8 field states.
     */
    @JvmStatic
    fun rangeBetweenRects(fieldState: pi8, startRect: zq6, endRect: zq6, granularity: Int): Long {
        val startRange = rangeInRect(fieldState, startRect, granularity)
        if (cj8.d(startRange)) {
            return cj8.b
        }
        val endRange = rangeInRect(fieldState, endRect, granularity)
        if (cj8.d(endRange)) {
            return cj8.b
        }
        val rangeStart = (startRange shr 32).toInt()
        val min = minOf(rangeStart, (endRange shr 32).toInt())
        val rangeEnd = (endRange and 0xffffffffL).toInt()
        return jr5.i(min, maxOf((startRange and 0xffffffffL).toInt(), rangeEnd))
    }

    /**
     * The cast to zc2 throws ClassCastException if xc7.a returns anything else for this scope.
     */
    @JvmStatic
    fun runtimeOf(scope: vc7): xn {
        return (xc7.a(scope) as zc2).z
    }

    /**
     * Appends included to module.e. Adding the same module twice adds it twice if module.e is a
     * list.
     */
    @JvmStatic
    fun includeModule(module: n55, included: n55) {
        val modules = listOf(included)
        module.e.addAll(modules)
    }

    // Invokes the action for options without a name and for named options that appear in the available list.
    @JvmStatic
    fun dispatchMatchingOrUnnamed(options: List<*>, available: List<*>, action: (Any?) -> Unit) {
        // Options are visited in their list order. Each named option scans available from the
        // start and stops at the first name match, so duplicates in available do not cause extra
        // calls.
        outer@ for (index in 0 until options.size) {
            val option = options[index] as m67
            if (option.a() != null) {
                var match = 0
                while (true) {
                    if (match >= available.size) {
                        // No match was found, so the labelled continue skips the action for this
                        // named option.
                        continue@outer
                    }
                    if ((available[match] as u50).name == option.a()) {
                        break
                    }
                    match++
                }
            }
            action.invoke(option.b())
        }
    }

    /**
     * Unlike dispatchMatchingOrUnnamed, options with a null name are skipped here, and the action
     * runs at most once per option.
     */
    @JvmStatic
    fun dispatchMatching(options: List<*>, available: List<*>, action: (Any?) -> Unit) {
        for (index in 0 until options.size) {
            val option = options[index] as m67
            if (option.a() != null) {
                for (match in 0 until available.size) {
                    if ((available[match] as u50).name == option.a()) {
                        action.invoke(option.b())
                        break
                    }
                }
            }
        }
    }

    /**
     * Decides with two different comparisons depending on whether offset sits on one of the two
     * offsets that bound its line.
     */
    @JvmStatic
    fun isBidiBoundary(layout: ni8, offset: Int): Boolean {
        val paragraphs = layout.b
        val line = paragraphs.d(offset)
        // At other offsets it compares layout.a at offset and offset - 1. At offsets equal to
        // layout.i(line) or paragraphs.c(line, false) it compares layout.j(offset) with
        // layout.a(offset) instead, so no neighbour on the other side is read.
        if (if (offset != layout.i(line) && offset != paragraphs.c(line, false)) layout.a(offset) != layout.a(offset - 1) else layout.j(offset) != layout.a(offset)) {
            return true
        }
        return false
    }

    // At most three leading spaces, then at least three of the same marker, separated only by spaces or tabs.
    @JvmStatic
    fun isThematicBreak(line: CharSequence, start: Int): Boolean {
        val length = line.length
        var marker: Char? = null
        var leadingSpaces = 0
        // Starts at 1 because the character that sets marker is itself the first marker and is not
        // counted again.
        var markerCount = 1
        var index = start
        while (index < length) {
            val c = line[index]
            if (marker == null) {
                if (c != '*' && c != '-' && c != '_') {
                    // A fourth leading space, a tab or any other character before the first marker
                    // rejects the line. Example: "   ***" passes, but "    ***" fails.
                    if (leadingSpaces >= 3 || c != ' ') {
                        return false
                    }
                    leadingSpaces++
                } else {
                    marker = c
                }
            } else if (c == marker) {
                markerCount++
            } else if (c != ' ' && c != '\t') {
                // After the marker is chosen, a different marker character rejects the line, so
                // "-*-" is not a break while "- - -" is.
                return false
            }
            index++
        }
        // An empty line or one of only spaces never sets marker and ends with count 1, so it
        // returns false.
        return markerCount >= 3
    }

    /**
     * True only when options.j is set and value is not in options.l, where a null l excludes
     * nothing. options.k additionally caps value at limit; for example, with k set and limit 5,
     * value 6 is refused even when it is not excluded.
     */
    @JvmStatic
    fun isAllowed(options: uj1, value: Int, limit: Int): Boolean {
        if (value <= limit || !options.k) {
            val excluded = options.l
            if (options.j && (excluded == null || !excluded.contains(value))) {
                return true
            }
        }
        return false
    }

    /**
     * The numbers are java.lang.Character general categories: dash, start, end, connector and
     * other punctuation, plus initial and final quote. Symbols such as currency or math signs do
     * not count.
     */
    @JvmStatic
    fun isPunctuation(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

    /**
     * Adds U+00A0, the no-break space, which Character.isWhitespace treats as non-whitespace.
     */
    @JvmStatic
    fun isWhitespace(codePoint: Int): Boolean {
        return Character.isWhitespace(codePoint) || codePoint == 160
    }

    /**
     * Whitespace as isWhitespace defines it, excluding line and paragraph separators and '\n'.
     * Other breaks such as '\r' still pass.
     */
    @JvmStatic
    fun isSpaceNotLineBreak(codePoint: Int): Boolean {
        if (isWhitespace(codePoint)) {
            val type = Character.getType(codePoint)
            if (type != 14 && type != 13 && codePoint != 10) {
                return true
            }
        }
        return false
    }

    // Piecewise-linear lookup of |value| in sorted inputs, extrapolated linearly past the last point; keeps the sign.
    @JvmStatic
    fun lookupInterpolated(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
        // Works on the magnitude so a table built for positive inputs also serves negative values.
        val magnitude = Math.abs(value)
        val sign = Math.signum(value)
        // inputs must be sorted ascending and non-empty, with outputs at least as long. An exact
        // hit returns the stored output with the sign restored.
        var index = Arrays.binarySearch(inputs, magnitude)
        if (index >= 0) {
            return sign * outputs[index]
        }
        // binarySearch returned -(insertion point) - 1, so after the increment and negation upper
        // is the insertion point and lower is the entry just below the value.
        index++
        val upper = -index
        val lower = upper - 1
        // Beyond the last input the slope of the last point through the origin is used. With last
        // point (2, 30), value 4 gives 30 / 2 * 4 = 60, and the sign comes from value itself.
        if (lower >= inputs.size - 1) {
            val lastInput = inputs[inputs.size - 1]
            val lastOutput = outputs[inputs.size - 1]
            if (lastInput == 0.0f) {
                return 0.0f
            }
            return lastOutput / lastInput * value
        }
        val upperInput: Float
        val upperOutput: Float
        val lowerInput: Float
        val lowerOutput: Float
        // Below the first input the segment starts at (0, 0). With a first point of (1, 10),
        // magnitude 0.5 yields 5.
        if (lower == -1) {
            upperInput = inputs[0]
            upperOutput = outputs[0]
            lowerInput = 0.0f
            lowerOutput = 0.0f
        } else {
            lowerInput = inputs[lower]
            upperInput = inputs[upper]
            lowerOutput = outputs[lower]
            upperOutput = outputs[upper]
        }
        // Example: inputs [1, 2], outputs [10, 30], value -1.5 gives fraction 0.5 and output 20,
        // returned as -20. Equal neighbouring inputs give fraction 0 and so return the lower
        // output.
        return ((upperOutput - lowerOutput) * Math.max(0.0f, Math.min(1.0f, if (lowerInput == upperInput) 0.0f else (magnitude - lowerInput) / (upperInput - lowerInput))) + lowerOutput) * sign
    }

    /**
     * Only f1 writers are handled. A child writer from writer.p() is filled by block, and its
     * content is wrapped in ma1 and added to the parent's block under name. Any other writer goes
     * to aa2.p("impossible").
     */
    @JvmStatic
    fun appendNamed(writer: hl1, name: String, block: (hl1) -> Unit) {
        if (writer is f1) {
            // The target is fetched before block runs, so whatever block writes lands only in the
            // child and becomes the named entry's body.
            val target = writer.e()
            val child = writer.p()
            block.invoke(child)
            val childBlock = child.e()
            val body = ma1(childBlock.a)
            target.a(it5(name, body))
            return
        }
        aa2.p("impossible")
    }

    /**
     * Only the first argument list is used; further lists are ignored. The receiver is not called
     * when there are no lists or the first one is empty, and iz8.a is returned in every case.
     */
    @JvmStatic
    fun applyToArguments(scope: vc7, argumentLists: List<*>, receiver: (Any?) -> Unit): iz8 {
        val empty = argumentLists.isEmpty()
        val undefined = iz8.a
        if (!empty) {
            if (!(argumentLists[0] as List<*>).isEmpty()) {
                val first = argumentLists[0] as List<*>
                // A single argument is passed as its converted value, not as a one-element list.
                // Null entries stay null instead of going through d(scope).
                if (first.size == 1) {
                    val value = first[0] as bs3?
                    receiver.invoke(if (value != null) value.d(scope) else null)
                    return undefined
                }
                val converted = ArrayList<Any?>(first.size)
                for (index in 0 until first.size) {
                    val value = first[index] as bs3?
                    converted.add(if (value != null) value.d(scope) else null)
                }
                receiver.invoke(converted)
            }
        }
        return undefined
    }

    // High word holds the first value with its flag in the sign bit; low word holds the second value with its flag in bit 31.
    @JvmStatic
    fun packWithFlags(first: Int, second: Int, firstFlag: Boolean, secondFlag: Boolean): Long {
        // Example: first 3, second 5, firstFlag true and secondFlag false give 0x8000000300000005.
        // second loses its own bit 31 to the mask, and unpackFirst and the two flag checks read
        // the parts back.
        val high = first.toLong()
        val low = second.toLong() and 0x7fffffffL
        return (if (secondFlag) low or 0x80000000L else low) or (if (firstFlag) (high shl 32) or Long.MIN_VALUE else (high shl 32) and 0x7fffffffffffffffL)
    }

    /**
     * Returns the index after any spaces and tabs and, if a newline follows, after that newline
     * and the spaces and tabs behind it. At most one newline is skipped.
     */
    @JvmStatic
    fun skipLineBreakWhitespace(text: CharSequence, start: Int): Int {
        var index = start
        while (index < text.length) {
            val c = text[index]
            if (c != ' ' && c != '\t') {
                break
            }
            index++
        }
        // Example: for "  \n  x" starting at 0, the first loop stops at index 2, the newline moves
        // on to 3 and 4, and the result is 5, the 'x'.
        if (index < text.length && text[index] == '\n') {
            var c: Char
            do {
                index++
                if (index >= text.length) {
                    return index
                }
                c = text[index]
            } while (c == ' ' || c == '\t')
        }
        return index
    }

    /**
     * Grows outward from offset over whitespace, including the no-break space, one code point at a
     * time so surrogate pairs stay whole. For "a  b" at offset 2 the range is (1, 3); a
     * non-whitespace offset with no whitespace on either side gives (offset, offset).
     */
    @JvmStatic
    fun whitespaceRangeAround(text: CharSequence, offset: Int): Long {
        var start = offset
        while (start > 0) {
            val codePoint = Character.codePointBefore(text, start)
            if (!isWhitespace(codePoint)) {
                break
            }
            start -= Character.charCount(codePoint)
        }
        var end = offset
        while (end < text.length) {
            val codePoint = Character.codePointAt(text, end)
            if (!isWhitespace(codePoint)) {
                break
            }
            end += Character.charCount(codePoint)
        }
        return jr5.i(start, end)
    }

    // Reads up to the first 100 bytes; null when the source is empty.
    @JvmStatic
    fun readHeader(file: jb3): ByteArray? {
        // The 100-byte buffer is shortened to the count actually read, so callers must not assume
        // a full header.
        var bytes: ByteArray? = ByteArray(100)
        val source = af1.j(file.a())
        var count: Int? = null
        var failure: Throwable? = null
        try {
            // The bounds check for 100 bytes at offset 0 of a 100-byte array runs inside the try,
            // so a failure there is still handled together with the close below.
            ec9.o(100L, 0L, 100L)
            val buffer = source.b_3
            // At most one fill of 8192 bytes is requested when the buffer is empty, and only what
            // is buffered afterwards is copied. A -1 result from the fill marks an empty source.
            count = if (buffer.b_3 == 0L && source.a.S(8192L, buffer) == -1L) -1
                    else buffer.read(bytes!!, 0, Math.min(100L, buffer.b_3).toInt())
        } catch (e: Throwable) {
            failure = e
        }
        // The source is closed even after a failure. A close error becomes the thrown error only
        // when reading succeeded; otherwise it is attached as suppressed.
        try {
            source.close()
        } catch (e: Throwable) {
            if (failure == null) {
                failure = e
            } else {
                failure.addSuppressed(e)
            }
        }
        if (failure != null) {
            throw failure
        }
        val read = count!!
        if (read != -1) {
            // A short read, for example 40 bytes, is trimmed with copyOf to a 40-byte array.
            if (read != 100) {
                bytes = bytes!!.copyOf(read)
            }
        } else {
            bytes = null
        }
        return bytes
    }

    @JvmStatic
    fun createIntHolder(value: Int): g46 {
        return g46(value)
    }

    /**
     * Loops because InputStream.read may return fewer bytes than requested. A count of 0 returns
     * an empty array without reading.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readBytes(stream: InputStream, count: Int): ByteArray? {
        val bytes = ByteArray(count)
        var offset = 0
        while (offset < count) {
            val read = stream.read(bytes, offset, count - offset)
            // End of stream before count bytes hands the message to aa2.p, and null is returned if
            // that call comes back.
            if (read < 0) {
                aa2.p(wh7.k("Not enough bytes to read: ", count))
                return null
            }
            offset += read
        }
        return bytes
    }

    @JvmStatic
    fun unitScale(): qr1 {
        return qr1(1.0f, 1.0f)
    }

    /**
     * Inflates a zlib stream of exactly compressedSize bytes into a new array of exactly
     * uncompressedSize bytes. The Inflater is always released in the finally block.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readCompressed(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
        val inflater = Inflater()
        try {
            val result = ByteArray(uncompressedSize)
            // Input is fed in 2048-byte reads. Each read is inflated straight into result at the
            // running output offset.
            val chunk = ByteArray(2048)
            var totalBytesRead = 0
            var inflated = 0
            // The loop ends when the Inflater reports it is finished, needs a preset dictionary,
            // or compressedSize bytes have been consumed. Hitting end of stream first throws.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                val read = stream.read(chunk)
                if (read < 0) {
                    throw IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes")
                }
                inflater.setInput(chunk, 0, read)
                val remaining = uncompressedSize - inflated
                try {
                    // The output window is limited to the space left in result, so inflate never
                    // writes past uncompressedSize. Malformed data surfaces as
                    // IllegalStateException instead of DataFormatException.
                    inflated += inflater.inflate(result, inflated, remaining)
                    totalBytesRead += read
                } catch (e: DataFormatException) {
                    throw IllegalStateException(e.message)
                }
            }
            // The byte count must match exactly. For example, compressedSize 5000 with reads of
            // 2048, 2048 and 904 passes.
            if (totalBytesRead != compressedSize) {
                throw IllegalStateException("Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead")
            }
            // An Inflater that did not finish means the output was truncated, for instance when
            // uncompressedSize is smaller than the real data.
            if (!inflater.finished()) {
                throw IllegalStateException("Inflater did not finish")
            }
            return result
        } finally {
            inflater.end()
        }
    }

    /**
     * Composable that draws a horizontal line filling the full width with the given thickness and
     * color. Bit 1 of defaults selects the default modifier b55.a, bit 2 thickness 1.0, and bit 4
     * the color from t11.d.
     */
    @JvmStatic
    fun HorizontalRule(thicknessParam: Float, changed: Int, defaults: Int, colorParam: Long, composer: d91, modifierParam: e55) {
        var thickness = thicknessParam
        var color = colorParam
        val composerImpl = composer as ow2
        composerImpl.i0(75144485)
        // dirty holds one three-bit slot per parameter: bits 1-3 modifier, 4-6 thickness, 7-9
        // color. A defaulted parameter's slot is preset without consulting the composer.
        val modifierDefault = defaults and 1
        var dirty: Int
        var modifier: e55
        if (modifierDefault != 0) {
            dirty = changed or 6
            modifier = modifierParam
        } else if ((changed and 6) == 0) {
            modifier = modifierParam
            // When the caller left the modifier slot undecided, it becomes 4 or 2 depending on
            // composerImpl.h(modifierParam).
            dirty = (if (composerImpl.h(modifierParam)) 4 else 2) or changed
        } else {
            modifier = modifierParam
            dirty = changed
        }
        val thicknessDefault = defaults and 2
        if (thicknessDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.e(thickness)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // A defaulted color never reaches composerImpl.g here, so its slot is set to 128
            // instead.
            dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.g(color)) 256 else 128)
        }
        // Equal to 146 only when bit 0 is clear and each slot holds its lowest value (2, 16 and
        // 128). Any other combination makes the first argument of Y true.
        if (composerImpl.Y(dirty and 1, (dirty and 0x93) != 146)) {
            composerImpl.d0()
            // In this branch the defaults are not recomputed and the passed values are kept.
            // Clearing the color slot when color is defaulted keeps the invalid check below from
            // trusting it.
            if ((changed and 1) != 0 && !composerImpl.D()) {
                composerImpl.b0()
                if ((defaults and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
            } else {
                // Default values are filled in here, after d0 and before t, and only for the
                // parameters whose defaults bit is set.
                if (modifierDefault != 0) {
                    modifier = b55.a
                }
                if (thicknessDefault != 0) {
                    thickness = 1.0f
                }
                if ((defaults and 4) != 0) {
                    color = t11.d(composerImpl, 24)
                    dirty = dirty and 0x380.inv()
                }
            }
            composerImpl.t()
            // The modifier passes through so7.d with 1.0f and then so7.f with the thickness.
            val lineModifier = so7.f(so7.d(modifier, 1.0f), thickness)
            // A rebuild is needed when the thickness slot reads 32, or when the color slot is
            // neither 256 nor settled and composerImpl.g(color) reports true.
            val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((((dirty and 0x380) xor 0x180) <= 256 || !composerImpl.g(color)) && (dirty and 0x180) != 256) 0 else 1)
            var drawBlock = composerImpl.T()
            // The stored ow1 draw block is replaced, and stored via q0, when thickness or color
            // changed or nothing has been stored yet (c91.a).
            if (invalid != 0 || drawBlock === c91.a) {
                drawBlock = ow1(thickness, color, 0)
                composerImpl.q0(drawBlock)
            }
            @Suppress("UNCHECKED_CAST")
            sj9.c(lineModifier, drawBlock as (Any?) -> Unit, composerImpl, 0)
        } else {
            composerImpl.b0()
        }
        // pw1 captures the resolved modifier, thickness and color with the original changed and
        // defaults so the scope can re-run this function with the same arguments.
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = pw1(modifier, thickness, color, changed, defaults)
        }
    }

    /**
     * Reads count bytes and assembles them least significant first. count must stay at most 8, or
     * later bytes shift past the 64 bits of a Long.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readLittleEndian(stream: InputStream, count: Int): Long {
        val bytes = readBytes(stream, count)
        var value = 0L
        for (index in 0 until count) {
            // Each byte is masked to 0..255 before shifting, so bytes 0x34, 0x12 give 0x1234
            // rather than a sign-extended value.
            value += (bytes!![index].toInt() and 0xff).toLong() shl (index * 8)
        }
        return value
    }

    /**
     * Builds a jk5 object named "console" with five functions, log, info, debug, warn and error.
     * Each takes one "msg" parameter and forwards to the logger through an ns3 whose last
     * argument, 0 to 4, tells the entries apart.
     */
    @JvmStatic
    fun createConsole(logger: uk1): xs3 {
        val console = jk5("console")
        console.c(ad1.A("log"), arrayOf<aw2>(qf1.h("msg", null, 4)), ns3(logger, null, 0))
        console.c(ad1.A("info"), arrayOf<aw2>(qf1.h("msg", null, 4)), ns3(logger, null, 1))
        console.c(ad1.A("debug"), arrayOf<aw2>(qf1.h("msg", null, 4)), ns3(logger, null, 2))
        console.c(ad1.A("warn"), arrayOf<aw2>(qf1.h("msg", null, 4)), ns3(logger, null, 3))
        console.c(ad1.A("error"), arrayOf<aw2>(qf1.h("msg", null, 4)), ns3(logger, null, 4))
        return console.a
    }

    /**
     * Runs the pl4 block under NonCancellable, so cancelling the caller does not interrupt it,
     * although the caller still waits for it to finish. Note the argument order passed to pl4:
     * first, items, second, third.
     */
    @JvmStatic
    suspend fun runNonCancellable(first: sa5, second: sa5, third: sa5, items: List<*>) {
        @Suppress("UNCHECKED_CAST")
        withContext(NonCancellable, pl4(first, items, second, third, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Composable that builds a lazily measured, scrollable list along one axis. It derives an item
     * provider from content, a semantics object, a prefetch config, a measure policy and scroll
     * configuration, then passes them with the chained modifier to td1.e.
     */
    @JvmStatic
    fun LazyListLayout(
        modifier: e55, state: j54, contentPadding: kw5, isVertical: Boolean, flingBehavior: nn2,
        userScrollEnabled: Boolean, overscrollEffect: gv5, horizontalAlignmentParam: sa0?,
        verticalArrangementParam: zv?, verticalAlignmentParam: ta0?, horizontalArrangementParam: wv?,
        itemConfig: e34?, content: Function1<*, *>, composer: d91, changed: Int, changed1: Int, defaults: Int
    ) {
        val composerImpl = composer as ow2
        composerImpl.i0(-1073816885)
        // Three-bit change slots sit in dirty for the first nine parameters and spill into dirty1
        // for the rest: verticalArrangement at bits 1-3, verticalAlignment 4-6,
        // horizontalArrangement 7-9, itemConfig 10-12, content 13-15.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.h(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(contentPadding)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // This slot is computed from the constant false, not from a parameter.
            dirty = dirty or (if (composerImpl.i(false)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.i(isVertical)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(flingBehavior)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.i(userScrollEnabled)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.h(overscrollEffect)) 8388608 else 4194304)
        }
        // This slot is forced to 2 without consulting the composer and is cleared again by the
        // 0xf1ffffff masks below.
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or 0x2000000
        }
        // defaults bits 0x200, 0x400, 0x800 and 0x1000 mark horizontalAlignment,
        // verticalArrangement, verticalAlignment and horizontalArrangement as defaulted. Each
        // defaulted one resolves to null in the defaults branch.
        val horizontalAlignmentDefault = defaults and 0x200
        var horizontalAlignment: sa0?
        if (horizontalAlignmentDefault != 0) {
            dirty = dirty or 0x30000000
            horizontalAlignment = horizontalAlignmentParam
        } else {
            horizontalAlignment = horizontalAlignmentParam
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.h(horizontalAlignmentParam)) 536870912 else 268435456)
            }
        }
        val verticalArrangementDefault = defaults and 0x400
        var dirty1: Int
        if (verticalArrangementDefault != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composerImpl.h(verticalArrangementParam)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        val verticalAlignmentDefault = defaults and 0x800
        if (verticalAlignmentDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composerImpl.h(verticalAlignmentParam)) 32 else 16)
        }
        val horizontalArrangementDefault = defaults and 0x1000
        if (horizontalArrangementDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composerImpl.h(horizontalArrangementParam)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composerImpl.h(itemConfig)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or (if (composerImpl.j(content)) 16384 else 8192)
        }
        // The Y condition below is false only when bit 0 is clear and every slot in both words
        // holds its lowest value (0x12492492 and 0x2492).
        var horizontalArrangement: wv?
        var verticalArrangement: zv?
        var verticalAlignment: ta0?
        if (composerImpl.Y(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
            composerImpl.d0()
            val settledDirty: Int
            // Here the passed arguments are kept without re-resolving defaults. Both branches
            // clear the forced slot at bits 25-27.
            if ((changed and 1) != 0 && !composerImpl.D()) {
                composerImpl.b0()
                verticalArrangement = verticalArrangementParam
                verticalAlignment = verticalAlignmentParam
                settledDirty = dirty and 0xf1ffffff.toInt()
                horizontalArrangement = horizontalArrangementParam
            } else {
                settledDirty = dirty and 0xf1ffffff.toInt()
                if (horizontalAlignmentDefault != 0) {
                    horizontalAlignment = null
                }
                if (verticalArrangementDefault != 0) {
                    verticalArrangement = null
                } else {
                    verticalArrangement = verticalArrangementParam
                }
                horizontalArrangement = if (horizontalArrangementDefault != 0) null else horizontalArrangementParam
                verticalAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignmentParam
            }
            composerImpl.t()
            // Shifting by 3 moves the state slot from bits 4-6 down to bits 1-3, which is where
            // the checks below look for it.
            val shiftedDirty = settledDirty shr 3
            val stateBits = shiftedDirty and 0xe
            // (dirty1 shr 9) and 0x70 brings the content slot from bits 13-15 into bits 4-6 next
            // to the state slot. Only the state part is tested in providerInvalid.
            val providerBits = stateBits or ((dirty1 shr 9) and 0x70)
            val contentState = androidx.compose.runtime.c.j(content, composerImpl)
            // Pattern used throughout: slot value 4 forces a rebuild, 2 or 6 skip the check, and 0
            // or 8 defer to composerImpl.h(state). For example, 4 xor 6 is 2, which is not above
            // 4, but (4 and 6) == 4 makes the result true.
            val providerInvalid = (((providerBits and 0xe) xor 6) > 4 && composerImpl.h(state)) || (providerBits and 6) == 4
            var providerHolder = composerImpl.T()
            val empty: wy8 = c91.a
            // The provider holder wraps two yr1 objects with policy r07.Q, one over content and
            // one over the state and the w24 intervals. The w24 fields start at Integer.MAX_VALUE.
            if (providerInvalid || providerHolder === empty) {
                val intervals = w24()
                intervals.a = androidx.compose.runtime.c.f(Integer.MAX_VALUE)
                intervals.b = androidx.compose.runtime.c.f(Integer.MAX_VALUE)
                val policy = r07.Q
                val contentLambda = ai2(12, contentState)
                val contentDerived = yr1(contentLambda, policy)
                val providerLambda = tf3(contentDerived, state, intervals, 2)
                val providerDerived = yr1(providerLambda, policy)
                providerHolder = s34(0, providerDerived, dw7::class.java, "value", "getValue()Ljava/lang/Object;", 1)
                composerImpl.q0(providerHolder)
            }
            val itemProvider = providerHolder as KProperty0<*>
            val highDirty = settledDirty shr 9
            val verticalBits = highDirty and 0x70
            val measureBits = stateBits or verticalBits
            val stateInvalid = (((measureBits and 0xe) xor 6) > 4 && composerImpl.h(state)) || (measureBits and 6) == 4
            // The semantics object is rebuilt when either the state slot or the isVertical slot
            // signals a change.
            val semanticsInvalid = ((((measureBits and 0x70) xor 0x30) > 32 && composerImpl.i(isVertical)) || (measureBits and 0x30) == 32) or stateInvalid
            var semanticsHolder = composerImpl.T()
            if (semanticsInvalid || semanticsHolder === empty) {
                semanticsHolder = f44(state, isVertical)
                composerImpl.q0(semanticsHolder)
            }
            val semanticState = semanticsHolder as d44
            var scopeHolder = composerImpl.T()
            // The coroutine scope is created only once, when nothing has been stored. It is never
            // rebuilt on later passes.
            if (scopeHolder === empty) {
                scopeHolder = c62.h(EmptyCoroutineContext, composerImpl)
                composerImpl.q0(scopeHolder)
            }
            val coroutineScope = scopeHolder as CoroutineScope
            val graphicsContext = composerImpl.l(fa1.d) as x03
            val inspectionMode = composerImpl.l(fa1.t) as Boolean
            val stateMask = settledDirty and 0x70
            // stateMask == 32 means the state slot was marked changed. The config is then rebuilt
            // even if itemConfig reports no change.
            val configInvalid = (stateMask == 32) or ((((dirty1 and 0x1c00) xor 0xc00) > 2048 && composerImpl.h(itemConfig)) || (dirty1 and 0xc00) == 2048)
            var configHolder = composerImpl.T()
            if (configInvalid || configHolder === empty) {
                if (itemConfig is jo1) {
                    configHolder = o44(itemConfig)
                } else {
                    // A null itemConfig reaching this point calls lq6.q() and returns before the
                    // list is emitted.
                    if (itemConfig == null) {
                        lq6.q()
                        return
                    }
                    configHolder = o44(itemConfig)
                }
                composerImpl.q0(configHolder)
            }
            val prefetch = configHolder as o44
            val beyondInvalid = (stateMask == 32) or composerImpl.h(prefetch)
            var beyondHolder = composerImpl.T()
            if (beyondInvalid || beyondHolder === empty) {
                val prefetchLambda = l53(7, prefetch, state)
                beyondHolder = y34(prefetchLambda)
                composerImpl.q0(beyondHolder)
            }
            val beyondBounds = beyondHolder as y34
            // stickyHeaders is b03.M normally and null when the value read from fa1.t is true.
            val stickyHeaders: nx7? = if (!inspectionMode) b03.M else null
            val shiftedDirty1 = dirty1 shl 18
            // policyDirty moves slots into fixed places for the checks below: horizontalAlignment
            // from dirty bits 29-31 down by 9, and verticalAlignment, horizontalArrangement and
            // verticalArrangement from dirty1 shifted left 18, 18 and 27, landing at 0x1c00000,
            // 0xe000000 and 0x70000000.
            val policyDirty = (settledDirty and 0xfff0) or (highDirty and 0x380000) or (shiftedDirty1 and 0x1c00000) or
                    (shiftedDirty1 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
            val policyStateInvalid = (((policyDirty and 0x70) xor 0x30) > 32 && composerImpl.h(state)) || (policyDirty and 0x30) == 32
            val policyInvalid = ((((policyDirty and 0x380) xor 0x180) > 256 && composerImpl.h(contentPadding)) || (policyDirty and 0x180) == 256) or policyStateInvalid or
                    ((((policyDirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.i(false)) || (policyDirty and 0xc00) == 2048) or
                    ((((0xe000 and policyDirty) xor 0x6000) > 16384 && composerImpl.i(isVertical)) || (policyDirty and 0x6000) == 16384) or composerImpl.f(0) or
                    ((((policyDirty and 0x380000) xor 0x180000) > 1048576 && composerImpl.h(horizontalAlignment)) || (policyDirty and 0x180000) == 1048576) or
                    ((((policyDirty and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.h(verticalAlignment)) || (policyDirty and 0xc00000) == 8388608) or
                    ((((policyDirty and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.h(horizontalArrangement)) || (policyDirty and 0x6000000) == 67108864) or
                    ((((policyDirty and 0x70000000) xor 0x30000000) > 536870912 && composerImpl.h(verticalArrangement)) || (policyDirty and 0x30000000) == 536870912) or
                    composerImpl.h(graphicsContext) or composerImpl.h(stickyHeaders) or composerImpl.h(beyondBounds) or composerImpl.h(prefetch)
            var policyHolder = composerImpl.T()
            // The v44 measure policy takes thirteen inputs and is rebuilt if any slot check or any
            // composerImpl.h/f probe reports a change.
            if (policyInvalid || policyHolder === empty) {
                policyHolder = v44(state, isVertical, contentPadding, itemProvider, verticalArrangement, horizontalArrangement, coroutineScope, graphicsContext, stickyHeaders, beyondBounds, prefetch, horizontalAlignment, verticalAlignment)
                composerImpl.q0(policyHolder)
            }
            val measurePolicy = policyHolder as n34
            val orientation = if (isVertical) tt5.Vertical else tt5.Horizontal
            val scrollModifier: e55
            // Each branch pairs an h0 call with its own key and a matching s(false), so the two
            // branches keep their calls balanced. When scrolling is disabled the modifier stays
            // b55.a.
            if (userScrollEnabled) {
                composerImpl.h0(-1157700608)
                val handleInvalid = ((((shiftedDirty and 0xe) xor 6) > 4 && composerImpl.h(state)) || (shiftedDirty and 6) == 4) or composerImpl.f(0)
                var handleHolder = composerImpl.T()
                if (handleInvalid || handleHolder === empty) {
                    handleHolder = n44(state)
                    composerImpl.q0(handleHolder)
                }
                scrollModifier = mh9.p(handleHolder as n44, state.o, orientation)
                composerImpl.s(false)
            } else {
                composerImpl.h0(-1157271785)
                composerImpl.s(false)
                scrollModifier = b55.a
            }
            // The s(state, 3) lookup depends only on state, so it is rebuilt only when the state
            // slot is marked changed.
            val reverseInvalid = stateMask == 32
            var reverseHolder = composerImpl.T()
            if (reverseInvalid || reverseHolder === empty) {
                reverseHolder = s(state, 3)
                composerImpl.q0(reverseHolder)
            }
            val reverseLookup = reverseHolder as Function0<*>
            val bringIntoView = composerImpl.l(ki0.a) as ii0
            val layoutDirection = composerImpl.l(fa1.j) as x04
            // The mx7 config is also rebuilt when the layout direction's ordinal or the value read
            // through ki0.a changes, not only when parameter slots do.
            val scrollInvalid = composerImpl.h(reverseLookup) or ((((highDirty and 0xe) xor 6) > 4 && composerImpl.i(false)) || (highDirty and 6) == 4) or
                    composerImpl.f(layoutDirection.ordinal) or composerImpl.h(bringIntoView) or
                    !((((verticalBits xor 0x30) <= 32 || !composerImpl.i(isVertical)) && (highDirty and 0x30) != 32))
            var scrollHolder = composerImpl.T()
            if (scrollInvalid || scrollHolder === empty) {
                scrollHolder = mx7(reverseLookup, layoutDirection, isVertical, bringIntoView)
                composerImpl.q0(scrollHolder)
            }
            val scrollConfig = scrollHolder as mx7
            // Modifier order matters: the caller's modifier, then state.l and state.m, then sz0.A
            // for semantics, the scroll modifier, sz0.D with overscroll and fling, and finally
            // sb.v with state.n.
            td1.e(itemProvider,
                    sb.v(sz0.D(sz0.A(modifier.then(state.l).then(state.m), itemProvider, semanticState, orientation, userScrollEnabled).then(scrollModifier), state, orientation, overscrollEffect, userScrollEnabled, flingBehavior, state.f, scrollConfig),
                    state.n), beyondBounds, measurePolicy, composerImpl, 0, 0)
        } else {
            composerImpl.b0()
            verticalArrangement = verticalArrangementParam
            verticalAlignment = verticalAlignmentParam
            horizontalArrangement = horizontalArrangementParam
        }
        // The t44 stored in scope.d carries the resolved alignments and arrangements, so defaulted
        // ones are passed on as null.
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = t44(modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, overscrollEffect, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, itemConfig, content, changed, changed1, defaults)
        }
    }

    /**
     * Always reports the full text: startOffset 0, partialStartOffset -1 and partialEndOffset at
     * the text length. The selection bounds come from cj8.g and cj8.f.
     */
    @JvmStatic
    fun toExtractedText(value: lh8): ExtractedText {
        val text = ExtractedText()
        val content = value.a.b
        text.text = content
        text.startOffset = 0
        text.partialEndOffset = content.length
        text.partialStartOffset = -1
        val selection = value.b
        text.selectionStart = cj8.g(selection)
        text.selectionEnd = cj8.f(selection)
        // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no '\n'.
        text.flags = if (!value.a.b.contains('\n')) 1 else 0
        return text
    }

    /**
     * Composable row for one setting. Unless the caller passes content, it builds one from
     * settings and style, then emits a row layout node and invokes content inside it.
     */
    @JvmStatic
    fun SettingRow(key: String, settings: i, style: sj8, contentParam: Function4<Boolean, e55, d91, Int, Unit>?, composer: d91, changed: Int, defaults: Int) {
        val composerImpl = composer as ow2
        composerImpl.i0(-738035122)
        // The key, settings and style slots are always compared through composerImpl.h, whatever
        // changed says. Only the content slot honours a caller-provided bit.
        var dirty = (if (composerImpl.h(key)) 4 else 2) or changed or (if (composerImpl.h(settings)) 32 else 16) or (if (composerImpl.h(style)) 256 else 128)
        val contentDefault = defaults and 8
        var content = contentParam
        if (contentDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.j(contentParam)) 2048 else 1024)
        }
        if (composerImpl.Y(dirty and 1, (dirty and 0x493) != 1170)) {
            // The default content is produced through sj9.J with key -565052515 from a d52 over
            // settings and style.
            if (contentDefault != 0) {
                @Suppress("UNCHECKED_CAST")
                content = sj9.J(-565052515, d52(2, settings, style), composerImpl) as Function4<Boolean, e55, d91, Int, Unit>
            }
            // The first argument handed to content is whether lh9.p(settings, key) equals "".
            val isEmpty = lh9.p(settings, key).contentEquals("")
            val rowPolicy = w17.a(aw.a, no6.k, composerImpl, 0)
            val compositeKey = composerImpl.U.hashCode()
            val locals = composerImpl.n()
            val base = b55.a
            val materialized = xb5.x(composerImpl, base)
            composerImpl.k0()
            // The node is created through composerImpl.m(s14.S) on the branch chosen by
            // composerImpl.T and reused via t0 otherwise. The following ot5.F calls set its
            // policy, locals, composite key and modifier before content runs.
            if (composerImpl.T) {
                composerImpl.m(s14.S)
            } else {
                composerImpl.t0()
            }
            ot5.F(composerImpl, rowPolicy, b03.n)
            ot5.F(composerImpl, locals, b03.m)
            ot5.F(composerImpl, compositeKey, b03.o)
            ot5.D(composerImpl)
            ot5.F(composerImpl, materialized, b03.l)
            // The last argument moves content's own slot from bits 10-12 down to bits 7-9 and
            // fixes bits 4-6 at 0x30.
            content!!.invoke(isEmpty, zv6.g0(base, 0.0f, 0.0f, 4.0f, 0.0f, 11), composerImpl, ((dirty shr 3) and 0x380) or 0x30)
            composerImpl.s(true)
        } else {
            composerImpl.b0()
        }
        // The lg stored in scope.d receives the resolved content, so a recomposition reuses it
        // instead of building it again.
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = lg(key, settings, style, content, changed, defaults, 8)
        }
    }

    @JvmStatic
    fun wrapValue(value: Any, scope: vc7): bs3 {
        return scope.m(value)
    }

    /**
     * Composable that builds styled text in an oo builder from style.a, the text, the settings and
     * the colors, then renders it through st4.c.
     */
    @JvmStatic
    fun StyledText(text: String, settings: i, modifierParam: e55, style: sj8, colorsParam: no1?, composer: d91, changed: Int) {
        val composerImpl = composer as ow2
        composerImpl.i0(-94693229)
        // The modifier and colors slots are forced (0x180 and 0x2000) instead of being compared.
        // The colors slot is cleared again in both branches by masking out 0xe000.
        val dirty = changed or (if (composerImpl.h(text)) 4 else 2) or (if (composerImpl.h(settings)) 32 else 16) or 0x180 or (if (composerImpl.h(style)) 2048 else 1024) or 0x2000
        val modifier: e55
        val colors: no1?
        if (composerImpl.Y(dirty and 1, (dirty and 0x2493) != 9362)) {
            composerImpl.d0()
            val settledDirty: Int
            // When composition skips defaults, modifierParam and colorsParam are used as passed.
            // On the other branch colors come from sz0.f and the modifier is b55.a.
            if ((changed and 1) != 0 && !composerImpl.D()) {
                composerImpl.b0()
                settledDirty = dirty and 0xe000.inv()
                modifier = modifierParam
                colors = colorsParam
            } else {
                colors = sz0.f(composerImpl)
                settledDirty = dirty and 0xe000.inv()
                modifier = b55.a
            }
            composerImpl.t()
            val builder = oo()
            builder.h(style.a)
            to.c(builder, text, settings, colors)
            builder.e()
            // The text slot at bits 1-3 is shifted into bits 16-18 (0x70000), while the settings,
            // modifier and style slots keep bits 4-12 (0x1ff0).
            st4.c(builder.i(), settings, modifier, style, text, composerImpl, ((settledDirty shl 15) and 0x70000) or (settledDirty and 0x1ff0))
        } else {
            composerImpl.b0()
            modifier = modifierParam
            colors = colorsParam
        }
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = dv1(text, settings, modifier, style, colors, changed)
        }
    }

    /**
     * Packs x's raw float bits into the high word and y's into the low word. Masking y keeps its
     * sign bit from spilling into x.
     */
    @JvmStatic
    fun toPackedOffset(point: PointF): Long {
        val x = point.x
        val y = point.y
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Opens the app-private SharedPreferences file named after the package with "_preferences"
     * appended. Fails with NullPointerException if preferencesContext has not been set.
     */
    @JvmStatic
    fun defaultPreferences(): bl7 {
        val context = preferencesContext!!
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", 0)
        return bl7(sharedPreferences)
    }

    /**
     * Reads the sign bit that packWithFlags sets for firstFlag.
     */
    @JvmStatic
    fun isFirstFlagSet(packed: Long): Boolean {
        return (packed and Long.MIN_VALUE) != 0L
    }

    // Widens a collapsed range over adjacent spaces when the other side is whitespace or punctuation.
    @JvmStatic
    fun extendSelectionOverSpaces(range: Long, text: CharSequence): Long {
        var start = (range shr 32).toInt()
        var end = (0xffffffffL and range).toInt()
        // A missing neighbour at either end of the text counts as '\n'. That is whitespace, so it
        // allows widening, but it is not a space, so it is never skipped.
        var after = 10
        var before = if (start > 0) Character.codePointBefore(text, start) else 10
        if (end < text.length) {
            after = Character.codePointAt(text, end)
        }
        // Example: in "ab  ," the range (4, 4) has a space before it and a comma after it, so
        // start moves back over both spaces to give (2, 4).
        if (isSpaceNotLineBreak(before) && (isWhitespace(after) || isPunctuation(after))) {
            while (true) {
                start -= Character.charCount(before)
                // Stops at the text start or at the first non-space code point. Line breaks halt
                // the walk because isSpaceNotLineBreak rejects them.
                if (start != 0) {
                    before = Character.codePointBefore(text, start)
                    if (isSpaceNotLineBreak(before)) {
                        continue
                    }
                }
                return jr5.i(start, end)
            }
        }
        // Only tried when the backward case did not apply. It moves end forward over spaces that
        // follow, up to the text end.
        if (isSpaceNotLineBreak(after) && (isWhitespace(before) || isPunctuation(before))) {
            do {
                end += Character.charCount(after)
                if (end == text.length) {
                    break
                }
                after = Character.codePointAt(text, end)
            } while (isSpaceNotLineBreak(after))
            return jr5.i(start, end)
        }
        return range
    }

    /**
     * Reads bit 31, where packWithFlags stores secondFlag.
     */
    @JvmStatic
    fun isSecondFlagSet(packed: Long): Boolean {
        return (packed and 0x80000000L) != 0L
    }

    /**
     * For f1 writers, fills one child writer per branch in array order and one for otherwise, then
     * appends a single a8 holding all of them. With no branches the a8 holds only the otherwise
     * block. Other writers go to aa2.p("impossible").
     */
    @JvmStatic
    fun appendAlternatives(writer: hl1, branches: Array<out (hl1) -> Unit>, otherwise: (hl1) -> Unit) {
        if (writer is f1) {
            val branchBlocks = ArrayList<ma1>(branches.size)
            for (branch in branches) {
                val child = writer.p()
                branch.invoke(child)
                val childBlock = child.e()
                branchBlocks.add(ma1(childBlock.a))
            }
            val child = writer.p()
            otherwise.invoke(child)
            val childBlock = child.e()
            val otherwiseBlock = ma1(childBlock.a)
            // The entry goes to writer.e() after every child has been built, so the branch blocks
            // are not written into the parent themselves.
            writer.e().a(a8(otherwiseBlock, branchBlocks))
            return
        }
        aa2.p("impossible")
    }

    /**
     * Drops the flag in bit 63 before shifting, so a value packed with firstFlag still yields the
     * plain first value, for example 3 from 0x8000000300000005.
     */
    @JvmStatic
    fun unpackFirst(packed: Long): Int {
        return ((packed and 0x7fffffff00000000L) ushr 32).toInt()
    }

    /**
     * Adds type to the definition's bound types, then registers the same factory under a key for
     * every bound type. Keys that already exist are overwritten with the same factory.
     */
    @JvmStatic
    fun bindType(definition: dy3, type: KClass<*>) {
        val factory = definition.b
        factory.a.f.add(type)
        val module = definition.a
        val bean = factory.a
        for (boundType in bean.f) {
            val qualifier = bean.c
            val scopeQualifier = bean.a
            val builder = StringBuilder(qv3.a(boundType)).append(':')
            val qualifierValue = qualifier?.a ?: ""
            // The key has the form type:qualifier:scopeQualifier, with an empty middle part when
            // qualifier is null. Different qualifiers for one type therefore give different keys.
            val key = builder.append(qualifierValue).append(':').append(scopeQualifier).toString()
            module.c.put(key, factory)
        }
    }

    /**
     * Writes the low count bytes of value, least significant first. Higher bytes are dropped; for
     * example, 0x1234 with count 2 writes 0x34 then 0x12.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeLittleEndian(stream: OutputStream, value: Long, count: Int) {
        val bytes = ByteArray(count)
        for (index in 0 until count) {
            bytes[index] = ((value shr (index * 8)) and 0xffL).toByte()
        }
        stream.write(bytes)
    }

    /**
     * Registers the factory as a qx3.Singleton definition with no qualifier and discards the
     * returned dy3, so bindType cannot be chained from this call.
     */
    @JvmStatic
    fun singleDefinition(module: n55, type: KClass<*>, factory: Function2<*, *, *>) {
        declareDefinition(type, factory, null, qx3.Singleton, module, 8)
    }

    /**
     * Only the low 16 bits of value are written, least significant byte first.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeUInt16(stream: ByteArrayOutputStream, value: Int) {
        writeLittleEndian(stream, value.toLong(), 2)
    }

    @JvmStatic
    fun appendChar(writer: hl1, c: Char) {
        writer.a(c.toString())
    }

    /**
     * Produces a zlib stream at deflate level 1, the fastest setting, in a format readCompressed's
     * default Inflater can read.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun compress(data: ByteArray): ByteArray {
        val deflater = Deflater(1)
        val output = ByteArrayOutputStream()
        try {
            // use closes the DeflaterOutputStream, which finishes the compressed stream before
            // toByteArray reads it.
            DeflaterOutputStream(output, deflater).use { it.write(data) }
        } finally {
            // A Deflater passed into DeflaterOutputStream is not ended when the stream closes, so
            // it is ended here to release its native memory.
            deflater.end()
        }
        return output.toByteArray()
    }

    /**
     * Builds the aa0 definition for the ub7.e scope qualifier and picks the instance factory by
     * kind ordinal: 0 gives rn7, 1 gives md2, 2 gives wb7. The factory is registered in module and
     * returned wrapped in a dy3 for bindType.
     */
    @JvmStatic
    fun declareDefinition(type: KClass<*>, factory: Function2<*, *, *>, qualifier: z08?, kind: qx3, module: n55, mask: Int): dy3? {
        val scopeQualifier = ub7.e
        val bean = aa0(scopeQualifier, type, qualifier, factory, kind, emptyList<KClass<*>>())
        val ordinal = kind.ordinal
        val instanceFactory: wg3
        // Any other ordinal calls lq6.q() and returns null, leaving nothing registered.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    lq6.q()
                    return null
                }
                val scoped = wb7(bean)
                instanceFactory = scoped
                // Only the wb7 factory gets a ConcurrentHashMap assigned to its b field.
                scoped.b = ConcurrentHashMap()
            } else {
                instanceFactory = md2(bean)
            }
        } else {
            instanceFactory = rn7(bean)
        }
        // Registration happens before the dy3 is created, so the definition is already in the
        // module even if the caller ignores the result.
        module.a(instanceFactory)
        return dy3(module, instanceFactory)
    }

    // Classifies a single-pointer up event as tap, long press or swipe relative to the last down event.
    @JvmStatic
    fun detectGesture(context: Context, event: MotionEvent, clock: si): ef1? {
        // Multi-touch events and events with negative coordinates are ignored. Any event other
        // than down or up also returns null.
        if (event.pointerCount <= 1 && !(event.x < 0.0f) && !(event.y < 0.0f)) {
            if (touchSlop <= 0) {
                touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            }
            // Action 0 is MotionEvent.ACTION_DOWN. Recording the down here and returning null lets
            // the later up event, action 1, measure against it.
            if (event.action == 0) {
                downX = event.x
                downY = event.y
                downTime = event.eventTime
            }
            if (event.action == 1) {
                val elapsed = event.eventTime - downTime
                val distanceX = Math.abs(downX - event.x)
                val distanceY = Math.abs(downY - event.y)
                val slop = touchSlop.toFloat()
                // Movement within touch slop on both axes counts as a press: ms1 when it was held
                // at least the long-press timeout, otherwise ls1.
                if (distanceX <= slop && distanceY <= slop) {
                    if (elapsed >= ViewConfiguration.getLongPressTimeout()) {
                        return ms1(event.x, event.y, downTime, event.eventTime, clock.a())
                    }
                    return ls1(event.x, event.y, downTime, event.eventTime, clock.a())
                }
                val startX = downX
                val startY = downY
                val endX = event.x
                val endY = event.y
                val startTime = downTime
                val endTime = event.eventTime
                val dx = event.x - downX
                val dy = event.y - downY
                // The larger axis decides the direction, and ties go to the vertical axis. Screen
                // y grows downward, so dx 30 and dy -50 give Up.
                val direction = if (Math.abs(dx) > Math.abs(dy)) (if (dx > 0.0f) lv1.Right else lv1.Left) else if (dy > 0.0f) lv1.Down else lv1.Up
                val timestamp = clock.a()
                return ns1(startX, startY, endX, endY, direction, startTime, endTime, timestamp)
            }
        }
        return null
    }

    /**
     * Checks the native library's C ABI version once per process. Jni.b is tested before and after
     * taking the Jni.a lock, so later calls return without locking.
     */
    @JvmStatic
    fun ensureNativeAbi() {
        if (Jni.b) {
            return
        }
        synchronized(Jni.a) {
            if (!Jni.b) {
                val version = C.mln_c_version().toLong()
                // Only version 0 is accepted. Any other version throws the l exception built with
                // hx7.f and a message naming the found version.
                if (version != 0L) {
                    throw l(hx7.f, "unsupported MapLibre Native C ABI version $version; expected 0")
                }
                // The flag is set only after a successful check, so a failed check runs again on
                // the next call.
                Jni.b = true
            }
        }
    }

    // Tries valueOf and toString (reversed for the "string" hint) and returns the first non-object result.
    @JvmStatic
    suspend fun ordinaryToPrimitive(value: bs3, hint: String, scope: vc7): bs3? {
        // value.a looks up each method by name. Only methods that bd7.b turns into a callable are
        // invoked, with value as receiver and no arguments.
        val methodNames = mutableListOf<bs3>(ad1.A("valueOf"), ad1.A("toString"))
        if (hint == "string") {
            methodNames.reverse()
        }
        for (methodName in methodNames) {
            val method = value.a(methodName, scope) as bs3?
            if (method != null) {
                val callable = bd7.b(method)
                if (callable != null) {
                    val result = callable.n(value, emptyList<Any?>(), scope) as bs3?
                    if (result !is rs3) {
                        return result
                    }
                }
            }
        }
        // Reached when neither method exists, neither can be called, or both return rs3. The
        // thrown error wraps the message through td1.s(scope).l() and im3.n0.
        throw im3.n0(td1.s(scope).l(), on7(ad1.A("Cannot convert object to primitive value")), scope) as Throwable
    }

    /**
     * Returns a Long for integral inputs and a Double for fractional, NaN and Float inputs, so
     * callers must handle both Number types.
     */
    @JvmStatic
    suspend fun toNumber(value: Any?, runtime: ar3): Number {
        val scope: vc7 = runtime
        var current = value
        while (true) {
            if (current is bm3) {
                return current.k0().toEpochMilliseconds()
            }
            // md9 wrappers are unwrapped repeatedly through value until something else appears.
            if (current is md9) {
                current = current.value
                continue
            }
            if (current is Double) {
                return current
            }
            if (current is Long) {
                return current
            }
            if (current is Float) {
                return current.toDouble()
            }
            // ULong.toLong reinterprets the bits, so values above Long.MAX_VALUE come out
            // negative.
            if (current is ULong) {
                return current.toLong()
            }
            if (current is UInt) {
                return current.toLong()
            }
            if (current is Int) {
                return current.toLong()
            }
            if (current is UShort) {
                return current.toLong()
            }
            if (current is Short) {
                return current.toLong()
            }
            if (current is UByte) {
                return current.toLong()
            }
            if (current is Byte) {
                return current.toLong()
            }
            if (current is tt3) {
                throw im3.n0(td1.s(scope).l(), on7(ad1.A("Symbol cannot be converted to a number")), scope) as Throwable
            }
            // Unit and iz8 convert to NaN, while null and false give 0 and true gives 1.
            if (current is Unit || current is iz8) {
                return Double.NaN
            }
            if (current == null || current == false) {
                return 0L
            }
            if (current == true) {
                return 1L
            }
            if (current is CharSequence) {
                if (current.isBlank()) {
                    return 0L
                }
                // The text is trimmed and lower-cased with Locale.ROOT, so radix prefixes match
                // regardless of case or locale.
                val text = current.toString().trim().trimStart().trimEnd().lowercase(Locale.ROOT)
                // Each pj5.i entry with a non-null c forms a "0" prefix. The first match parses
                // the rest in radix a and yields NaN if that parse fails, without trying decimal.
                for (radix in pj5.i) {
                    val prefix = "0" + radix.c
                    if (radix.c != null && text.startsWith(prefix)) {
                        return text.removePrefix(prefix).toLongOrNull(radix.a) ?: Double.NaN
                    }
                }
                // Plain text is tried as a Long and then as a Double. " 42 " gives 42L, "4.5"
                // gives 4.5 and "abc" gives NaN.
                val asLong = text.toLongOrNull()
                if (asLong == null) {
                    val asDouble = text.toDoubleOrNull()
                    return asDouble ?: Double.NaN
                }
                return asLong
            }
            if (current !is bs3) {
                return Double.NaN
            }
            // A bs3 is converted with hint "number" and the loop runs again, so a primitive result
            // goes through the cases above.
            current = toPrimitive(current, "number", scope)
        }
    }

    @JvmStatic
    suspend fun toPrimitive(value: bs3, hint: String?, scope: vc7): bs3? {
        var current = value
        // md9 chains are followed only while they hold bs3 values. A non-rs3 value, or an md9
        // holding something else, is returned as is.
        while (current !is rs3) {
            if (current !is md9) {
                return current
            }
            if (current.value !is bs3) {
                return current
            }
            current = current.value as bs3
        }
        // The method stored under the tt3 key "Symbol.toPrimitive" takes priority over valueOf and
        // toString.
        val exoticMethod = current.a(tt3("Symbol.toPrimitive"), scope) as bs3?
        var callable: xm0? = null
        if (exoticMethod != null) {
            callable = bd7.b(exoticMethod)
        }
        // With no callable, ordinaryToPrimitive runs with a null hint treated as "number", while
        // the call below passes "default" for null.
        if (callable == null) {
            return ordinaryToPrimitive(current, hint ?: "number", scope)
        }
        val hintName = hint ?: "default"
        val result = callable.n(current, on7(ad1.A(hintName)), scope) as bs3?
        if (result !is rs3) {
            return result
        }
        // A toPrimitive method that returns another rs3 throws instead of falling back to valueOf
        // or toString.
        throw im3.n0(td1.s(scope).l(), on7(ad1.A("Cannot convert object to primitive value")), scope) as Throwable
    }

    /**
     * tt3 values stay as keys unchanged. Any other primitive is turned into text by scope.o and
     * wrapped with ad1.A.
     */
    @JvmStatic
    suspend fun toPropertyKey(value: bs3, scope: vc7): bs3? {
        val primitive = toPrimitive(value, "string", scope)
        if (primitive is tt3) {
            return primitive
        }
        return ad1.A(scope.o(primitive) as CharSequence)
    }

    /**
     * Loops until a string is produced. An rs3 value is converted with hint "string" and the
     * result goes through the cases again.
     */
    @JvmStatic
    suspend fun toJsString(value: Any?, runtime: ar3): String {
        val scope: vc7 = runtime
        var current = value
        while (true) {
            if (current is md9) {
                current = current.value
                continue
            }
            if (current is CharSequence) {
                return current.toString()
            }
            if (current is tt3) {
                throw im3.n0(td1.s(scope).l(), on7(ad1.A("Symbol cannot be converted to a string")), scope) as Throwable
            }
            // Unit maps to "undefined". null goes through the next check and becomes "null".
            if (current == Unit) {
                return "undefined"
            }
            if (current == null || current == true || current == false || current is Number) {
                return current.toString()
            }
            // Any other non-rs3 value uses its Kotlin toString, so its own formatting decides the
            // text.
            if (current !is rs3) {
                return current.toString()
            }
            current = toPrimitive(current, "string", scope)
        }
    }

    /**
     * Joins the names of every entry whose whole mask is contained in flags, in list order and
     * separated by " | ". Zero gives "NONE".
     */
    @JvmStatic
    fun formatFlags(flagNames: List<Pair<ULong, String>>, flags: ULong): String {
        if (flags == 0uL) {
            return "NONE"
        }
        val parts = ArrayList<String>()
        var remaining = flags
        for ((mask, name) in flagNames) {
            // Each mask is tested against the original flags, so overlapping masks can all match.
            // An entry with mask 0 matches any non-zero flags.
            if ((flags and mask) == mask) {
                parts.add(name)
                remaining = remaining and mask.inv()
            }
        }
        // Bits claimed by no entry are appended in lowercase hex without a prefix. With entries
        // (1, "A") and (4, "C"), flags 0x15 give "A | C | 10".
        if (remaining != 0uL) {
            parts.add(remaining.toString(16))
        }
        return parts.joinToString(" | ")
    }

    /**
     * A leading "$" means the rest of the string is looked up through variables.e. Any other text
     * is parsed as a float, and text that is not a number gives null.
     */
    @JvmStatic
    fun resolveFloat(variables: kl4, value: String): Float? {
        if (value.startsWith("$")) {
            return variables.e(value.drop(1))
        }
        return value.toFloatOrNull()
    }

}
