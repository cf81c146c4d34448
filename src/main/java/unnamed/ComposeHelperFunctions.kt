/*
 * Gathers free-standing helpers that other code calls directly: readers that turn Android
 * vector-drawable XML nodes into builder calls and gradient brushes, composable functions for an
 * overlay, a draggable scrollbar, a styled text field and a bottom sheet, equality rules over bs3
 * values, and drawing, text-layout, formatting and checking utilities. The XML readers nest.
 * parseVectorChildren reads path, group and clip-path children and uses inlineAttribute and
 * parseGradientBrush for inline gradients, and parseGradientBrush in turn uses parseGradientStops;
 * all of them read attributes through androidAttribute. The composable and remember helpers share
 * one pattern: read the next slot with T(), compare it by identity with c91.a, and only then build
 * a value and store it with q0. The two icon getters fill their top-level cache fields on the
 * first call and return the cached value afterwards.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import java.util.logging.Logger
import java.util.concurrent.CancellationException
import org.w3c.dom.Node

/**
 * Holds the result of getPhotoCamera and stays null until that function first runs; because it is
 * a public var, setting it back to null makes the next call build the icon again.
 */
@JvmField
public var photoCameraIcon: qb3? = null

@JvmField
public var cachedIcon: qb3? = null

/**
 * Holds the result of getVisibility, filled on its first call and returned unchanged by later
 * calls.
 */
@JvmField
public var visibilityIcon: qb3? = null

/**
 * Instances of iz8 and oz8 count the same as null here, so deepEquals treats null and both of
 * these types as one group that only matches itself.
 */
public fun isNullOrPlaceholder(lb: bs3?): Boolean =
    lb == null || lb is iz8 || lb is oz8

/**
 * Returns true only for the six consecutive values 7 through 12; every other value, including
 * negatives, gives false.
 */
public fun isNumericKind(kind: Int): Boolean = when (kind) {
    7, 8, 9, 10, 11, 12 -> true
    else -> false
}

/**
 * Builds one line from queue.b, a space, the label padded on the right to 22 characters, ": " and
 * task.a. For the label "start" that adds 17 spaces, while a label longer than 22 characters is
 * kept whole. The line goes to Logger.fine, so it is dropped unless the logger's level lets FINE
 * records through.
 */
public fun logLine(log: Logger, task: q98, queue: ja8, label: String) {
    log.fine(queue.b + ' ' + label.padEnd(22) + ": " + task.a)
}

/**
 * Clamps zoom to 0..25.5 and latitude to plus or minus 85.0511287798066 degrees. It then scales
 * the constant by the cosine of the latitude and divides by 512 times two to the power of zoom.
 * Zoom 0 at latitude 0 gives 40075016.68557849 / 512, about 78271.52. Each extra zoom level halves
 * that, and latitude 60 halves it again because its cosine is 0.5. Clamping keeps the cosine from
 * reaching zero at the poles.
 */
public fun groundResolution(zoom: Double, lat: Double): Double {
    val z = zoom.coerceIn(0.0, 25.5)
    val clamped = lat.coerceIn(-85.0511287798066, 85.0511287798066)
    return 40075016.68557849 * Math.cos(clamped * Math.PI / 180.0) /
        (512.0 * Math.pow(2.0, z))
}

/**
 * Reads gradient stops from the node's filtered children and returns offset and color pairs in
 * document order. When no child yields a color, it falls back to the node's own startColor,
 * centerColor and endColor attributes at offsets 0, 0.5 and 1. Only the attributes that are
 * present are added, so the result holds zero to three entries. parseGradientBrush splits the
 * pairs into parallel color and offset lists.
 */
public fun parseGradientStops(node: f62): Array<Pair<Float, a11>> {
    // The filtered children are collected into a list first, so lastIndex, which the default
    // offsets divide by, is known before mapping starts.
    val items = sequence(ud9(node, null)).filter(og.n).filter(kc9(9)).toList()
    // A stop without a color attribute maps to null and is dropped, yet it still takes up an
    // index, so the stops after it keep their even positions: with three stops and a colorless
    // middle one, the result holds offsets 0 and 1.
    val result = items.mapIndexedNotNullTo(ArrayList<Pair<Float, a11>>()) { index, stop ->
        // Stops without an explicit offset are spread evenly
        var offset = index.toFloat() / items.lastIndex.coerceAtLeast(1)
        // The default offset is the index divided by lastIndex clamped to at least 1: four stops
        // give 0, 1/3, 2/3 and 1, and a single stop gets 0. An explicit offset attribute replaces
        // it, and a value that toFloat cannot parse throws NumberFormatException.
        val offsetAttr = androidAttribute(stop, "offset")
        if (offsetAttr != null) {
            offset = offsetAttr.toFloat()
        }
        androidAttribute(stop, "color")?.let { color -> offset to a11(la5.g(qt5.E(color))) }
    }
    // The fallback runs only when the children produced no pairs at all, so child stops and the
    // start, center and end attributes are never mixed.
    if (result.isEmpty()) {
        val startColor = androidAttribute(node, "startColor")?.let { qt5.E(it) }
        val centerColor = androidAttribute(node, "centerColor")?.let { qt5.E(it) }
        val endColor = androidAttribute(node, "endColor")?.let { qt5.E(it) }
        if (startColor != null) result.add(0f to a11(la5.g(startColor)))
        if (centerColor != null) result.add(0.5f to a11(la5.g(centerColor)))
        if (endColor != null) result.add(1f to a11(la5.g(endColor)))
    }
    return result.toTypedArray()
}

/**
 * Finds the first filtered child whose DOM node name is "gradient" and builds a brush from its
 * type attribute. It returns null when there is no such child, or when type is missing or is not
 * linear, radial or sweep. Missing coordinates default to 0, and a missing tileMode becomes 0
 * without going through qt5.H.
 */
public fun parseGradientBrush(node: f62): qj7? {
    val gradient = sequence(ud9(node, null)).filter(og.o)
        .firstOrNull { (it.b as Node).nodeName == "gradient" } ?: return null
    return when (androidAttribute(gradient, "type")) {
        "linear" -> {
            val stops = parseGradientStops(gradient).copyOf()
            val startX = androidAttribute(gradient, "startX")?.toFloat() ?: 0f
            val startY = androidAttribute(gradient, "startY")?.toFloat() ?: 0f
            // Packs two floats into one Long, with the raw bits of x in the high 32 bits and those
            // of y in the low 32. The mask on y is needed because a negative y has its sign bit
            // set, and sign extension would otherwise fill the high half with ones. For startX 1f
            // (bits 0x3F800000) and startY 0f the result is 0x3F80000000000000.
            val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
            val endX = androidAttribute(gradient, "endX")?.toFloat() ?: 0f
            val endY = androidAttribute(gradient, "endY")?.toFloat() ?: 0f
            val end = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
            val tileMode = androidAttribute(gradient, "tileMode")?.let { qt5.H(it) } ?: 0
            // Colors and offsets are mapped from the same array in the same order, so position i
            // in both lists always describes the same stop.
            q94(stops.map { it.second }, stops.map { it.first }, start, end, tileMode)
        }

        "radial" -> {
            val stops = parseGradientStops(gradient).copyOf()
            val centerX = androidAttribute(gradient, "centerX")?.toFloat() ?: 0f
            val centerY = androidAttribute(gradient, "centerY")?.toFloat() ?: 0f
            val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
            // The radius defaults to 0 when gradientRadius is absent.
            val radius = androidAttribute(gradient, "gradientRadius")?.toFloat() ?: 0f
            val tileMode = androidAttribute(gradient, "tileMode")?.let { qt5.H(it) } ?: 0
            kn6(stops.map { it.second }, stops.map { it.first }, center, radius, tileMode)
        }

        "sweep" -> {
            val stops = parseGradientStops(gradient).copyOf()
            val centerX = androidAttribute(gradient, "centerX")?.toFloat() ?: 0f
            val centerY = androidAttribute(gradient, "centerY")?.toFloat() ?: 0f
            val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
            // Sweep gradients take the center first and read no tile mode, unlike the linear and
            // radial branches.
            t68(center, stops.map { it.second }, stops.map { it.first })
        }

        else -> null
    }
}

/**
 * Walks the filtered children of one vector node in document order and turns path, group and
 * clip-path elements into calls on builder; other element names are ignored. contributionGroup.a
 * is one stack shared across the recursion: each group pushes qj0.Real and each clip-path pushes
 * qj0.Virtual. When a group finishes, every group its clip paths opened is closed along with it.
 * An unknown fillType, strokeLineCap or strokeLineJoin is reported through t21.n. If that call
 * returns, this function returns at once, so that path and all later siblings at this level are
 * not emitted.
 */
public fun parseVectorChildren(node: f62, builder: pb3, contributionGroup: rj0) {
    val groupStack = contributionGroup.a
    for (child in sequence(ud9(node, null)).filter(og.p)) {
        when ((child.b as Node).nodeName) {
            "path" -> {
                val pathData = l39.a(androidAttribute(child, "pathData"))
                // An absent value or "nonZero" maps to 0, and "evenOdd" maps to 1.
                val fillType = when (val value = androidAttribute(child, "fillType")) {
                    null, "nonZero" -> 0
                    "evenOdd" -> 1
                    else -> {
                        t21.n("unknown fillType: $value")
                        return
                    }
                }
                val name = androidAttribute(child, "name") ?: ""
                // A plain fillColor attribute wins. Only when it is absent is an inline aapt:attr
                // child named fillColor looked up and read as a gradient. fill stays null when
                // neither exists or the gradient type is unknown. The stroke below follows the
                // same order.
                val fill: ui0? = androidAttribute(child, "fillColor")?.let { es7(la5.g(qt5.E(it))) }
                    ?: inlineAttribute(child, "fillColor")?.let { parseGradientBrush(it) }
                // Defaults when attributes are absent: both alphas, the stroke width and the miter
                // limit are 1, and trim start, end and offset are 0, 1 and 0.
                val fillAlpha = androidAttribute(child, "fillAlpha")?.toFloat() ?: 1f
                val stroke: ui0? = androidAttribute(child, "strokeColor")?.let { es7(la5.g(qt5.E(it))) }
                    ?: inlineAttribute(child, "strokeColor")?.let { parseGradientBrush(it) }
                val strokeAlpha = androidAttribute(child, "strokeAlpha")?.toFloat() ?: 1f
                val strokeLineWidth = androidAttribute(child, "strokeWidth")?.toFloat() ?: 1f
                // For the cap, butt or an absent value maps to 0, round to 1 and square to 2. For
                // the join below, miter or an absent value maps to 0, round to 1 and bevel to 2.
                val strokeLineCap = when (val value = androidAttribute(child, "strokeLineCap")) {
                    null, "butt" -> 0
                    "round" -> 1
                    "square" -> 2
                    else -> {
                        t21.n("unknown strokeCap: $value")
                        return
                    }
                }
                val strokeLineJoin = when (val value = androidAttribute(child, "strokeLineJoin")) {
                    null, "miter" -> 0
                    "round" -> 1
                    "bevel" -> 2
                    else -> {
                        t21.n("unknown strokeJoin: $value")
                        return
                    }
                }
                val strokeMiterLimit = androidAttribute(child, "strokeMiterLimit")?.toFloat() ?: 1f
                val trimPathStart = androidAttribute(child, "trimPathStart")?.toFloat() ?: 0f
                val trimPathEnd = androidAttribute(child, "trimPathEnd")?.toFloat() ?: 1f
                val trimPathOffset = androidAttribute(child, "trimPathOffset")?.toFloat() ?: 0f
                builder.c(
                    fillAlpha, strokeAlpha, strokeLineWidth, strokeMiterLimit, trimPathStart, trimPathEnd,
                    trimPathOffset, fillType, strokeLineCap, strokeLineJoin, fill, stroke, name, pathData,
                )
            }

            "group" -> {
                // Group transforms default to 0 for rotation, pivots and translation and to 1 for
                // both scales, and l39.a is passed as the final argument.
                builder.a(
                    androidAttribute(child, "name") ?: "",
                    androidAttribute(child, "rotation")?.toFloat() ?: 0f,
                    androidAttribute(child, "pivotX")?.toFloat() ?: 0f,
                    androidAttribute(child, "pivotY")?.toFloat() ?: 0f,
                    androidAttribute(child, "scaleX")?.toFloat() ?: 1f,
                    androidAttribute(child, "scaleY")?.toFloat() ?: 1f,
                    androidAttribute(child, "translateX")?.toFloat() ?: 0f,
                    androidAttribute(child, "translateY")?.toFloat() ?: 0f,
                    l39.a,
                )
                // Real is pushed before recursing, so clip-paths inside this group stack their
                // Virtual entries above it.
                groupStack.add(qj0.Real)
                parseVectorChildren(child, builder, contributionGroup)
                // Close this group together with the groups opened by its clip paths
                do {
                    // Pops and closes one entry per pass until a non-Virtual entry has been
                    // removed. A group holding two clip-paths leaves Real, Virtual, Virtual on the
                    // stack; this loop calls builder.f three times and stops after popping Real.
                    // An empty stack yields null, which also ends the loop after one call.
                    val entry = groupStack.removeLastOrNull()
                    builder.f()
                } while (entry == qj0.Virtual)
            }

            "clip-path" -> {
                // The clip path is opened through pb3.b and stays open until the loop of the
                // enclosing group pops its Virtual entry. A clip-path with no enclosing group is
                // pushed but never popped here.
                pb3.b(builder, androidAttribute(child, "name") ?: "", l39.a(androidAttribute(child, "pathData")))
                groupStack.add(qj0.Virtual)
            }
        }
    }
}

/**
 * Runs inside a composer group keyed by 1418394901 combined through ow.K with list, mapper and
 * index, and the ow.s(false) at the end closes that group. fo6 is rebuilt only when list, index or
 * mapper changed or the slot still holds c91.a; otherwise the stored value is reused. In both
 * cases the value goes to ts5.M and the result is cast to eo6.
 */
public fun rememberFromList(
    list: List<*>,
    index: Int,
    function: Function1<*, *>,
    ow: ow2,
): eo6 {
    val mapper = om8(om8.e, function)
    ow.f0(1418394901, ow.K(ow.K(list, mapper), index))
    // Uses `or` instead of `||`, so all three checks run on every pass in the same order, whatever
    // the earlier ones return.
    val changed = ow.j(list) or ow.f(index) or ow.h(mapper)
    var value = ow.T()
    if (changed || value === c91.a) {
        value = fo6(list, index, mapper, 0)
        ow.q0(value)
    }
    val result = ts5.M(value as Function1<*, *>, ow) as eo6
    ow.s(false)
    return result
}

/**
 * On the first composition, restores a value by key from the registry or creates it with function,
 * then keeps it in a c87 holder stored in the slot table. The key is composerImpl.U in base 36.
 * The registry comes from i87.a and may be null, in which case function always supplies the
 * initial value. Each later pass rebuilds the kg effect whenever the holder, saver, registry, key,
 * value or inputs changed, passes it to c62.g, and returns the current value.
 */
public fun rememberSaved(
    os: Array<Any?>,
    saver: e97,
    function: Function0<*>,
    d: d91,
    i: Int,
): Any? {
    val composerImpl = d as ow2
    // Base-36 text keeps keys short: 35 becomes "z" and 36 becomes "10".
    val key = composerImpl.U.toString(36)
    val registry = composerImpl.l(i87.a) as g87?
    val empty = c91.a
    var holderValue = composerImpl.T()
    if (holderValue === empty) {
        // A value found under the key goes through saver.a. When there is no registry or no entry,
        // or saver.a returns null, function is called instead.
        val restored = registry?.c(key)?.let { saver.a(it) }
        val initial = restored ?: function.invoke()
        holderValue = c87(saver, registry, key, initial, os)
        composerImpl.q0(holderValue)
    }
    val holder = holderValue as c87
    // The holder's stored value is reused only while os has the same contents as holder.e. Any
    // change in the inputs, or a null stored value, calls function again.
    val value = (if (os.contentEquals(holder.e)) holder.d else null) ?: function.invoke()
    // The saver's change bits are i and 0x70. Bits 0x30 make this term false without asking the
    // composer, and 0x20 alone makes it true. 0 hands the decision to the composer: the xor gives
    // 48, which is above 32, so composerImpl.j(saver) decides.
    val invalid = composerImpl.j(holder) or
        ((((i and 0x70) xor 0x30) > 32 && composerImpl.j(saver)) || (i and 0x30) == 32) or
        composerImpl.j(registry) or composerImpl.h(key) or composerImpl.j(value) or composerImpl.j(os)
    var effect = composerImpl.T()
    if (invalid || effect === empty) {
        effect = kg(holder, saver, registry, key, value, os, 2)
        composerImpl.q0(effect)
    }
    c62.g(effect as Function0<*>, composerImpl)
    return value
}

/**
 * Uses xb5.l as the saver and moves the caller's bits left by 6 into the 0x1c00 range, adding
 * 0x180. The saver bits are therefore always 0, so rememberSaved always asks the composer about
 * xb5.l. For i equal to 0x10 the flags become 0x580.
 */
public fun rememberSavedDefault(
    os: Array<Any?>,
    function: Function0<*>,
    d: d91,
    i: Int,
): Any? {
    // os is copied, so later writes to the caller's array cannot change the contents compared
    // against holder.e.
    return rememberSaved(os.copyOf(), xb5.l, function, d, ((i shl 6) and 0x1c00) or 0x180)
}

/**
 * Keeps the caller's 0x70 saver bits, so a saver change the caller already knows about reaches
 * rememberSaved. For i equal to 0x20 the flags become 0x1a0, whose 0x30 bits equal 32, so the
 * saver term there is true without a composer check.
 */
public fun rememberSavedWith(
    os: Array<Any?>,
    saver: e97,
    function: Function0<*>,
    d: d91,
    i: Int,
): Any? = rememberSaved(os.copyOf(), saver, function, d, ((i shl 3) and 0x1c00) or ((i and 0x70) or 0x180))

/**
 * Builds and remembers an s49 from nine values, choosing defaults by bits of i1. Bit 1 takes the
 * first value from ah3.J and otherwise uses null, and bit 2 replaces vb with ah3.I. 0x20 replaces
 * mu with a lu0 remembered once, 0x40 takes the third value from ah3.K or null, and 0x100 replaces
 * z with ah3.H. The line and function values are created once and kept. A new s49 is built
 * whenever any checked value changed or the slot still holds c91.a.
 */
public fun rememberPopupState(
    vb: vb8,
    mu: mu0,
    z: z84,
    ow: ow2,
    i: Int,
    i1: Int,
): s49 {
    val first: z84? = if ((i1 and 1) != 0) ah3.J(ow) else null
    val second = if ((i1 and 2) != 0) ah3.I(ow) else vb
    val outsidePosition = r49.Outside
    val centerAlignment = rf6.Center
    val empty = c91.a
    val formatter: mu0 = if ((i1 and 0x20) != 0) {
        var value = ow.T()
        if (value === empty) {
            value = lu0(".", 2, "", "", "")
            ow.q0(value)
        }
        value as mu0
    } else {
        mu
    }
    val third: z84? = if ((i1 and 0x40) != 0) ah3.K(ow) else null
    val fourth = if ((i1 and 0x100) != 0) ah3.H(ow) else z
    var lineValue = ow.T()
    if (lineValue === empty) {
        lineValue = lx7(e39(19))
        ow.q0(lineValue)
    }
    val line = lineValue as lx7
    val spacing = a50()
    var functionValue = ow.T()
    if (functionValue === empty) {
        functionValue = e39(18)
        ow.q0(functionValue)
    }
    val function = functionValue as Function1<*, *>
    val labelPosition = b50.Outside
    val layerOrder = z40.UnderLayers
    val side = c50.Side
    // Every term is joined with `or`, so all checks run on each pass. The fixed floats 0 and 4,
    // the null and all four enum ordinals are checked as well, although labelPosition is the only
    // one of the enums passed to s49.
    val invalid = ((((i and 0xe) xor 6) > 4 && ow.h(first)) || (i and 6) == 4) or ow.h(second) or ow.e(0f) or
        ow.f(outsidePosition.ordinal) or ow.f(centerAlignment.ordinal) or ow.h(formatter) or
        ((((i and 0x380000) xor 0x180000) > 1048576 && ow.h(third)) || (i and 0x180000) == 1048576) or
        ow.e(4f) or ow.h(fourth) or ow.h(line) or ow.h(spacing) or ow.h(null) or ow.h(function) or
        ow.f(labelPosition.ordinal) or ow.f(layerOrder.ordinal) or ow.f(side.ordinal)
    var state = ow.T()
    if (invalid || state === empty) {
        state = s49(first, second, formatter, third, fourth, line, spacing, function, labelPosition)
        ow.q0(state)
    }
    return state as s49
}

/**
 * Shortens a signed string whose first '-' after the sign sits at index 12 or later, cutting zeros
 * after the sign so that ten characters remain before that '-'. With kind 0, "+00012345678-9" has
 * '-' at 12 and three zeros; 12 - 3 = 9 is below 12, so index 1 is removed, giving
 * "+0012345678-9". The cut removes expPos - 11 characters, never more than the zero count, so only
 * zeros go. A missing '-' gives -1 and returns the input unchanged.
 */
public fun trimZeroPadding(kind: Int, display: String): String {
    if (display.length < kind + 12) return display
    if (display[0] !in "+-") return display
    val expPos = display.indexOf('-', 1)
    if (expPos < 12) return display
    var pos = 0
    // The loop stops at expPos at the latest, because the character there is '-' and not '0'.
    while (display[pos + 1] == '0') pos++
    val leadingZeros = pos
    return if (expPos - leadingZeros >= 12) display else display.removeRange(1, expPos - 10)
}

/**
 * Maps directions 4 and 5 to 2 and 3, and 1 and 2 to 0 and 1. Directions 3 and 0 follow the
 * locale: an LTR result from TextUtils.getLayoutDirectionFromLocale gives 2, the same as direction
 * 4, and an RTL result gives 3, the same as direction 5. Any other value calls aa2.p and then
 * yields 0 if that call returns.
 */
public fun toLayoutDirection(
    direction: Int,
    locale: be4,
): Int {
    when (direction) {
        4 -> return 2
        5 -> return 3
    }
    when (direction) {
        1 -> return 0
        2 -> return 1
    }
    val resolved = when (direction) {
        3, 0 -> when (TextUtils.getLayoutDirectionFromLocale(locale.a)) {
            0 -> 2
            1 -> 3
            else -> 2
        }

        else -> {
            aa2.p("Invalid TextDirection.")
            0
        }
    }
    return resolved
}

/**
 * flow runs block anew for each collector. buffer with Channel.BUFFERED runs the emitting block in
 * a separate coroutine, so it can emit ahead of a slow collector until the channel's default
 * capacity is full before it suspends.
 */
public fun bufferedFlow(
    block: suspend FlowCollector<Any?>.() -> Unit,
): Flow<Any?> {
    return flow(block).buffer(Channel.BUFFERED)
}

/**
 * Returns the width c - a and the height d - b, packed the same way as the points in
 * parseGradientBrush; zq6(10, 20, 40, 60) gives 30 and 40. The values are not made positive, so a
 * c below a packs a negative width.
 */
public fun packSize(zq: zq6): Long {
    val deltaX = zq.c - zq.a
    val deltaY = zq.d - zq.b
    return (deltaX.toRawBits().toLong() shl 32) or (deltaY.toRawBits().toLong() and 0xffffffffL)
}

/**
 * os7 and ps7 states give fixed names, and a qs7 state reads "type" from its map. With no state,
 * the descriptor's map is read instead. In both map cases a missing entry, or one that is not a
 * bv3, gives null. Any other state type calls lq6.q and returns null if that call returns.
 */
public fun getSourceType(
    descriptor: ms7?,
    state: rs7?,
): String? = when (state) {
    is os7 -> "geojson"
    is ps7 -> "image"
    is qs7 -> (state.b["type"] as? bv3)?.b()
    null -> (descriptor?.b()?.get("type") as? bv3)?.b()
    else -> {
        lq6.q()
        null
    }
}

/**
 * Returns one entry per item, in input order, with every other item field copied unchanged. Each
 * rectangle starts at offset plus the item's position and grows on every side by the padding after
 * density.G0, reading the horizontal sides through b and c with layoutDirection. Example, with G0
 * turning each padding into 4: offset (10, 20), position (5, 5) and size (100, 50) give left 15
 * and top 25, so the bounds are 11, 21, 119 and 79.
 */
public fun resolveItemBounds(items: List<yy6>, density: nr1, layoutDirection: x04, offset: Long): ArrayList<vf6> {
    val result = ArrayList<vf6>(items.size)
    for (item in items) {
        val position = item.e
        val padding = item.c
        val left = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((position.a shr 32).toInt())
        val top = Float.fromBits((offset and 0xffffffffL).toInt()) + Float.fromBits((position.a and 0xffffffffL).toInt())
        val size = position.b
        val boundsLeft = left - density.G0(padding.b(layoutDirection))
        val boundsTop = top - density.G0(padding.d())
        val boundsRight = Float.fromBits((size shr 32).toInt()) + (density.G0(padding.c(layoutDirection)) + left)
        val boundsBottom = Float.fromBits((size and 0xffffffffL).toInt()) + (density.G0(padding.a()) + top)
        var bounds = zq6(boundsLeft, boundsTop, boundsRight, boundsBottom)
        if (item.b == ry6.a) {
            // Circular items are bounded by the circle around their padded rectangle
            val center = bounds.e()
            // In that example the width 108 beats the height 58, so ot5.a gets the radius 54; abs
            // keeps the radius positive even if the rectangle came out inverted.
            bounds = ot5.a(
                Math.max(Math.abs(boundsRight - boundsLeft), Math.abs(boundsBottom - boundsTop)) / 2f,
                center,
            )
        }
        result.add(vf6(item.a, item.b, item.c, item.d, bounds, item.f))
    }
    return result
}

/**
 * Copies the frames, keeping at most five consecutive copies of any repeated element and dropping
 * the rest of the run. If more than 64 frames remain, 64 are cut from the middle, from mid - 32 up
 * to mid + 32: 100 frames keep indices 0 to 17 and 82 to 99, leaving 36. Because previous starts
 * as null, a run of leading null entries is capped in the same way.
 */
public fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
    val result = mutableListOf<StackTraceElement?>()
    var previous: StackTraceElement? = null
    var repeats = 0
    for (el in elements) {
        if (el == previous) {
            // repeats counts the copies of the current run kept so far, the first one included, so
            // copies six and later are skipped.
            repeats++
            if (repeats > 5) continue
            result.add(el)
        } else {
            result.add(el)
            previous = el
            repeats = 1
        }
    }
    if (result.size > 64) {
        val mid = result.size / 2
        result.subList(mid - 32, mid + 32).clear()
    }
    return result.toTypedArray()
}

/**
 * Returns t itself when a cancellation has no cause or is its own cause. A cancellation caused by
 * another cancellation that an IOException caused yields the IOException. The coroutine
 * CancellationException is this same JVM class, so coroutine cancellations are unwrapped too.
 */
public fun userException(t: Exception): Throwable {
    // Unwrap nested cancellation exceptions to reach their underlying cause
    var result: Throwable? = t
    while (result is CancellationException) {
        val c = result as CancellationException
        if (result == c.cause) return t
        result = c.cause
    }
    return result ?: t
}

/**
 * Invokes cd and passes its result through. On a CancellationException, ensureActive rethrows when
 * the calling coroutine's own job is cancelled, so a real cancellation propagates. Otherwise the
 * cause unwrapped by userException is thrown, so a cancellation raised inside cd is not mistaken
 * for cancellation of the caller.
 */
public suspend fun withCancellationHandling(cd: cd0): Any? {
    return try {
        cd.invoke()
    } catch (e: CancellationException) {
        coroutineContext.ensureActive()
        throw userException(e)
    }
}

/**
 * Compares two values loosely, looping until a rule gives an answer. Same-class values use their
 * own rule: st3 compares a with the other's toString, qs3 compares c1.q results, ml3 uses
 * equality, tt3 compares a, and anything else compares by identity. Across classes, a tt3 never
 * matches a non-tt3, and an ml3 is replaced by ad1.B of 1 or 0 and retried. A qs3 and an st3
 * compare by c1.q, and the remaining pairs by c1.o. An rs3 on either side is first replaced by
 * re1.t with "default".
 */
public suspend fun deepEquals(
    left: bs3?,
    right: bs3?,
    c1: vc7,
): Boolean {
    var first = left
    var second = right
    while (true) {
        // A null, iz8 or oz8 value matches only another value from that same group, so an iz8
        // equals an oz8.
        if (isNullOrPlaceholder(first) || isNullOrPlaceholder(second)) {
            return isNullOrPlaceholder(first) && isNullOrPlaceholder(second)
        }
        if (first!!.javaClass == second!!.javaClass) {
            return when (first) {
                is st3 -> first.a == second.toString()
                is qs3 -> {
                    val leftNumber = c1.q(first)
                    val rightNumber = c1.q(second)
                    // Equal results still count as unequal when the left one is NaN, so two NaN
                    // values never match.
                    leftNumber == rightNumber && !leftNumber.isNaN()
                }

                is ml3 -> first == second
                is tt3 -> first.a == (second as tt3).a
                else -> first === second
            }
        }
        // rs3 values skip this block and are converted below before any comparison.
        if (first !is rs3 && second !is rs3) {
            if ((first is tt3) != (second is tt3)) return false
            // Booleans are compared as the numbers 1 and 0
            if (first is ml3) {
                // After the replacement the loop starts over, so the new value passes through
                // every rule again, the same-class check included.
                first = ad1.B(if (first.a) 1 else 0)
                continue
            }
            if (second is ml3) {
                second = ad1.B(if (second.a) 1 else 0)
                continue
            }
            if (first is qs3 && second is st3 || second is qs3 && first is st3) {
                val leftNumber = c1.q(first)
                val rightNumber = c1.q(second)
                return leftNumber == rightNumber && !leftNumber.isNaN()
            }
            return c1.o(first) == c1.o(second)
        }
        // Only one side is converted per pass; when both are rs3, the left one is converted first
        // and the right one on a later pass.
        if (first is rs3) {
            first = re1.t(first, "default", c1)
        } else {
            second = re1.t(second, "default", c1)
        }
    }
}

/**
 * Compares without converting anything: both values must report the same getType. After that, iz8
 * and oz8 match each other, rs3 values match only by identity, and two nulls or two iz8.a match.
 * Other non-qs3 values use ==, and qs3 values compare c1.q results, with NaN never equal.
 */
public suspend fun shallowEquals(
    left: bs3?,
    right: bs3?,
    c1: vc7,
): Boolean {
    if (left?.getType() != right?.getType()) return false
    if (left is iz8 && right is oz8 || left is oz8 && right is iz8) return true
    if (left is rs3 && right is rs3) return left === right
    if (left == null && right == null) return true
    if (left == iz8.a && right == iz8.a) return true
    if (left !is qs3) return left == right
    val leftNumber = c1.q(left)
    val rightNumber = c1.q(right!!)
    return leftNumber == rightNumber && !leftNumber.isNaN()
}

/**
 * Composes content inside a box and, while the animated alpha is above 0, a separate qg.a layer
 * holding overlayContent. The items come from a layout state that is rebuilt only when density or
 * layout direction changes. While state.d is true, a pointer handler built from those items,
 * onDismissRequest and the selector is attached to the overlay modifier. The body runs only when Y
 * returns true, and b0 is called otherwise. In both cases the restart scope gets an nk lambda with
 * the arguments that were used.
 */
public fun drawOverlay(
    modifier: e55,
    itemSelector: Function1<*, *>,
    onDismissRequest: Function1<*, *>,
    state: wy6,
    animationSpec: ev1,
    overlayContent: Function4<*, *, *, *, *>,
    content: q61,
    d: d91,
    i: Int,
) {
    val composerImpl = d as ow2
    composerImpl.i0(-704822148)
    // Packs change bits for each parameter: 4 when the composer reports modifier changed and 2
    // otherwise, 256 or 128 for onDismissRequest, and 2048 or 1024 for state. Fixed 0x30 and
    // 0x6000 cover the others, and all of it is ORed over the caller's i.
    val dirty = i or (if (composerImpl.h(modifier)) 4 else 2) or 0x30 or
        (if (composerImpl.j(onDismissRequest)) 256 else 128) or
        (if (composerImpl.h(state)) 2048 else 1024) or 0x6000
    val selector: Function1<*, *>
    val spec: ev1
    if (composerImpl.Y(dirty and 1, (0x92493 and dirty) != 599186)) {
        composerImpl.d0()
        val empty = c91.a
        // When bit 1 of i is set and D() is false, the caller's selector and spec are kept after
        // b0. On every other pass they are replaced by a remembered et6(26) and ev1(0), whatever
        // was passed in.
        if ((i and 1) != 0 && !composerImpl.D()) {
            composerImpl.b0()
            selector = itemSelector
            spec = animationSpec
        } else {
            var selectorValue = composerImpl.T()
            if (selectorValue === empty) {
                selectorValue = et6(26)
                composerImpl.q0(selectorValue)
            }
            selector = selectorValue as Function1<*, *>
            spec = ev1(0)
        }
        composerImpl.t()
        // The alpha animates toward 1 while state.d holds true and toward 0 otherwise;
        // finishedListener is rebuilt only for a new state.
        val targetAlpha = if ((state.d as mr7).value as Boolean) 1f else 0f
        val alphaSpec = spec.b as vn
        // With i equal to 0, a changed state sets 2048: the xor term is 1024, which is not above
        // 2048, but the second test matches, so this is true. An unchanged state sets 1024: the
        // xor gives 2048, which is not above 2048, and the second test fails, so this is false.
        val stateChanged = (((dirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.h(state)) || (dirty and 0xc00) == 2048
        var finishedListener = composerImpl.T()
        if (stateChanged || finishedListener === empty) {
            finishedListener = lf5(28, state)
            composerImpl.q0(finishedListener)
        }
        val alpha = ck.b(targetAlpha, alphaSpec, "animatedOverlayAlpha", finishedListener as Function1<*, *>, composerImpl, 3072, 4)
        val layoutDirection = composerImpl.l(fa1.j) as x04
        val density = composerImpl.l(fa1.e) as nr1
        var sizeValue = composerImpl.T()
        if (sizeValue === empty) {
            sizeValue = androidx.compose.runtime.c.i(am5(0L))
            composerImpl.q0(sizeValue)
        }
        val containerSize = sizeValue as sa5
        // The layout state is keyed only on density and layout direction; state and containerSize
        // are captured once, when it is built.
        val layoutChanged = composerImpl.h(density) or composerImpl.f(layoutDirection.ordinal)
        var layoutValue = composerImpl.T()
        if (layoutChanged || layoutValue === empty) {
            layoutValue = or7.a(lg0(16, state, density, layoutDirection, containerSize))
            composerImpl.q0(layoutValue)
        }
        val layoutState = layoutValue as dw7
        val items = androidx.compose.runtime.c.j((layoutState.value as wf6).a, composerImpl)
        val currentItems = items.value as List<vf6>
        // True only when the list is non-empty and no item has an f value.
        val passThrough = currentItems.isNotEmpty() && currentItems.all { it.f == null }
        val visible = (state.d as mr7).value as Boolean
        var overlayModifier: e55 = b55.a
        if (visible) {
            composerImpl.h0(1270839899)
            // (dirty and 0x380) equals 256 when onDismissRequest was reported changed and i set no
            // bits of its own there.
            val handlerChanged = composerImpl.i(passThrough) or composerImpl.h(items) or ((dirty and 0x380) == 256)
            var handler = composerImpl.T()
            if (handlerChanged || handler === empty) {
                handler = gy6(passThrough, onDismissRequest, selector, items)
                composerImpl.q0(handler)
            }
            overlayModifier = o68.b(overlayModifier, Unit, handler as PointerInputEventHandler)
            composerImpl.s(false)
        } else {
            composerImpl.h0(1270874180)
            composerImpl.s(false)
        }
        var sizeCallback = composerImpl.T()
        if (sizeCallback === empty) {
            sizeCallback = va4(15, containerSize)
            composerImpl.q0(sizeCallback)
        }
        val boxModifier = rr4.C(modifier, sizeCallback as Function1<*, *>)
        val measurePolicy = jh0.c(no6.b, false)
        // The hash, the local map and the materialized modifier are read before k0 opens the node.
        // The ot5.F and ot5.D calls after it write the measure policy, locals, hash and modifier
        // in that order, and s(true) closes the node after content has run.
        val compositeKeyHash = composerImpl.U.hashCode()
        val localMap = composerImpl.n()
        val materialized = xb5.x(composerImpl, boxModifier)
        composerImpl.k0()
        if (composerImpl.T) {
            composerImpl.m(s14.S)
        } else {
            composerImpl.t0()
        }
        ot5.F(composerImpl, measurePolicy, b03.n)
        ot5.F(composerImpl, localMap, b03.m)
        ot5.F(composerImpl, compositeKeyHash, b03.o)
        ot5.D(composerImpl)
        ot5.F(composerImpl, materialized, b03.l)
        // content is called with a fresh qy6 and the flags 48 inside the box node.
        content.invoke(qy6(), composerImpl, 48)
        composerImpl.s(true)
        // Keeping the layer composed until alpha reaches 0 lets the fade-out finish after state.d
        // turns false; once alpha is 0, the layer leaves composition.
        if ((alpha.value as Number).toFloat() > 0f) {
            composerImpl.h0(742682714)
            // The of6 flags gain 16 when passThrough is true.
            qg.a(
                b03.H,
                null,
                of6((if (passThrough) 16 else 0) or 0x40208, true, false, false, true, 1002, null),
                sj9.J(219479669, ey6(overlayModifier, spec, state, layoutState, overlayContent, alpha, 0), composerImpl),
                composerImpl,
                3078,
                2,
            )
            composerImpl.s(false)
        } else {
            composerImpl.h0(743463046)
            composerImpl.s(false)
        }
    } else {
        composerImpl.b0()
        selector = itemSelector
        spec = animationSpec
    }
    // w() can return null, and then no restart lambda is stored. When the body ran, the lambda
    // keeps the resolved selector and spec rather than the parameters.
    val restartScope = composerImpl.w()
    if (restartScope != null) {
        restartScope.d = nk(modifier, selector, onDismissRequest, state, spec, overlayContent, content, i)
    }
}

/**
 * Composable scrollbar for the state m. It remembers a vp7 controller, a coroutine scope, the
 * container height and several mutable states, and animates thumb width and alpha between idle and
 * active targets. It emits a single layout node whose pointer handler and draw callback share the
 * controller and those states. active is true while the interaction source reports a drag or the
 * pressed state is set. When the composer allows skipping, only b0 runs and the id7 restart lambda
 * is refreshed.
 */
public fun DraggableScrollbar(
    m: m44,
    e: e55,
    kw: kw5,
    fd: fd7,
    thickness: Float,
    cornerRadius: Float,
    minThumbSize: Float,
    endPadding: Float,
    d: d91,
    i: Int,
) {
    val composerImpl = d as ow2
    composerImpl.i0(1736615070)
    // The change bits for m are computed only when the caller left the 6 bits of i clear. Bit 8 of
    // i makes the check use composerImpl.j instead of h, giving 4 when changed and 2 otherwise.
    // Each later check follows the same rule for its own pair of bits.
    var dirty = if ((i and 6) == 0) {
        (if (if ((i and 8) == 0) composerImpl.h(m) else composerImpl.j(m)) 4 else 2) or i
    } else {
        i
    }
    // These two slots check the constants true and false, not parameters.
    if ((i and 0x30) == 0) dirty = dirty or (if (composerImpl.i(true)) 32 else 16)
    if ((i and 0x180) == 0) dirty = dirty or (if (composerImpl.h(e)) 256 else 128)
    if ((i and 0xc00) == 0) dirty = dirty or (if (composerImpl.i(false)) 2048 else 1024)
    if ((i and 0x6000) == 0) dirty = dirty or (if (composerImpl.h(kw)) 16384 else 8192)
    if ((i and 0x30000) == 0) dirty = dirty or (if (composerImpl.h(fd)) 131072 else 65536)
    if ((i and 0x180000) == 0) dirty = dirty or (if (composerImpl.e(thickness)) 1048576 else 524288)
    if ((i and 0xc00000) == 0) dirty = dirty or (if (composerImpl.e(cornerRadius)) 8388608 else 4194304)
    if ((i and 0x6000000) == 0) dirty = dirty or (if (composerImpl.e(minThumbSize)) 67108864 else 33554432)
    if ((i and 0x30000000) == 0) dirty = dirty or (if (composerImpl.e(endPadding)) 536870912 else 268435456)
    if (composerImpl.Y(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        composerImpl.d0()
        if ((i and 1) != 0 && !composerImpl.D()) {
            composerImpl.b0()
        }
        composerImpl.t()
        val density = composerImpl.l(fa1.e) as nr1
        val thumbColor = fd.a
        val colorSpace = x11.u
        val color: Long
        // A thumb color equal to la5.f of four zeros in x11.u counts as unset and is replaced by
        // the l() color of the o21.a composition local; any other color is used as it is.
        if (thumbColor != la5.f(0f, 0f, 0f, 0f, colorSpace)) {
            composerImpl.h0(-1855176696)
            composerImpl.s(false)
            color = thumbColor
        } else {
            composerImpl.h0(-1855175449)
            color = (composerImpl.l(o21.a) as n21).l()
            composerImpl.s(false)
        }
        val minThumbPx = density.G0(minThumbSize)
        val empty = c91.a
        var scopeValue = composerImpl.T()
        if (scopeValue === empty) {
            scopeValue = c62.h(EmptyCoroutineContext, composerImpl)
            composerImpl.q0(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val topPadding = density.G0(kw.d())
        val verticalPadding = density.G0(kw.a()) + topPadding
        var heightValue = composerImpl.T()
        if (heightValue === empty) {
            heightValue = androidx.compose.runtime.c.f(0)
            composerImpl.q0(heightValue)
        }
        val containerHeight = heightValue as p95
        val stateBits = dirty and 0xe
        // stateBits equals 4 when the check above reported m changed; with bit 8 set, m is checked
        // again here through h.
        val controllerKeys = (stateBits == 4 || (dirty and 8) != 0 && composerImpl.h(m)) or composerImpl.e(minThumbPx)
        val enabledBits = dirty and 0x70
        // The controller is rebuilt when m, the minimum thumb size in pixels or the scope report a
        // change, or when the bits of the two constant slots are set.
        val controllerChanged = controllerKeys or ((dirty and 0x1c00) == 2048) or (enabledBits == 32) or composerImpl.h(scope)
        var controllerValue = composerImpl.T()
        if (controllerChanged || controllerValue === empty) {
            controllerValue = vp7(m, minThumbPx, scope)
            composerImpl.q0(controllerValue)
        }
        val controller = controllerValue as vp7
        val measuredHeight = (containerHeight as hr7).h()
        val resizeChanged = composerImpl.h(controller) or composerImpl.e(verticalPadding)
        var resizeEffect = composerImpl.T()
        if (resizeChanged || resizeEffect === empty) {
            resizeEffect = jd7(controller, verticalPadding, containerHeight, null)
            composerImpl.q0(resizeEffect)
        }
        // The resize effect is keyed on the measured height and the summed top and bottom padding,
        // and it is rebuilt when the controller or that padding changes.
        c62.e(measuredHeight, verticalPadding, resizeEffect as Function2<*, *, *>, composerImpl)
        val interactionValue = composerImpl.T()
        val interactionSource = (if (interactionValue === empty) u10.d(composerImpl) else interactionValue) as q95
        val dragged = af1.p(interactionSource, composerImpl)
        var dragOffsetValue = composerImpl.T()
        if (dragOffsetValue === empty) {
            dragOffsetValue = androidx.compose.runtime.c.e(0f)
            composerImpl.q0(dragOffsetValue)
        }
        val dragOffset = dragOffsetValue as k95
        var pressedValue = composerImpl.T()
        if (pressedValue === empty) {
            pressedValue = androidx.compose.runtime.c.i(false)
            composerImpl.q0(pressedValue)
        }
        val pressed = pressedValue as sa5
        var hideJobValue = composerImpl.T()
        if (hideJobValue === empty) {
            hideJobValue = androidx.compose.runtime.c.i(null)
            composerImpl.q0(hideJobValue)
        }
        val hideJob = hideJobValue as sa5
        val active = dragged.value as Boolean || pressed.value as Boolean
        val animationSpec = lh9.E(150, 6, null)
        // The width animates over lh9.E(150, 6, null) to G0(6f) while active and to G0(thickness)
        // otherwise; the alpha below uses the same spec.
        val width = ck.b(if (active) density.G0(6f) else density.G0(thickness), animationSpec, null, null, composerImpl, 48, 28)
        // With an unset thumb color the alpha moves between 0.1 when idle and 0.3 when active.
        // With a set color both targets equal a11.c of that color, so the alpha stays constant and
        // only the width animates.
        val idleAlpha = if (thumbColor != la5.f(0f, 0f, 0f, 0f, colorSpace)) a11.c(thumbColor) else 0.1f
        val activeAlpha = if (thumbColor != la5.f(0f, 0f, 0f, 0f, colorSpace)) a11.c(thumbColor) else 0.3f
        val alpha = ck.b(if (active) activeAlpha else idleAlpha, animationSpec, null, null, composerImpl, 48, 28)
        var thumbOffsetValue = composerImpl.T()
        if (thumbOffsetValue === empty) {
            thumbOffsetValue = androidx.compose.runtime.c.e(0f)
            composerImpl.q0(thumbOffsetValue)
        }
        val thumbOffset = thumbOffsetValue as k95
        var thumbBoundsValue = composerImpl.T()
        if (thumbBoundsValue === empty) {
            thumbBoundsValue = androidx.compose.runtime.c.i(null)
            composerImpl.q0(thumbBoundsValue)
        }
        val thumbBounds = thumbBoundsValue as sa5
        val fadeChanged = composerImpl.i(active) or composerImpl.j(scope)
        var fadeEffect = composerImpl.T()
        if (fadeChanged || fadeEffect === empty) {
            fadeEffect = ld7(active, scope, hideJob, dragOffset, null)
            composerImpl.q0(fadeEffect)
        }
        // The fade effect ld7 is passed to c62.c with active as its key and the scroll effect pf0
        // with m, and both share hideJob and dragOffset.
        c62.c(composerImpl, active, fadeEffect as Function2<*, *, *>)
        val scrollChanged = (stateBits == 4 || (dirty and 8) != 0 && composerImpl.j(m)) or composerImpl.i(active) or composerImpl.j(scope)
        var scrollEffect = composerImpl.T()
        if (scrollChanged || scrollEffect === empty) {
            scrollEffect = pf0(m, active, scope, dragOffset, hideJob, null)
            composerImpl.q0(scrollEffect)
        }
        c62.c(composerImpl, m, scrollEffect as Function2<*, *, *>)
        composerImpl.h0(-1672097228)
        var heightCallback = composerImpl.T()
        if (heightCallback === empty) {
            heightCallback = ju1(containerHeight, 1)
            composerImpl.q0(heightCallback)
        }
        // pd7 is rebuilt on every pass from the remembered heightCallback, density, thickness and
        // endPadding.
        val measurePolicy = pd7(heightCallback as Function1<*, *>, density, thickness, endPadding)
        composerImpl.s(false)
        val focusableModifier = rr4.x(e, interactionSource, true)
        // The pointer keys are the constant true, the controller and the top padding, the same
        // values whose checks rebuild od7.
        val pointerKeys = arrayOf<Any?>(true, controller, topPadding)
        val pointerChanged = (enabledBits == 32) or composerImpl.h(controller) or composerImpl.e(topPadding)
        var pointerHandler = composerImpl.T()
        if (pointerChanged || pointerHandler === empty) {
            pointerHandler = od7(controller, topPadding, pressed, dragOffset, hideJob)
            composerImpl.q0(pointerHandler)
        }
        val pointerModifier = o68.d(focusableModifier, pointerKeys, pointerHandler as PointerInputEventHandler)
        // The 0x70000000 and 0x1c00000 bits hold the endPadding and cornerRadius checks. hd7 is
        // rebuilt when those, the controller, width, colors, top or vertical padding, scope, color
        // or alpha change.
        val drawKeys = ((dirty and 0x70000000) == 536870912) or (composerImpl.h(controller) or composerImpl.h(width)) or
            ((dirty and 0x1c00000) == 8388608)
        val colorsChanged = (((dirty and 0x70000) xor 0x30000) > 131072 && composerImpl.h(fd)) || (dirty and 0x30000) == 131072
        val drawChanged = drawKeys or colorsChanged or (enabledBits == 32) or composerImpl.e(topPadding) or
            composerImpl.e(verticalPadding) or composerImpl.j(scope) or composerImpl.g(color) or composerImpl.h(alpha)
        var drawCallback = composerImpl.T()
        if (drawChanged || drawCallback === empty) {
            drawCallback = hd7(
                controller, endPadding, cornerRadius, fd, topPadding, verticalPadding, scope, color,
                containerHeight, dragOffset, width, thumbOffset, thumbBounds, alpha,
            )
            composerImpl.q0(drawCallback)
        }
        val drawModifier = zv6.L(pointerModifier, drawCallback as Function1<*, *>)
        val compositeKeyHash = composerImpl.U.hashCode()
        val localMap = composerImpl.n()
        val materialized = xb5.x(composerImpl, drawModifier)
        composerImpl.k0()
        if (composerImpl.T) {
            composerImpl.m(s14.S)
        } else {
            composerImpl.t0()
        }
        ot5.F(composerImpl, measurePolicy, b03.n)
        ot5.F(composerImpl, localMap, b03.m)
        ot5.F(composerImpl, compositeKeyHash, b03.o)
        ot5.D(composerImpl)
        ot5.F(composerImpl, materialized, b03.l)
        composerImpl.s(true)
    } else {
        composerImpl.b0()
    }
    val restartScope = composerImpl.w()
    if (restartScope != null) {
        restartScope.d = id7(m, e, kw, fd, thickness, cornerRadius, minThumbSize, endPadding, i)
    }
}

/**
 * Composable wrapper around a text field. In the default branch the style comes from hi8.a, the
 * limits from gf8(0), the scroll from vg0.L and the shape from qk7.b, and enabled is forced to
 * true. The keyboard becomes kx3.g when i3 bit 0x10000 is set, actions are cleared when 0x20000 is
 * set, and padding becomes 16 on every side when 0x800000 is set. The passed style, limits,
 * keyboard, scroll and shape are kept only when bit 1 of i is set and D() is false. Everything
 * goes to ec9.f through a we8 lambda, and the ye8 restart lambda records the resolved values.
 */
public fun StyledTextField(
    fieldState: hh8,
    e: e55,
    z: Boolean,
    sj: sj8,
    oq: oq5,
    function: Function2<*, *, *>,
    kx: kx3,
    fx: fx3?,
    nf: nf8,
    te: te7,
    gk: gk7,
    gd: gd8,
    kw: kw5,
    d: d91,
    i: Int,
    i1: Int,
    i2: Int,
    i3: Int,
) {
    val composerImpl = d as ow2
    composerImpl.i0(-1717599650)
    var dirty = if ((i and 6) == 0) (if (composerImpl.h(fieldState)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(e)) 32 else 16)
    }
    // Fixed bits 0xd80 are always added, and 0x2d80 replaces them when i leaves the 0x6000 bits
    // clear.
    var dirtyWithFlags = dirty or 0xd80
    if ((i and 0x6000) == 0) {
        dirtyWithFlags = dirty or 0x2d80
    }
    val dirtyWithStyle = (if ((0x30000 and i) == 0) dirtyWithFlags or 0x10000 else dirtyWithFlags) or 0x180000
    val dirty0 = (
        if ((i and 0xc00000) == 0) {
            dirtyWithStyle or (if (composerImpl.j(function)) 8388608 else 4194304)
        } else {
            dirtyWithStyle
        }
        ) or 0x36000000
    var dirty1 = i1 or 0x36db6
    val keyboardDefault = i3 and 0x10000
    if (keyboardDefault != 0) {
        // With the keyboard default bit set, dirty1 is replaced by a fixed value instead of being
        // ORed with the kx check.
        dirty1 = 102460854
    } else if ((i1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(kx)) 1048576 else 524288)
    }
    val actionDefault = i3 and 0x20000
    var actions = fx
    val dirty1WithActions = if (actionDefault != 0) {
        0xc00000 or dirty1
    } else {
        (if (composerImpl.h(fx)) 8388608 else 4194304) or dirty1
    }
    val dirty1Final = dirty1WithActions or 0x30000000
    var dirty2 = i2 or 0x12 or (if (composerImpl.h(gd)) 256 else 128)
    var padding = kw
    if ((i2 and 0xc00) == 0) {
        dirty2 = dirty2 or (if ((i3 and 0x800000) == 0 && composerImpl.h(kw)) 2048 else 1024)
    }
    val finalEnabled: Boolean
    val finalStyle: sj8
    val finalLimits: oq5
    val finalKeyboard: kx3
    val finalScroll: te7
    val finalShape: gk7
    // Y gets true when any of the three masked groups differs from the value it is compared
    // against.
    if (composerImpl.Y(
            dirty0 and 1,
            (dirty0 and 0x12492493) != 306783378 || (dirty1Final and 0x12492493) != 306783378 ||
                ((dirty2 or 0x6000) and 0x2493) != 9362,
        )
    ) {
        composerImpl.d0()
        var enabledValue = z
        if ((i and 1) != 0 && !composerImpl.D()) {
            composerImpl.b0()
            finalStyle = sj
            finalLimits = oq
            finalKeyboard = kx
            finalScroll = te
            finalShape = gk
        } else {
            finalStyle = composerImpl.l(hi8.a) as sj8
            val defaultLimits = gf8(0)
            finalKeyboard = if (keyboardDefault != 0) kx3.g else kx
            if (actionDefault != 0) {
                actions = null
            }
            finalScroll = vg0.L(composerImpl)
            finalShape = qk7.b(composerImpl, 5)
            // The 16-on-every-side padding applies only in this branch; on the skip path padding
            // keeps kw even when the default bit is set.
            padding = if ((i3 and 0x800000) != 0) ow5(16f, 16f, 16f, 16f) else padding
            finalLimits = defaultLimits
            enabledValue = true
        }
        composerImpl.t()
        composerImpl.h0(1230614141)
        val interactionValue = composerImpl.T()
        val interactionSource = (if (interactionValue === c91.a) u10.d(composerImpl) else interactionValue) as q95
        composerImpl.s(false)
        composerImpl.h0(-1345770632)
        val styleColor = finalStyle.c()
        // An unspecified text color falls back to the state-dependent color
        val textColor = if (styleColor == 16L) {
            // gd.d receives the enabled flag, false, and the boolean that pd1.h derives from the
            // interaction source.
            gd.d(enabledValue, false, pd1.h(interactionSource, composerImpl, 0).value as Boolean)
        } else {
            styleColor
        }
        composerImpl.s(false)
        val mergedStyle = finalStyle.e(sj8(textColor, 0L, null, 0L, 0, 0, 0L, 16777214))
        ec9.f(
            jj8.a.a(gd.k),
            sj9.J(
                484558238,
                we8(
                    e, finalLimits, gd, fieldState, enabledValue, nf, interactionSource, function, padding,
                    mergedStyle, finalKeyboard, actions, finalScroll, finalShape,
                ),
                composerImpl,
            ),
            composerImpl,
            56,
        )
        finalEnabled = enabledValue
    } else {
        composerImpl.b0()
        finalEnabled = z
        finalStyle = sj
        finalLimits = oq
        finalKeyboard = kx
        finalScroll = te
        finalShape = gk
    }
    val restartScope = composerImpl.w()
    if (restartScope != null) {
        restartScope.d = ye8(
            fieldState, e, finalEnabled, finalStyle, finalLimits, function, finalKeyboard, actions, nf,
            finalScroll, finalShape, gd, padding, i, i1, i2, i3,
        )
    }
}

public fun toSwitchState(on: Boolean): kp8 =
    if (on) kp8.On else kp8.Off

/**
 * Fills in defaults and forwards to DraggableScrollbar. In the default branch the colors become
 * fd7 with two la5.f zero colors, which DraggableScrollbar treats as unset, so the thumb takes the
 * o21.a color and the 0.1 and 0.3 alphas. The other defaults are minThumbSize 36, endPadding 3.46,
 * thickness 3.64 and cornerRadius NaN. The gd7 restart lambda keeps the resolved values.
 */
public fun DefaultDraggableScrollbar(
    m: m44,
    e: e55,
    kw: kw5,
    fd: fd7,
    thickness: Float,
    cornerRadius: Float,
    minThumbSize: Float,
    endPadding: Float,
    d: d91,
    i: Int,
) {
    val composerImpl = d as ow2
    composerImpl.i0(922767064)
    val dirty = i or (if (composerImpl.h(m)) 4 else 2) or (if (composerImpl.h(e)) 32 else 16) or 0x180 or
        (if (composerImpl.h(kw)) 2048 else 1024) or 0x6db2000
    var colors = fd
    var thicknessValue = thickness
    var radiusValue = cornerRadius
    var minSizeValue = minThumbSize
    var paddingValue = endPadding
    if (composerImpl.Y(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        composerImpl.d0()
        val resolvedDirty: Int
        if ((i and 1) != 0 && !composerImpl.D()) {
            composerImpl.b0()
            resolvedDirty = dirty and 0xe000.inv()
        } else {
            val colorSpace = x11.u
            val thumbColor = la5.f(0f, 0f, 0f, 0f, colorSpace)
            val trackColor = la5.f(0f, 0f, 0f, 0f, colorSpace)
            colors = fd7(thumbColor, trackColor)
            resolvedDirty = dirty and 0xe000.inv()
            minSizeValue = 36f
            paddingValue = 3.46f
            thicknessValue = 3.64f
            radiusValue = Float.NaN
        }
        composerImpl.t()
        // Shifting by 3 moves this function's bits into DraggableScrollbar's layout: 0x30 for e
        // becomes 0x180, 0xc00 for kw becomes 0x6000, and m keeps its 0xe bits. 0x30 and 0xc00
        // mark the two constant slots, and 0x36d80000 marks the four float slots. Because set bits
        // skip the check there, only m, e, kw and colors are checked again.
        val shifted = resolvedDirty shl 3
        DraggableScrollbar(
            m, e, kw, colors, thicknessValue, radiusValue, minSizeValue, paddingValue, composerImpl,
            (shifted and 0xe000) or ((resolvedDirty and 0xe) or 0x30 or (shifted and 0x380) or 0xc00) or 0x36d80000,
        )
    } else {
        composerImpl.b0()
    }
    val restartScope = composerImpl.w()
    if (restartScope != null) {
        restartScope.d = gd7(m, e, kw, colors, thicknessValue, radiusValue, minSizeValue, paddingValue, i)
    }
}

/**
 * Composable that forwards to gt5.d with visible, the End anchor, onDismiss, onConfirm and a
 * content lambda dv1. The items m, expanded and the focus manager from fa1.h are wrapped by
 * androidx.compose.runtime.c.j and captured by dv1 together with m and sheetState. The 0x6000 slot
 * checks a constant null.
 */
public fun BottomSheetMultiple(
    m: ArrayList<*>,
    visible: Boolean,
    onDismiss: Function0<*>,
    onConfirm: Function0<*>,
    sheetState: a32,
    expanded: Boolean,
    f3: d91,
    i: Int,
) {
    val composerImpl = f3 as ow2
    composerImpl.i0(-1568640380)
    var dirty = if ((i and 6) == 0) {
        (if (if ((i and 8) == 0) composerImpl.h(m) else composerImpl.j(m)) 4 else 2) or i
    } else {
        i
    }
    if ((i and 0x30) == 0) dirty = dirty or (if (composerImpl.i(visible)) 32 else 16)
    if ((i and 0x180) == 0) dirty = dirty or (if (composerImpl.j(onDismiss)) 256 else 128)
    if ((i and 0xc00) == 0) dirty = dirty or (if (composerImpl.j(onConfirm)) 2048 else 1024)
    if ((i and 0x6000) == 0) dirty = dirty or (if (composerImpl.h(null)) 16384 else 8192)
    if ((0x30000 and i) == 0) dirty = dirty or (if (composerImpl.h(sheetState)) 131072 else 65536)
    val changed = if ((0x180000 and i) == 0) dirty or (if (composerImpl.i(expanded)) 1048576 else 524288) else dirty
    if (composerImpl.Y(changed and 1, (0x92493 and changed) != 599186)) {
        composerImpl.d0()
        if ((i and 1) != 0 && !composerImpl.D()) {
            composerImpl.b0()
        }
        composerImpl.t()
        val focusManager = composerImpl.l(fa1.h) as p23
        val itemsState = androidx.compose.runtime.c.j(m, composerImpl)
        val expandedState = androidx.compose.runtime.c.j(expanded, composerImpl)
        val focusState = androidx.compose.runtime.c.j(focusManager, composerImpl)
        val anchor = mf6.End
        val content = sj9.J(-621549938, dv1(focusState, itemsState, expandedState, m, sheetState, 12), composerImpl)
        // (changed shr 3) and 0xe moves the bits for visible from 0x30 to 0x6. The shift by 9
        // moves the bits for onDismiss from 0x180 to 0x30000, those for onConfirm from 0xc00 to
        // 0x180000, and the 0x6000 bits to 0xc00000.
        val shifted = changed shl 9
        gt5.d(
            visible, null, null, anchor, false, onDismiss, onConfirm, 0f, content, composerImpl,
            ((changed shr 3) and 0xe) or 0x30000c00 or (0x70000 and shifted) or (0x380000 and shifted) or
                (shifted and 0x1c00000),
        )
    } else {
        composerImpl.b0()
    }
    val restartScope = composerImpl.w()
    if (restartScope != null) {
        restartScope.d = au1(m, visible, onDismiss, onConfirm, sheetState, expanded, i)
    }
}

/**
 * Finds the first filtered child in the aapt namespace with local name "attr" whose name attribute
 * is the node's prefix for the Android namespace, a colon and name. When that prefix is "android",
 * looking up fillColor matches "android:fillColor". Returns null when no child matches.
 */
public fun inlineAttribute(node: f62, name: String): f62? {
    val prefix: String = (node.b as Node).lookupPrefix("http://schemas.android.com/apk/res/android")
    return sequence(ud9(node, null)).filter(og.m).firstOrNull { child ->
        val namespace: String = (child.b as Node).namespaceURI
        if (namespace != "http://schemas.android.com/aapt") return@firstOrNull false
        val localName: String = (child.b as Node).localName
        if (localName != "attr") return@firstOrNull false
        val attribute: String = child.c.getAttribute("name")
        attribute == "$prefix:$name"
    }
}

/**
 * Any blank value, whitespace-only included, comes back as null, so each caller's ?: default also
 * covers empty attributes.
 */
public fun androidAttribute(node: f62, name: String): String? {
    val value: String = node.c.getAttributeNS("http://schemas.android.com/apk/res/android", name)
    return if (!value.isBlank()) value else null
}

/**
 * Two os7 sources match when their c values are equal, any two ps7 sources always match, and all
 * other pairs fall back to equals.
 */
public fun isSameSource(first: rs7, second: rs7?): Boolean {
    if (first is os7 && second is os7) {
        return first.c == second.c
    }
    if (first is ps7 && second is ps7) {
        return true
    }
    return first == second
}

/**
 * Compares the current thread's Looper with the handler's by identity and, when they differ,
 * throws IllegalStateException naming both threads. A thread with no Looper is reported as "null
 * current looper". The StringBuilder size is only a starting capacity and does not limit the
 * message.
 */
public fun checkOnHandlerThread(handler: Handler) {
    val looper = Looper.myLooper()
    if (looper !== handler.looper) {
        val currentName: String? = if (looper != null) looper.thread.name else "null current looper"
        val expectedName: String? = handler.looper.thread.name
        val builder = StringBuilder(currentName.toString().length + (expectedName.toString().length + 35) + 1)
        builder.append("Must be called on ").append(expectedName).append(" thread, but got ").append(currentName)
        throw IllegalStateException(builder.append(".").toString())
    }
}

/**
 * Does nothing for a non-null value and otherwise calls lq6.h with "null reference";
 * checkNotNullWithMessage below does the same with the caller's message.
 */
public fun checkNotNullReference(value: Any?) {
    if (value != null) {
        return
    }
    lq6.h("null reference")
}

public fun checkNotNullWithMessage(value: Any?, message: String) {
    if (value != null) {
        return
    }
    lq6.h(message)
}

/**
 * Checks its arguments through ve3.a, then builds a StaticLayout over characters 0 until end with
 * line spacing add 0 and multiplier 1 and no indents. end must lie in 0..text.length, and
 * maxLines, width and ellipsizedWidth must not be negative. Version checks gate extra builder
 * setup: la7.v runs from API 28, m3.m with the two line-break styles from API 33, so those values
 * are ignored on older versions, and tp.r from API 35.
 */
public fun buildStaticLayout(
    text: CharSequence,
    paint: TextPaint,
    width: Int,
    end: Int,
    textDirection: TextDirectionHeuristic,
    alignment: Layout.Alignment,
    maxLines: Int,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int,
    justificationMode: Int,
    includePadding: Boolean,
    breakStrategy: Int,
    lineBreakStyle: Int,
    lineBreakWordStyle: Int,
    hyphenationFrequency: Int,
): StaticLayout {
    if (end < 0) {
        ve3.a("invalid start value")
    }
    val length = text.length
    if (end < 0 || end > length) {
        ve3.a("invalid end value")
    }
    if (maxLines < 0) {
        ve3.a("invalid maxLines value")
    }
    if (width < 0) {
        ve3.a("invalid width value")
    }
    if (ellipsizedWidth < 0) {
        ve3.a("invalid ellipsizedWidth value")
    }
    val builder = StaticLayout.Builder.obtain(text, 0, end, paint, width)
    builder.setTextDirection(textDirection)
    builder.setAlignment(alignment)
    builder.setMaxLines(maxLines)
    builder.setEllipsize(ellipsize)
    builder.setEllipsizedWidth(ellipsizedWidth)
    builder.setLineSpacing(0f, 1f)
    builder.setIncludePad(includePadding)
    builder.setBreakStrategy(breakStrategy)
    builder.setHyphenationFrequency(hyphenationFrequency)
    builder.setIndents(null, null)
    builder.setJustificationMode(justificationMode)
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 28) {
        la7.v(builder)
    }
    if (sdk >= 33) {
        m3.m(builder, lineBreakStyle, lineBreakWordStyle)
    }
    if (sdk >= 35) {
        tp.r(builder)
    }
    return builder.build()
}

/**
 * Dispatches on the outline type. au5 draws its rectangle through canvas.p. bu5 draws its path
 * when it has one; otherwise it draws the rounded rectangle with the radius pair unpacked from the
 * high and low halves of rounded.h. zt5 draws its path, and any other type calls lq6.q.
 */
public fun drawOutlineOnCanvas(canvas: pr0, outline: cu5, paint: gf) {
    if (outline is au5) {
        val rect = outline.f
        canvas.p(rect.a, rect.b, rect.c, rect.d, paint)
        return
    }
    if (outline is bu5) {
        val rounded = outline.f
        val radius = rounded.h
        val path = outline.g
        if (path != null) {
            canvas.i(path, paint)
            return
        }
        canvas.l(
            rounded.a, rounded.b, rounded.c, rounded.d,
            Float.fromBits((radius shr 32).toInt()),
            Float.fromBits((radius and 0xffffffffL).toInt()),
            paint,
        )
        return
    }
    if (outline is zt5) {
        canvas.i(outline.f, paint)
        return
    }
    lq6.q()
}

/**
 * Uses the same dispatch as drawOutlineOnCanvas, but draws through scope with color, alpha 1 and
 * style dl2.a. For a rounded outline without a path, only the high half of rounded.h is read and
 * packed into both halves of cornerRadius, so a radius pair (8, 4) is drawn as (8, 8).
 */
public fun drawOutline(scope: w12, outline: cu5, color: Long) {
    val style = dl2.a
    if (outline is au5) {
        val rect = outline.f
        val topLeft = (rect.a.toRawBits().toLong() shl 32) or (rect.b.toRawBits().toLong() and 0xffffffffL)
        scope.Q(color, topLeft, packSize(rect), 1f, style, 3)
        return
    }
    if (outline is bu5) {
        val path = outline.g
        if (path != null) {
            scope.w(path, color, 1f, style, 3)
            return
        }
        val rounded = outline.f
        val top = rounded.b
        val left = rounded.a
        val radius = Float.fromBits((rounded.h shr 32).toInt())
        val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
        val width = rounded.c - left
        val height = rounded.d - top
        val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        val cornerRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
        scope.E0(color, topLeft, size, cornerRadius, style, 1f)
        return
    }
    if (outline is zt5) {
        scope.w(outline.f, color, 1f, style, 3)
        return
    }
    lq6.q()
}

/**
 * mask chooses which arguments to drop: bit 4 replaces topLeft with offset 0, bit 8 replaces alpha
 * with NaN, and bit 0x40 drops drawStyle. A null style then falls back to the span style's q. The
 * canvas is moved by the offset and clipped to the layout size when layoutResult.d() is true and
 * input.f is not 3. Drawing then uses either the brush or a color. The finally block hands
 * previousSize back to u10.v even if drawing throws.
 */
public fun drawTextLayout(
    scope: w12,
    layoutResult: ni8,
    color: Long,
    topLeft: Long,
    alpha: Float,
    drawStyle: x12?,
    mask: Int,
) {
    val multiParagraph = layoutResult.b
    val input = layoutResult.a
    var offset = topLeft
    if ((mask and 4) != 0) {
        offset = 0L
    }
    var alphaValue = alpha
    if ((mask and 8) != 0) {
        alphaValue = Float.NaN
    }
    var style: x12? = if ((mask and 0x40) != 0) null else drawStyle
    val spanStyle = input.b.a
    val shadow = spanStyle.o
    val decoration = spanStyle.n
    if (style == null) {
        style = spanStyle.q
    }
    val context = scope.L0()
    val previousSize = context.a()
    context.b().m()
    try {
        val transform = context.c()
        transform.e(Float.fromBits((offset shr 32).toInt()), Float.fromBits((offset and 0xffffffffL).toInt()))
        // Clip overflowing text unless it is visible overflow
        if (layoutResult.d() && input.f != 3) {
            val size = layoutResult.c
            z12.k(transform, (size shr 32).toInt(), (size and 0xffffffffL).toInt(), 16)
        }
        val textStyle = input.b
        val brush = textStyle.b()
        // The brush is used only when the style has one and color is 16, the same value
        // StyledTextField tests. In that branch a NaN alpha is replaced by textStyle.a.b.t(),
        // while the color branch passes NaN to et5.J as it is.
        if (brush != null && color == 16L) {
            df.a(
                multiParagraph, scope.L0().b(), brush,
                if (alphaValue.isNaN()) textStyle.a.b.t() else alphaValue,
                shadow, decoration, style,
            )
        } else {
            multiParagraph.i(
                scope.L0().b(),
                et5.J(alphaValue, if (color != 16L) color else textStyle.c()),
                shadow, decoration, style,
            )
        }
    } finally {
        u10.v(context, previousSize)
    }
}

/**
 * Rounds to the nearest microsecond, millisecond or second, with halves going away from zero, and
 * right-aligns the text to six characters. The limits 999500 and 999500000 switch units exactly
 * where rounding would reach 1000: 999499 ns gives "999 µs", 999500 gives "  1 ms", and 1500000000
 * gives "  2 s ". Zero gives (0 - 500) / 1000, which truncates to 0. Seconds carry a trailing
 * space so they line up with the two-letter units.
 */
public fun formatDuration(nanos: Long): String {
    val text = when {
        nanos <= -999500000L -> "${(nanos - 500000000L) / 1000000000L} s "
        nanos <= -999500L -> "${(nanos - 500000L) / 1000000L} ms"
        nanos <= 0L -> "${(nanos - 500L) / 1000L} \u00b5s"
        nanos < 999500L -> "${(nanos + 500L) / 1000L} \u00b5s"
        nanos < 999500000L -> "${(nanos + 500000L) / 1000000L} ms"
        else -> "${(nanos + 500000000L) / 1000000000L} s "
    }
    return String.format("%6s", text)
}

/**
 * The value is inserted by its toString, so null yields a message that starts with "null".
 */
public fun unsupportedSaveMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

/**
 * True unless style.c?.b exists and the g72 built from its b has a equal to 1; any null along the
 * chain gives true.
 */
public fun hasDefaultPlatformMode(style: sj8): Boolean {
    val mode = style.c?.b?.let { g72(it.b) }
    return !(mode != null && mode.a == 1)
}

/**
 * With c() = 500 and e() = 120 the result is 380; when e() exceeds c() the result is 0, never
 * negative.
 */
public fun remainingRange(state: m44): Double {
    return (state.c() - state.e()).coerceAtLeast(0.0)
}

/**
 * Returns the cached icon when there is one. Otherwise it builds the icon from a fixed command
 * sequence on bu(3) inside a 24 by 24 builder named "Outlined.PhotoCamera" and adds it through
 * pb3.d with an es7 fill. The built result is stored in photoCameraIcon before it is returned.
 */
public fun getPhotoCamera(): qb3 {
    photoCameraIcon?.let { cached -> return cached }
    val builder = pb3("Outlined.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = es7(la5.i(4278190080L))
    val path = bu(3)
    path.l(14.12f, 4.0f)
    path.k(1.83f, 2.0f)
    path.j(20.0f, 6.0f)
    path.w(12.0f)
    path.j(4.0f, 18.0f)
    path.j(4.0f, 6.0f)
    path.i(4.05f)
    path.k(1.83f, -2.0f)
    path.i(4.24f)
    path.l(15.0f, 2.0f)
    path.j(9.0f, 2.0f)
    path.j(7.17f, 4.0f)
    path.j(4.0f, 4.0f)
    path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.w(12.0f)
    path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.i(16.0f)
    path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.j(22.0f, 6.0f)
    path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.i(-3.17f)
    path.j(15.0f, 2.0f)
    path.d()
    path.l(12.0f, 9.0f)
    path.f(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f)
    path.r(-1.35f, 3.0f, -3.0f, 3.0f)
    path.r(-3.0f, -1.35f, -3.0f, -3.0f)
    path.r(1.35f, -3.0f, 3.0f, -3.0f)
    path.m(-2.0f)
    path.f(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
    path.r(2.24f, 5.0f, 5.0f, 5.0f)
    path.r(5.0f, -2.24f, 5.0f, -5.0f)
    path.r(-2.24f, -5.0f, -5.0f, -5.0f)
    path.d()
    pb3.d(builder, path.a, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
    return builder.e().also { result ->
        photoCameraIcon = result
    }
}

/**
 * Prepares "SELECT changes()", which in SQLite reports the rows changed by the most recent INSERT,
 * UPDATE or DELETE on this connection, and reads column 0. use closes the statement even if
 * reading throws. toInt keeps only the low 32 bits of the Long.
 */
public fun changedRowCount(connection: n77): Int {
    val statement = connection.i0("SELECT changes()")
    val count = statement.use {
        it.e0()
        it.getLong(0)
    }
    return count.toInt()
}

/**
 * Uses the same caching as getPhotoCamera, for a "Filled.Visibility" icon whose path starts from
 * o31.d(12, 4.5).
 */
public fun getVisibility(): qb3 {
    visibilityIcon?.let { cached -> return cached }
    val builder = pb3("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = es7(la5.i(4278190080L))
    val path = o31.d(12.0f, 4.5f)
    path.e(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
    path.f(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
    path.r(9.27f, -3.11f, 11.0f, -7.5f)
    path.f(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
    path.d()
    path.l(12.0f, 17.0f)
    path.f(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
    path.r(2.24f, -5.0f, 5.0f, -5.0f)
    path.r(5.0f, 2.24f, 5.0f, 5.0f)
    path.r(-2.24f, 5.0f, -5.0f, 5.0f)
    path.d()
    path.l(12.0f, 9.0f)
    path.f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
    path.r(1.34f, 3.0f, 3.0f, 3.0f)
    path.r(3.0f, -1.34f, 3.0f, -3.0f)
    path.r(-1.34f, -3.0f, -3.0f, -3.0f)
    path.d()
    pb3.d(builder, path.a, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
    return builder.e().also { result ->
        visibilityIcon = result
    }
}

/**
 * Accepts only the ASCII digits 0 to 9, so a digit from another script returns false here. Inside
 * this package this declaration takes priority over the standard library's Char.isDigit, which
 * accepts all Unicode decimal digits.
 */
public fun Char.isDigit(): Boolean {
    return this in '0'..'9'
}
