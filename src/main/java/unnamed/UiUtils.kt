/*
 * Top-level helpers serving UI drawing, a syntax tree, a script runtime and work scheduling. Three
 * icon getters each build a vector path once and memoize it in a top-level field, so later calls
 * return the same object. The tree helpers walk node children and turn matched nodes into cleaned
 * strings. Script property definition runs from setPropertyOrThrow to definePropertyAsync, which
 * reads the current descriptor, and then to validateDescriptor, which decides and stores.
 * Composer-driven functions read a remembered value with T(), compare it to the empty marker
 * c91.a, store a fresh one with q0() when it is missing or its keys changed, and the restartable
 * ones end by handing w() a lambda that recalls them with the same arguments.
 */
package unnamed

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.KeyEvent
import android.widget.EdgeEffect
import androidx.work.impl.WorkDatabase
import java.lang.reflect.Method
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

/**
 * Cache for getDescriptionIcon; it stays null until the first call builds the icon.
 */
@JvmField
var descriptionIcon: qb3? = null

/**
 * Cache for getHealthAndSafetyIcon; it stays null until the first call builds the icon.
 */
@JvmField
var healthAndSafetyIcon: qb3? = null

@JvmField
var cachedClass: Class<*>? = null

@JvmField
var cachedMethod: Method? = null

/**
 * Cache for getMailIcon; it stays null until the first call builds the icon.
 */
@JvmField
var mailIcon: qb3? = null

/**
 * Builds the "Filled.Description" icon once and caches it.
 */
fun getDescriptionIcon(): qb3 {
    // The field is read once into a local so that the null check and the returned value see the
    // same reference.
    val current = descriptionIcon
    if (current != null) return current
    // The four 24.0f arguments give the grid that every coordinate literal in the path below is
    // written in.
    val builder = pb3("Filled.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = es7(la5.i(4278190080L))
    val path = u10.c(14.0f, 2.0f, 6.0f, 2.0f)
    path.f(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
    path.j(4.0f, 20.0f)
    path.f(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
    path.j(18.0f, 22.0f)
    path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.j(20.0f, 8.0f)
    path.k(-6.0f, -6.0f)
    path.d()
    path.l(16.0f, 18.0f)
    path.j(8.0f, 18.0f)
    path.w(-2.0f)
    path.i(8.0f)
    path.w(2.0f)
    path.d()
    path.l(16.0f, 14.0f)
    path.j(8.0f, 14.0f)
    path.w(-2.0f)
    path.i(8.0f)
    path.w(2.0f)
    path.d()
    path.l(13.0f, 9.0f)
    path.j(13.0f, 3.5f)
    sy8.h(path, 18.5f, 9.0f, 13.0f, 9.0f)
    // The accumulated path data in path.a becomes one filled element of the builder.
    pb3.d(builder, path.a, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
    // The icon is built only on a cache miss and is stored before it is returned, so every later
    // call takes the early return above.
    return builder.e().also { descriptionIcon = it }
}

/**
 * Builds the "Filled.HealthAndSafety" icon once and caches it.
 */
fun getHealthAndSafetyIcon(): qb3 {
    val current = healthAndSafetyIcon
    if (current != null) return current
    // The builder is set up exactly as in getDescriptionIcon; only the name and the path commands
    // differ.
    val builder = pb3("Filled.HealthAndSafety", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = es7(la5.i(4278190080L))
    val path = bu(3)
    path.l(10.5f, 13.0f)
    path.h(8.0f)
    path.w(-3.0f)
    path.i(2.5f)
    path.v(7.5f)
    path.i(3.0f)
    path.v(10.0f)
    path.h(16.0f)
    path.w(3.0f)
    path.i(-2.5f)
    path.w(2.5f)
    path.i(-3.0f)
    path.v(13.0f)
    path.d()
    path.l(12.0f, 2.0f)
    path.j(4.0f, 5.0f)
    path.w(6.09f)
    path.f(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f)
    path.f(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f)
    path.v(5.0f)
    path.j(12.0f, 2.0f)
    path.d()
    // As in the other icon getters, this path is the single element added before the build.
    pb3.d(builder, path.a, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
    // The icon is stored here, so later calls return this same instance.
    return builder.e().also { healthAndSafetyIcon = it }
}

/**
 * The key code moves into the upper 32 bits and leaves the lower half zero; keyCode 4 gives 4 shl
 * 32 = 17179869184.
 */
inline val KeyEvent.packKeyCode: Long
    get() = keyCode.toLong() shl 32

/**
 * Builds the "Outlined.Mail" icon once and caches it.
 */
fun getMailIcon(): qb3 {
    // This follows the same memoizing pattern as the other icon getters, with the Outlined.Mail
    // path.
    val current = mailIcon
    if (current != null) return current
    val builder = pb3("Outlined.Mail", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = es7(la5.i(4278190080L))
    val path = o31.d(22.0f, 6.0f)
    path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.j(4.0f, 4.0f)
    path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.w(12.0f)
    path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.i(16.0f)
    path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.j(22.0f, 6.0f)
    path.d()
    path.l(20.0f, 6.0f)
    path.k(-8.0f, 4.99f)
    path.j(4.0f, 6.0f)
    path.i(16.0f)
    path.d()
    path.l(20.0f, 18.0f)
    path.j(4.0f, 18.0f)
    path.j(4.0f, 8.0f)
    path.k(8.0f, 5.0f)
    path.k(8.0f, -5.0f)
    path.w(10.0f)
    path.d()
    pb3.d(builder, path.a, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
    return builder.e().also { mailIcon = it }
}

/**
 * b() carries two 32-bit sizes in one Long. With b() = (100 shl 32) or 50, a Vertical k() gives
 * the lower half, 50, and any other k() gives the upper half, 100.
 */
inline val w44.mainAxisSize: Int
    get() = (if (k() == tt5.Vertical) b() and 0xFFFFFFFFL else b() shr 32).toInt()

/**
 * Only the two basic actions are mapped; any other action value, such as ACTION_MULTIPLE, gives 0.
 */
fun KeyEvent.mapKeyAction(): Int = when (action) {
    KeyEvent.ACTION_DOWN -> 2
    KeyEvent.ACTION_UP -> 1
    else -> 0
}

/**
 * The node's text is taken from the source through lh9.p, and each match of the regex l92.a is
 * then rewritten by the y72(14) transform.
 */
fun cleanText(node: i, text: CharSequence): String {
    val raw = lh9.p(node, text).toString()
    return l92.a.replace(raw, y72(14))
}

/**
 * An empty argument selects the shared x08.b and builds no new x08; either way the result holds
 * exactly one expression under the name "global-state".
 */
fun createGlobalState(
    applyLxml: String,
): zv2 {
    val identifierExpression = if (applyLxml.isEmpty()) {
        x08.b
    } else {
        x08(applyLxml)
    }
    return zv2("global-state", listOf<tm0>(identifierExpression))
}

/**
 * Returns a view of this list without its first and last element.
 */
fun List<Any>.dropEnds(): List<Any> {
    // The result is a live view that shares storage with the receiver. For [a, b, c, d] it gives
    // [b, c]. Any list with fewer than two elements makes subList throw, because the end index
    // falls below the start.
    return subList(1, size - 1)
}

/**
 * o() is asked about "get" first, and about "set" only when that fails, because || short-circuits;
 * each call may suspend.
 */
suspend inline fun bs3.hasGetOrSet(
    runtime: vc7
): Boolean {
    return o(ad1.A("get"), runtime) ||
            o(ad1.A("set"), runtime)
}

/**
 * The same short-circuit order applies: "writable" is checked only when "value" is absent.
 */
suspend inline fun bs3.hasValueOrWritable(
    runtime: vc7
): Boolean {
    return o(ad1.A("value"), runtime) ||
            o(ad1.A("writable"), runtime)
}

/**
 * Collects label/value text pairs of [node] into [map], descending one level into its children
 * when [isRoot] is set.
 */
fun collectNodeText(
    map: MutableMap<String, String?>,
    node: i,
    text: CharSequence,
    isRoot: Boolean = true,
) {
    // Each branch yields a label and an optional title. A null label means the node adds nothing
    // to map.
    val (labelRaw, titleRaw) = when (node.type) {
        // The label comes from the direct lh9.x lookup, and the title is left null so the lh9.y
        // fallback below can supply it.
        lh9.w -> {
            val labelNode = lh9.l(node, lh9.x)
            val label = labelNode?.let { cleanText(it, text) }
            val title = null

            Pair(label, title)
        }

        // This works like the branch above, with the lh9.A lookup feeding the label.
        lh9.B -> {
            val labelNode = lh9.l(node, lh9.A)
            val label = labelNode?.let { cleanText(it, text) }
            val title = null

            Pair(label, title)
        }

        lh9.F -> {
            // Node types are compared by their a field here, not by identity. A node with no such
            // child uses its own text.
            val labelNode = node.children.find { it.type.a == lh9.F.a } ?: node
            val label = cleanText(labelNode, text)

            // This node type maps its text to itself.
            Pair(label, label)
        }

        else -> Pair(null, null)
    }

    // An existing entry with the same label is overwritten. A label whose title lookup also fails
    // is stored with a null value.
    val label = labelRaw
    if (label != null) {
        val title = titleRaw
            ?: lh9.l(node, lh9.y)?.let { cleanText(it, text) }
        map[label] = title
    }

    // Only the root call descends, and it passes isRoot = false, so grandchildren are never
    // visited.
    if (isRoot) {
        for (c in node.children) {
            collectNodeText(map, c, text, isRoot = false)
        }
    }
}

/**
 * Replaces the type of matching leaf nodes with [os], descending into composite nodes.
 */
fun remapChildSemantics(
    os: os4,
    children: List<i?>
): ArrayList<i?> {
    // The output keeps the input's length and order, and null entries pass through unchanged by
    // way of the else branch.
    val result = ArrayList<i?>(children.size)
    for (child in children) {
        val mapped = when (child) {
            is x54 -> {
                // A leaf is retyped only when its a is one of these three types; its b and c are
                // copied into the new x54.
                if (child.a == iw2.c || child.a == lh9.F || child.a == vg0.V) {
                    x54(os, child.b, child.c, 0)
                } else {
                    child
                }
            }
            is k91 -> k91(child.a, remapChildSemantics(os, child.e))
            else -> child
        }
        result.add(mapped)
    }
    return result
}

/**
 * The result is a new n21 built positionally from base colors plus opaque blends. The completed
 * flag only changes the scrim alpha.
 */
fun buildColorScheme(
    base: a65,
    completed: Boolean,
): n21 {
    val sColor = base.s
    val wColor = base.w
    val tColor = base.t
    // Here t at 80% alpha is composited over s; blendColors returns the result fully opaque.
    val tOverS = blendColors(a11.b(0.8f, tColor), sColor)
    val tOverW = blendColors(a11.b(0.8f, tColor), wColor)
    val aColor = base.a
    val faintAOverS = blendColors(a11.b(0.2f, aColor), sColor)
    val dimAOverS = blendColors(a11.b(0.38f, aColor), sColor)
    val bColor = base.b
    // This is a two-layer blend: b at 38% goes over the color that was already made by putting a
    // at 38% over s.
    val dimBOverA = blendColors(a11.b(0.38f, bColor), dimAOverS)
    // These inputs are the same as for dimAOverS, so the color is equal to it; it is recomputed as
    // the base for the 60% b layer and for its own constructor slot.
    val dimAOverS2 = blendColors(a11.b(0.38f, aColor), sColor)
    val mediumBOverA = blendColors(a11.b(0.6f, bColor), dimAOverS2)
    val dimAOverS3 = blendColors(a11.b(0.38f, aColor), sColor)
    val halfZOverS = blendColors(a11.b(0.5f, base.z), sColor)
    val dimTOverZ = blendColors(a11.b(0.38f, tColor), halfZOverS)
    val mediumWOverS = blendColors(a11.b(0.6f, wColor), sColor)
    val dimTOverW = blendColors(a11.b(0.38f, tColor), mediumWOverS)
    // The scrim is not blended, so it keeps its alpha: 0.6 when completed and 0.3 otherwise.
    val scrim = a11.b(if (completed) 0.6f else 0.3f, la5.i(4278190080L))

    // The arguments bind by position only. Several base colors, such as base.t and base.A, fill
    // more than one slot, so reordering any of them changes which scheme role receives which
    // color.
    return n21(
        base.a, base.b, base.c, base.d, base.e, base.f, base.g, base.h,
        dimAOverS, dimBOverA, dimAOverS2, mediumBOverA, dimAOverS3,
        base.i, base.j, base.z, base.y, base.w, base.t,
        halfZOverS, dimTOverZ, mediumWOverS, dimTOverW,
        base.m, base.n, base.x,
        base.A, base.o, base.p, base.p, base.q, base.r,
        base.a, base.s, base.t, base.u, tOverS,
        base.A, base.A, base.t, base.v, base.t, base.A, base.w, tOverW, base.x, base.t, base.y, base.z,
        scrim, base.a, base.w, faintAOverS
    )
}

/**
 * Bit 1 of [defaults] replaces [longBankTooltipText] with the current scheme color.
 */
fun createDefaultColors(
    longBankTooltipText: Long,
    composer: d91,
    defaults: Int,
): yo1 {
    // The passed color is kept unless the lowest bit of defaults is set. For example, defaults = 3
    // takes the scheme color and defaults = 2 keeps the argument.
    var color = longBankTooltipText
    if (defaults and 1 != 0) {
        color = ((composer as ow2).l(ku4.a) as iu4).a.o
    }
    val local = ku4.a
    val composerImpl = composer as ow2
    // Every color reads the composition local ku4.a again through l() and casts the result to iu4.
    val faint = a11.b(0.1f, (composerImpl.l(local) as iu4).a.o)
    val baseColor = (composerImpl.l(local) as iu4).a.B
    val veryFaint = a11.b(0.02f, (composerImpl.l(local) as iu4).a.o)
    // The luminance-like value from la5.J picks one of two fixed five-color sets. For example, 0.3
    // selects the first literal in each pair.
    val isDark = la5.J((composerImpl.l(local) as iu4).a.n) < 0.5f
    val starFrameGradient = ro1(
        la5.i(if (isDark) 4282684408L else 4278807002L),
        la5.i(if (isDark) 4282366288L else 4279926583L),
        la5.i(if (isDark) 4289428984L else 4286730463L),
        la5.i(if (isDark) 4291991842L else 4288308992L),
        la5.i(if (isDark) 4294463817L else 4291764782L),
    )
    val schemeColorI = (composerImpl.l(local) as iu4).a.i
    val schemeColorH = (composerImpl.l(local) as iu4).a.h
    return yo1(color, faint, faint, baseColor, veryFaint, starFrameGradient, schemeColorI, schemeColorH)
}

suspend fun definePropertyAsync(
    target: bs3,
    key: bs3,
    descriptor: bs3,
    runtime: vc7,
): Any? {
    // Only rs3 targets provide a current descriptor and an extensible flag. Any other target
    // arrives with null and false, so validateDescriptor returns false at its first check.
    val preDefined = if (target is rs3) target.S(key, runtime) else null
    val isExtensible = target is rs3 && target.g()
    // The Boolean result is returned as Any?, and setPropertyOrThrow casts it back.
    return validateDescriptor(target, key, isExtensible, descriptor, preDefined, runtime)
}

/**
 * Returns the title of [node], or the label of a nested reference mapped through [resolver].
 */
fun findLabel(
    node: i,
    text: String,
    resolver: lr6?,
): String? {
    // The first lh9.y descendant found depth-first wins, and its cleaned text is returned without
    // consulting the resolver.
    val titleNode = findDescendantByRole(node, lh9.y)
    if (titleNode != null) {
        return cleanText(titleNode, text)
    }

    // When there is no title, an lh9.C heading is tried first and then lh9.D; with neither, the
    // result is null.
    val headingNode = findDescendantByRole(node, lh9.C)
        ?: findDescendantByRole(node, lh9.D) ?: return null

    // The text must come from a direct lh9.x lookup on the heading node, not from a deeper search.
    val textNode = lh9.l(headingNode, lh9.x) ?: return null
    val textValue = cleanText(textNode, text)

    // The heading text is never returned as it is. It is returned only after the resolver maps it
    // to a non-empty string; otherwise the result is null.
    if (textValue != null && resolver != null) {
        val mapped = resolver.a(textValue)
        if (mapped.isNotEmpty()) {
            return mapped
        }
    }

    return null
}

fun resolveViewModel(
    modelClass: KClass<*>,
    store: m69,
    extras: sh1,
    qualifier: sb7?,
    parameters: (() -> Any?)?,
): f69? {
    // The factory carries the class, qualifier and parameter supplier, and the provider ties it to
    // the given store and extras.
    val factory = gy3(modelClass, qualifier, parameters)
    val provider = rd0(store, factory, extras)
    val qualifiedName = modelClass.qualifiedName
    if (qualifiedName != null) {
        // The key embeds the class's qualified name, so repeated requests for the same class share
        // one store entry.
        return provider.x("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass)
    }
    // Local and anonymous classes have no qualified name. aa2.n receives the message, and null is
    // returned if that call returns.
    aa2.n("Local and anonymous classes can not be ViewModels")
    return null
}

/**
 * The return type Nothing means every call ends in the mi7 throw.
 */
fun throwUnknownField(index: Int): Nothing {
    throw mi7(wh7.k("An unknown field for index ", index))
}

/**
 * Resolves a packed text unit [size] to a float value; unknown unit types give 0.
 */
fun resolveToPixels(dimen: Float, size: Long, density: nr1): Float {
    // kk8.b extracts the unit type from the packed value. The first type is converted through
    // density.d1, and the second scales dimen by the stored value; for example, a value of 1.5
    // with a dimen of 14 gives 21.
    val sizeType = kk8.b(size)
    if (lk8.a(sizeType, 4294967296L)) return density.d1(size)
    if (lk8.a(sizeType, 8589934592L)) {
        return kk8.c(size) * dimen
    }
    return 0f
}

/**
 * Checks [descriptor] against the [current] descriptor of [key] on [target] and, when allowed,
 * stores the new property on [target].
 */
suspend fun validateDescriptor(
    target: bs3,
    key: bs3,
    isExtensible: Boolean,
    descriptor: bs3,
    current: xp3?,
    runtime: vc7,
): Boolean {
    // This is the branch for a property not defined yet. A non-extensible target rejects it, and
    // an iz8 target reports success without storing anything.
    if (current == null) {
        if (!isExtensible) {
            return false
        }
        if (target is iz8) {
            return true
        }
        // A descriptor with get or set becomes an accessor whose getter and setter pass through
        // bd7.b when present; any other descriptor becomes a data value, even when "value" is
        // absent.
        val newValue: dt3 = if (descriptor.hasGetOrSet(runtime)) {
            val getter = descriptor.a(ad1.A("get"), runtime)?.let { bd7.b(it) }
            val setter = descriptor.a(ad1.A("set"), runtime)?.let { bd7.b(it) }
            bt3(getter, setter)
        } else {
            ct3(descriptor.a(ad1.A("value"), runtime))
        }
        // A target that is not rs3 cannot hold the property, so an error built by the runtime is
        // thrown instead.
        if (target !is rs3) {
            throw td1.s(runtime).l().c0(vr3.a(ad1.A("$target is not an object")), runtime) as Throwable
        }
        // A flag present in the descriptor is true when runtime.X returns false for its value. An
        // absent enumerable or configurable flag defaults to false.
        val enumerable = if (descriptor.o(ad1.A("enumerable"), runtime)) {
            !runtime.X(descriptor.a(ad1.A("enumerable"), runtime))
        } else {
            false
        }
        val configurable = if (descriptor.o(ad1.A("configurable"), runtime)) {
            !runtime.X(descriptor.a(ad1.A("configurable"), runtime))
        } else {
            false
        }
        // An absent writable flag defaults to whether the descriptor has a "set" key.
        val writable = if (descriptor.o(ad1.A("writable"), runtime)) {
            !runtime.X(descriptor.a(ad1.A("writable"), runtime))
        } else {
            descriptor.o(ad1.A("set"), runtime)
        }
        target.k(key, newValue, runtime, enumerable, configurable, writable)
        return true
    }

    // These checks run only for an existing property whose configurable flag d is false. If the
    // descriptor asks for configurable and runtime.X returns false for its value, the change is
    // rejected.
    if (current.d == false) {
        if (descriptor.o(ad1.A("configurable"), runtime)) {
            if (!runtime.X(descriptor.a(ad1.A("configurable"), runtime))) {
                return false
            }
        }
        // A descriptor with neither value nor writable returns true without storing in two cases:
        // it has get or set while the current value is an accessor, or it has neither while the
        // current value is data.
        if (!descriptor.hasValueOrWritable(runtime)) {
            if (descriptor.hasGetOrSet(runtime) != (current.a !is bt3)) {
                return true
            }
        }
        val currentValue = current.a
        // For a current accessor, the descriptor is compared with equals, and equality rejects the
        // change.
        if (currentValue is bt3) {
            if (descriptor.equals(currentValue)) {
                return false
            }
        } else if (current.b() == false) {
            if (descriptor.o(ad1.A("writable"), runtime)) {
                if (!runtime.X(descriptor.a(ad1.A("writable"), runtime))) {
                    return false
                }
            }
            if (!descriptor.o(ad1.A("value"), runtime)) {
                return false
            }
            val newValue = descriptor.a(ad1.A("value"), runtime)
            val oldValue = currentValue.a0(null, runtime)
            return bd7.e(newValue, oldValue)
        }
    }

    // Configurable properties, and non-configurable ones that pass the checks above, reach this
    // point. iz8 and non-rs3 targets succeed here without storing anything.
    if (target is iz8 || target !is rs3) {
        return true
    }
    // An absent configurable or enumerable flag keeps the current setting, while an absent
    // writable flag defaults to false in this variable.
    val configurable = if (descriptor.o(ad1.A("configurable"), runtime)) {
        !runtime.X(descriptor.a(ad1.A("configurable"), runtime))
    } else {
        current.d
    }
    val enumerable = if (descriptor.o(ad1.A("enumerable"), runtime)) {
        !runtime.X(descriptor.a(ad1.A("enumerable"), runtime))
    } else {
        current.a()
    }
    var writable = if (descriptor.o(ad1.A("writable"), runtime)) {
        !runtime.X(descriptor.a(ad1.A("writable"), runtime))
    } else {
        false
    }
    // The accessor path replaces the property with a new getter and setter pair.
    if (descriptor.hasGetOrSet(runtime)) {
        val getter = descriptor.a(ad1.A("get"), runtime)?.let { bd7.b(it) }
        val setter = descriptor.a(ad1.A("set"), runtime)?.let { bd7.b(it) }
        val accessor = bt3(getter, setter)
        // The second condition repeats the enclosing check, so writable becomes false whenever the
        // current property holds a data value.
        if (current.a is ct3 && descriptor.hasGetOrSet(runtime)) {
            writable = false
        }
        target.k(key, accessor, runtime, enumerable, configurable, writable)
        return true
    }
    // The data path uses its own writable default of true; the earlier writable variable is used
    // only by the accessor path.
    val newValue = ct3(descriptor.a(ad1.A("value"), runtime))
    val dataWritable = if (descriptor.o(ad1.A("writable"), runtime)) {
        !runtime.X(descriptor.a(ad1.A("writable"), runtime))
    } else {
        true
    }
    target.k(key, newValue, runtime, enumerable, configurable, dataWritable)
    return true
}

/**
 * Draws three animated items; starts one animation effect per item.
 */
fun drawIndicator(
    modifier: e55,
    color: Long,
    trackColor: Long,
    composer: d91,
    changed: Int
) {
    // i0 opens the restart group that w() closes at the end.
    val composerImpl = composer as ow2
    composerImpl.i0(713864179)
    // Bits 0x30 track color and bits 0x180 track trackColor. When the caller left them unset, g()
    // decides them: a change sets 32 or 256, and no change sets 16 or 128.
    var dirty = if ((changed and 0x30) == 0) {
        (if (composerImpl.g(color)) 32 else 16) or changed
    } else {
        changed
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(trackColor)) 256 else 128)
    }

    // (dirty and 0x93) equals 146 only when both colors report no change (16 and 128) and bit 2 is
    // set. Y then gets false, and the else branch skips through b0().
    if (composerImpl.Y(dirty and 1, (dirty and 0x93) != 146)) {
        var cached = composerImpl.T()
        val empty = c91.a
        if (cached == empty) {
            // The three animatables are created on the first composition only and are then reused
            // from the slot.
            cached = listOf(
                rr4.a(0.0f, 0.01f),
                rr4.a(0.0f, 0.01f),
                rr4.a(0.0f, 0.01f)
            )
            composerImpl.q0(cached)
        }
        val animatables = cached as List<*>
        // h0 and s(false) bracket the loop in its own group, so the slots inside it stay aligned.
        composerImpl.h0(-1171279227)
        animatables.forEachIndexed { index, item ->
            val animatable = item as yj
            // An item's effect is rebuilt when its animatable instance or its index changes; zc0
            // captures both.
            val invalid = composerImpl.j(animatable) or composerImpl.f(index)
            var effect = composerImpl.T()
            if (invalid || effect == empty) {
                effect = zc0(index, null, 1, animatable)
                composerImpl.q0(effect)
            }
            // c62.c runs the effect under the animatable as its key.
            c62.c(composerImpl, animatable, effect as suspend CoroutineScope.() -> Unit)
        }
        composerImpl.s(false)

        // Equal colors are passed to the draw lambda as a single flag.
        val sameColors = color == trackColor
        val semanticsModifier = lh7.b(modifier, true, s96(14))
        val sizedModifier = zv6.c0(so7.l(semanticsModifier, 96.0f, 48.0f), 8.0f)
        // (dirty and 0x70) == 32 and (dirty and 0x380) == 256 mean that color or trackColor
        // changed, and either one forces a new draw lambda.
        val invalid = composerImpl.j(animatables) or composerImpl.i(sameColors) or
            ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var onDraw = composerImpl.T()
        if (invalid || onDraw == empty) {
            val drawer = jx1(animatables, sameColors, color, trackColor)
            composerImpl.q0(drawer)
            onDraw = drawer
        }
        sj9.c(sizedModifier, onDraw as (Any?) -> Unit, composerImpl, 0)
    } else {
        composerImpl.b0()
    }

    // w() gives the restart scope when one exists; its lambda recalls this function with the
    // original arguments.
    val endRestart = composerImpl.w()
    if (endRestart != null) {
        endRestart.d = kx1(modifier, color, trackColor, changed, 0)
    }
}

fun composeKeyedField(
    formState: qs2,
    transform: (Any?) -> Unit,
    listener: (Any?, Any?) -> Unit,
    validator: ((Any?) -> Unit)?,
    enabled: Boolean,
    content: q61,
    composer: d91,
    changed: Int
) {
    val composerImpl = composer as ow2
    var isEnabled = enabled
    composerImpl.i0(1368680914)
    // The constant 0x1b6000 marks the enabled and content slots as already settled, so only the
    // four checked arguments can change the skip decision.
    val dirty = changed or
        (if (composerImpl.h(formState)) 4 else 2) or
        (if (composerImpl.j(transform)) 32 else 16) or
        (if (composerImpl.j(listener)) 256 else 128) or
        (if (composerImpl.j(validator)) 2048 else 1024) or
        0x1b6000

    // The function skips only when all tracked bits match the unchanged pattern and G() permits
    // it.
    if ((dirty and 0x492493) == 4793490 && composerImpl.G()) {
        composerImpl.b0()
    } else {
        composerImpl.h0(-1998588247)
        composerImpl.h0(1849434622)
        var cachedRegistry = composerImpl.T()
        val empty = c91.a
        if (cachedRegistry == empty) {
            // The registry is created once per call site and is shared by every field built there.
            cachedRegistry = rj2()
            composerImpl.q0(cachedRegistry)
        }
        val registry = cachedRegistry as rj2
        composerImpl.s(false)

        composerImpl.h0(917377474)
        composerImpl.h0(1131468654)
        composerImpl.h0(785853139)
        // Key derived from the composer's compound key hash.
        val uniqueKey = "field-" + composerImpl.U.toString(36)
        composerImpl.s(false)
        composerImpl.s(false)

        // The form's inner state c is the key. A different c builds a new xs2 with empty initial
        // dependencies, and the field's j flag is set to true on every composition that does not
        // skip.
        val innerState = (formState as rs2).c
        composerImpl.h0(5004770)
        val innerChanged = composerImpl.h(innerState)
        var cachedField = composerImpl.T()
        if (innerChanged || cachedField == empty) {
            val created = xs2(innerState, transform, listener, registry, validator, uniqueKey, emptySet())
            composerImpl.q0(created)
            cachedField = created
        }
        val field = cachedField as xs2
        composerImpl.s(false)
        (field.j as mr7).setValue(true)

        composerImpl.h0(5004770)
        val fieldChanged = composerImpl.h(field)
        var cachedDisposable = composerImpl.T()
        if (fieldChanged || cachedDisposable == empty) {
            // The disposable effect from wo2 and the launched effect from xf are each keyed on the
            // field, so a new field restarts both.
            cachedDisposable = wo2(2, field)
            composerImpl.q0(cachedDisposable)
        }
        val disposableEffect = cachedDisposable as (Any?) -> Any?
        composerImpl.s(false)
        c62.b(field, disposableEffect, composerImpl)

        composerImpl.h0(5004770)
        val fieldChangedAgain = composerImpl.h(field)
        var cachedLaunch = composerImpl.T()
        if (fieldChangedAgain || cachedLaunch == empty) {
            cachedLaunch = xf(field, null, 9)
            composerImpl.q0(cachedLaunch)
        }
        val launchedEffect = cachedLaunch as suspend CoroutineScope.() -> Unit
        composerImpl.s(false)
        c62.c(composerImpl, field, launchedEffect)

        composerImpl.s(false)
        composerImpl.s(false)
        // content receives the field together with changed bits of 48.
        content.invoke(field, composerImpl, 48)
        // The restart lambda gets true after a composing pass and the caller's enabled value after
        // a skipped one.
        isEnabled = true
    }

    val endRestart = composerImpl.w()
    if (endRestart != null) {
        endRestart.d = ys2(formState, transform, listener, validator, isEnabled, content, changed)
    }
}

fun composeTransitionBody(
    onDismissRequest: () -> Unit,
    canDismiss: () -> Unit,
    modifier: e55,
    sheetState: fn2,
    onValueChange: (Any?) -> Unit,
    shape: gk7,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Float,
    scrimColor: Long,
    dragHandle: q61,
    windowInsets: m99,
    content: q61,
    composer: d91,
    changed: Int
) {
    val composerImpl = composer as ow2
    composerImpl.i0(1591558964)
    // 0x1b0 marks two argument slots as settled. sheetState adds 2048 when h() reports a change
    // and 1024 when it does not.
    val dirty1 = changed or 0x1b0 or (if (composerImpl.h(sheetState)) 2048 else 1024)
    var dirty2 = (if ((changed and 0x6000) == 0) {
        dirty1 or (if (composerImpl.j(onValueChange)) 16384 else 8192)
    } else {
        dirty1
    }) or (if (composerImpl.h(shape)) 131072 else 65536)
    if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or (if (composerImpl.g(containerColor)) 1048576 else 524288)
    }
    val dirty = (if ((0xc00000 and changed) == 0) {
        dirty2 or (if (composerImpl.g(contentColor)) 8388608 else 4194304)
    } else {
        dirty2
    }) or 0x10000000

    var dismissCheck = canDismiss
    var sheetModifier = modifier
    var scrim = scrimColor
    var insets = windowInsets

    // (dirty and 0x12492493) equals 306783378 only when every tracked argument reports no change;
    // Y then lets the group skip.
    if (composerImpl.Y(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composerImpl.d0()
        val empty = c91.a
        val maskedDirty: Int
        // Caller-provided values are kept only on a restart (bit 1 of changed) when D() is false.
        // Otherwise the passed canDismiss, modifier, scrimColor and windowInsets are replaced by
        // the defaults below.
        if ((changed and 1) != 0 && !composerImpl.D()) {
            composerImpl.b0()
            // The mask clears the three bits in 0x70000000 before the dirty value is used further.
            maskedDirty = dirty and 0x8fffffff.toInt()
        } else {
            var cachedCheck = composerImpl.T()
            if (cachedCheck == empty) {
                cachedCheck = ag2(20)
                composerImpl.q0(cachedCheck)
            }
            val defaultCheck = cachedCheck as () -> Unit
            val palette = (composerImpl.l(ku4.a) as iu4).a
            dismissCheck = defaultCheck
            // The default scrim is palette.C at 32% alpha.
            scrim = a11.b(0.32f, palette.C)
            maskedDirty = dirty and 0x8fffffff.toInt()
            val insetsSource = ct5.o(composerImpl).g
            insets = z74(insetsSource, 48)
            sheetModifier = b55.a
        }
        // t() closes the defaults group that d0() opened.
        composerImpl.t()

        var cachedScope = composerImpl.T()
        if (cachedScope == empty) {
            // The coroutine scope is created once and stays for as long as this slot lives.
            cachedScope = c62.h(EmptyCoroutineContext, composerImpl)
            composerImpl.q0(cachedScope)
        }
        val scope = cachedScope as CoroutineScope
        // stateBits exceeds 2048 only when bit 0x1000 came in with changed. For example, if h()
        // added 2048, the value is 0x800 xor 0xc00 = 1024, and the second clause (maskedDirty and
        // 0xc00) == 2048 is what detects the change.
        val stateBits = (maskedDirty and 0x1c00) xor 0xc00

        // Each check below asks the composer again, as every call consumes a slot.
        val dismissChanged = ((stateBits > 2048 && composerImpl.h(sheetState)) || (maskedDirty and 0xc00) == 2048) or
            composerImpl.j(scope)
        var cachedAnimateDismiss = composerImpl.T()
        if (dismissChanged || cachedAnimateDismiss == empty) {
            // The dismiss animation lambda captures the sheet state, the scope and
            // onDismissRequest.
            cachedAnimateDismiss = g8(sheetState, scope, onDismissRequest, 27)
            composerImpl.q0(cachedAnimateDismiss)
        }
        val animateToDismiss = cachedAnimateDismiss as () -> Unit

        val scopeChanged = composerImpl.j(scope)
        val stateChanged = (stateBits > 2048 && composerImpl.h(sheetState)) || (maskedDirty and 0xc00) == 2048
        var cachedSettle = composerImpl.T()
        if ((scopeChanged or stateChanged) || cachedSettle == empty) {
            cachedSettle = lm2(scope, sheetState, onDismissRequest)
            composerImpl.q0(cachedSettle)
        }
        val settle = cachedSettle as (Any?) -> Unit

        val stateChangedForConnection = (stateBits > 2048 && composerImpl.h(sheetState)) || (maskedDirty and 0xc00) == 2048
        val connectionChanged = stateChangedForConnection or composerImpl.h(scope)
        var cachedConnection = composerImpl.T()
        if (connectionChanged || cachedConnection == empty) {
            // The nested scroll connection wraps a pre-fling and a fling handler that share the
            // same scope and sheet state.
            val onPreFling = rh2(scope, sheetState, 1)
            val onFling = ih1(21, sheetState, scope)
            val connection = kn2(sheetState, onPreFling, onFling)
            composerImpl.q0(connection)
            cachedConnection = connection
        }
        val nestedScrollConnection = cachedConnection as kn2

        // The current value is the effect key, so the onValueChange effect restarts each time it
        // changes.
        val targetValue = sheetState.d()
        val anchoredState = sheetState.j
        val callbackChanged = ((maskedDirty and 0xe000) == 16384) or
            ((stateBits > 2048 && composerImpl.h(sheetState)) || (maskedDirty and 0xc00) == 2048)
        var cachedValueEffect = composerImpl.T()
        if (callbackChanged || cachedValueEffect == empty) {
            cachedValueEffect = xf(onValueChange, sheetState, null, 7)
            composerImpl.q0(cachedValueEffect)
        }
        c62.c(composerImpl, targetValue, cachedValueEffect as suspend CoroutineScope.() -> Unit)

        // The anchors map keys a second effect, which restarts when the anchors change.
        val anchors = anchoredState.d()
        val anchorsChanged = (stateBits > 2048 && composerImpl.h(sheetState)) || (maskedDirty and 0xc00) == 2048
        var cachedAnchorsEffect = composerImpl.T()
        if (anchorsChanged || cachedAnchorsEffect == empty) {
            cachedAnchorsEffect = r70(sheetState, null, 3)
            composerImpl.q0(cachedAnchorsEffect)
        }
        c62.c(composerImpl, anchors, cachedAnchorsEffect as suspend CoroutineScope.() -> Unit)

        // The sheet is considered visible for any state except vm2.None.
        val isVisible = qf1.u(sheetState) != vm2.None
        val requestChanged = ((stateBits > 2048 && composerImpl.h(sheetState)) || (maskedDirty and 0xc00) == 2048) or
            composerImpl.j(scope)
        var cachedDismissRequest = composerImpl.T()
        if (requestChanged || cachedDismissRequest == empty) {
            cachedDismissRequest = lg0(sheetState, scope, dismissCheck, onDismissRequest)
            composerImpl.q0(cachedDismissRequest)
        }
        // The last argument passes 0x6000 together with bits taken from maskedDirty shifted right
        // by 3.
        xm2.a(
            cachedDismissRequest as () -> Unit,
            insets,
            sheetState,
            isVisible,
            sj9.J(
                -581799649,
                mm2(
                    sheetState, scrim, animateToDismiss, sheetModifier, nestedScrollConnection, settle,
                    shape, containerColor, contentColor, tonalElevation, dragHandle, scope, content
                ),
                composerImpl
            ),
            composerImpl,
            0x6000 or ((maskedDirty shr 3) and 0x380)
        )

        // Distinct group keys for the two branches keep the slot table consistent when
        // FullyExpanded appears in the anchors or disappears from them.
        if (anchoredState.d().containsKey(jn2.FullyExpanded)) {
            composerImpl.h0(2001663914)
            val expandChanged = (stateBits > 2048 && composerImpl.h(sheetState)) || (maskedDirty and 0xc00) == 2048
            var cachedExpandEffect = composerImpl.T()
            if (expandChanged || cachedExpandEffect == empty) {
                cachedExpandEffect = pm2(sheetState, null, 7)
                composerImpl.q0(cachedExpandEffect)
            }
            c62.c(composerImpl, sheetState, cachedExpandEffect as suspend CoroutineScope.() -> Unit)
            composerImpl.s(false)
        } else {
            composerImpl.h0(2001729262)
            composerImpl.s(false)
        }
    } else {
        composerImpl.b0()
    }

    val endRestart = composerImpl.w()
    if (endRestart != null) {
        // A restart receives the values chosen above, including any defaults, not the original
        // arguments.
        endRestart.d = nm2(
            onDismissRequest, dismissCheck, sheetModifier, sheetState, onValueChange, shape,
            containerColor, contentColor, tonalElevation, scrim, dragHandle, insets, content, changed
        )
    }
}

/**
 * Lets [effect] absorb [velocity] when the fling distance fits in the effect's remaining
 * distance scaled by [size]; returns the absorbed velocity or 0.
 */
fun absorbEdgeVelocity(effect: EdgeEffect, velocity: Float, size: Float, densityScope: nr1): Float {
    // For a density of 2 this gives 2 × 386.0878 × 160 × 0.84 ≈ 103780.4.
    val deceleration = (densityScope.density * 386.0878f * 160.0f * 0.84f).toDouble()
    val scaledVelocity = (abs(velocity) * 0.35f).toDouble()
    val friction = r42.a * deceleration
    // distance = friction × (scaledVelocity / friction)^(b/c), computed through ln and exp. A zero
    // velocity gives ln(0) = -∞, and therefore a distance of 0.
    val logRatio = ln(scaledVelocity / friction)
    val distance = (exp(r42.b / r42.c * logRatio) * friction).toFloat()
    val sdkInt = Build.VERSION.SDK_INT
    // Below SDK 31 the limit is 0, so only a non-positive distance is absorbed.
    if (distance <= (if (sdkInt >= 31) wb.d(effect) else 0.0f) * size) {
        val rounded = velocity.roundToInt()
        if (sdkInt >= 31) {
            effect.onAbsorb(rounded)
            return velocity
        }
        // On older SDKs onAbsorb runs only on a finished effect, but the velocity counts as
        // absorbed either way.
        if (effect.isFinished) {
            effect.onAbsorb(rounded)
        }
        return velocity
    }
    return 0.0f
}

fun toDrawable(painter: r93, resources: Resources): Drawable {
    // f22 hands back its stored drawable, vb0 gets a new BitmapDrawable around its bitmap, and any
    // other painter is wrapped in e4.
    if (painter is f22) {
        return painter.a
    }
    return if (painter is vb0) {
        val bitmap = painter.a
        BitmapDrawable(resources, bitmap)
    } else {
        e4(1, painter)
    }
}

/**
 * Wraps [drawable], keeping only the bitmap of a bitmap drawable.
 */
fun toPainter(drawable: Drawable): r93 {
    // A BitmapDrawable keeps only its bitmap, so converting back through toDrawable creates a new
    // BitmapDrawable rather than returning the original.
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        return vb0(bitmap)
    }
    return f22(drawable)
}

fun getLayoutBounds(coordinates: w04): zq6 {
    // With a parent, the bounds come from o0 relative to that parent. Without one, the packed size
    // is used; for example, C() = (200 shl 32) or 80 gives (0, 0, 200, 80).
    return coordinates.b0()?.o0(coordinates, true)
        ?: zq6(0f, 0f, (coordinates.C() shr 32).toInt().toFloat(), (coordinates.C() and 0xFFFFFFFFL).toInt().toFloat())
}

fun getClippedBounds(coordinates: w04, clipBounds: Boolean): zq6 {
    // The clamp limits come from the size of the outermost coordinates, with the upper 32 bits as
    // width and the lower 32 bits as height.
    val root = findRootCoordinates(coordinates)
    val width = (root.C() shr 32).toInt().toFloat()
    val height = (root.C() and 0xFFFFFFFFL).toInt().toFloat()

    val rect = root.o0(coordinates, clipBounds)
    var left = rect.a
    if (clipBounds) {
        if (left < 0f) left = 0f
        if (left > width) left = width
    }

    var top = rect.b
    if (clipBounds) {
        if (top < 0f) top = 0f
        if (top > height) top = height
    }

    var right = rect.c
    if (clipBounds) {
        if (right < 0f) right = 0f
        if (right > width) right = width
    }

    var bottom = rect.d
    if (clipBounds) {
        if (bottom < 0f) bottom = 0f
        if (bottom > height) bottom = height
    }

    // An empty width or height, for instance after clamping pushes both edges to 0, returns the
    // shared zq6.e.
    return if (left == right || top == bottom) {
        zq6.e
    } else {
        // Each corner is packed as raw float bits, x in the high half and y in the low half, and
        // then mapped by root.j. All four corners are mapped so that the box still covers the
        // shape when the mapping does not keep the axes.
        val packed1 = ((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL))
        val a1 = root.j(packed1)

        val packed2 = ((java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL))
        val a2 = root.j(packed2)

        val packed3 = ((java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xFFFFFFFFL))
        val a3 = root.j(packed3)

        val packed4 = ((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xFFFFFFFFL))
        val a4 = root.j(packed4)

        val x1 = java.lang.Float.intBitsToFloat((a1 shr 32).toInt())
        val x2 = java.lang.Float.intBitsToFloat((a2 shr 32).toInt())
        val x3 = java.lang.Float.intBitsToFloat((a3 shr 32).toInt())
        val x4 = java.lang.Float.intBitsToFloat((a4 shr 32).toInt())

        // The result is the axis-aligned box around the four mapped corners; an identity mapping
        // returns the clamped rect unchanged.
        val minX = min(x1, min(x2, min(x3, x4)))
        val maxX = max(x1, max(x2, max(x3, x4)))

        val y1 = java.lang.Float.intBitsToFloat((a1 and 0xFFFFFFFFL).toInt())
        val y2 = java.lang.Float.intBitsToFloat((a2 and 0xFFFFFFFFL).toInt())
        val y3 = java.lang.Float.intBitsToFloat((a3 and 0xFFFFFFFFL).toInt())
        val y4 = java.lang.Float.intBitsToFloat((a4 and 0xFFFFFFFFL).toInt())

        val minY = min(y1, min(y2, min(y3, y4)))
        val maxY = max(y1, max(y2, max(y3, y4)))

        zq6(minX, minY, maxX, maxY)
    }
}

fun wrapAsSource(sink: fo7): qo6 {
    return qo6(sink)
}

fun wrapAsTarget(source: ls7): so6 {
    return so6(source)
}

fun canScrollBy(pf: pf7, f: Float): Boolean {
    // A negative delta asks a.c() and a positive one asks a.d(). A delta of zero, or NaN, fails
    // both comparisons and gives false.
    val delta = pf.e(f)
    return if (delta < 0f) {
        pf.a.c()
    } else {
        if (delta > 0f) {
            pf.a.d()
        } else {
            false
        }
    }
}

fun checkContentUriWorkerLimit(database: WorkDatabase, eb: eb1, tb: tb9) {
    val list = mutableListOf(tb)
    var sum = 0
    while (list.isNotEmpty()) {
        val d = list.removeLast().d
        // A node counts when the collection reached through b.j.i is non-empty.
        sum += d.count { !(it.b.j.i as Collection<*>).isEmpty() }
    }

    if (sum != 0) {
        // The database query result is cast to Number, so it must be numeric.
        val enqueued = (ej1.b(database.z().a, true, false, kc9(1)) as Number).toInt()

        // The shown limit is 8 workers. For example, 6 already enqueued plus 3 new gives 9, which
        // exceeds it and triggers the aa2.n report.
        if (enqueued + sum > 8) {
            aa2.n(
                hv2.h(
                    enqueued,
                    sum,
                    "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: ",
                    ";\ncurrent enqueue operation count: ",
                    ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                )
            )
            return
        }
    }
}

/**
 * Valid indices run from 0 to size - 1; checkIndex(3, 3) fails.
 */
fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        val message = wh7.m("index: ", index, size, ", size: ")
        aa2.g(message)
    }
}

/**
 * Valid positions run from 0 to size inclusive, so checkPositionIndex(3, 3) passes where
 * checkIndex fails.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        val message = wh7.m("index: ", index, size, ", size: ")
        aa2.g(message)
    }
}

fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are checked before order. For example, (2, 1, 5) passes the bounds test and then
    // fails because 2 > 1.
    if (fromIndex < 0 || toIndex > size) {
        val rangeStr = u10.r(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ")
        lq6.n(rangeStr, size)
    } else if (fromIndex > toIndex) {
        val indexStr = wh7.m("fromIndex: ", fromIndex, toIndex, " > toIndex: ")
        aa2.n(indexStr)
    }
}

fun rememberObservedFlag(source: q95, composer: d91): sa5 {
    val composerImpl = composer as ow2
    var cachedState = composerImpl.T()
    val empty = c91.a
    if (cachedState == empty) {
        // The state starts at false and is created only once per slot.
        cachedState = androidx.compose.runtime.c.i(false)
        composerImpl.q0(cachedState)
    }
    val state = cachedState as sa5

    val sourceChanged = composerImpl.h(source)
    var cachedEffect = composerImpl.T()
    if (sourceChanged || cachedEffect == empty) {
        // The effect built by wy1 receives both source and state, and it restarts whenever source
        // changes.
        cachedEffect = wy1(source, state, null, 3)
        composerImpl.q0(cachedEffect)
    }
    c62.c(composerImpl, source, cachedEffect as suspend CoroutineScope.() -> Unit)

    return state
}

/**
 * Returns the smaller of the width and height ratios of [dstSize] to [srcSize].
 */
fun minScaleFactor(srcSize: Long, dstSize: Long): Float {
    // Width and height are the upper and lower 32-bit halves. For example, src (100, 50) and dst
    // (200, 200) give scales of 2 and 4, and the result is 2; a zero source side produces Infinity
    // or NaN.
    val widthScale = java.lang.Float.intBitsToFloat((dstSize shr 32).toInt()) / java.lang.Float.intBitsToFloat((srcSize shr 32).toInt())
    val heightScale = java.lang.Float.intBitsToFloat((dstSize and 0xFFFFFFFFL).toInt()) / java.lang.Float.intBitsToFloat((srcSize and 0xFFFFFFFFL).toInt())
    return min(widthScale, heightScale)
}

fun getCreationExtras(owner: n69): sh1 {
    // t23 owners provide their own extras, and every other owner gets rh1.b.
    return if (owner is t23) {
        owner.defaultViewModelCreationExtras
    } else {
        rh1.b
    }
}

suspend fun setPropertyOrThrow(obj: bs3, key: bs3, value: bs3, runtime: vc7) {
    // definePropertyAsync reports false for non-rs3 targets, for non-extensible targets and for
    // rejected redefinitions, and each of these ends in the throw below.
    val defined = definePropertyAsync(obj, key, value, runtime) as Boolean
    if (defined) {
        return
    }
    val errors = td1.s(runtime).l()
    val message = ad1.A("Can't set property $key")
    val error = on7(message)
    throw im3.n0(errors, error, runtime) as Throwable
}

fun toPropertyDescriptorObject(xp: xp3, rs: rs3): xs3 {
    // Data values write "value", while accessor values write "get" and "set" functions built from
    // the accessor and rs.
    val result = xs3("Object", 2, null)
    val value = xp.a
    if (value is ct3) {
        result.g0(ad1.A("value"), value.a)
    } else if (value is bt3) {
        val noArguments = arrayOf<aw2>()
        result.g0(ad1.A("get"), ys3.a("get", d9(value, rs, null, 6), noArguments))
        result.g0(ad1.A("set"), ys3.b("set", arrayOf("v"), jl3(value, rs, null)))
    }
    // A null flag counts as true, because only an explicit false is written as false.
    result.g0(
        ad1.A("writable"),
        ml3(xp.b != false)
    )
    result.g0(
        ad1.A("enumerable"),
        ml3(xp.c != false)
    )
    result.g0(
        ad1.A("configurable"),
        ml3(xp.d != false)
    )
    return result
}

/**
 * Composites [foreground] over [background] and returns the result fully opaque.
 */
fun blendColors(foreground: Long, background: Long): Long {
    // Fully opaque foregrounds return unchanged. Red at alpha 0.5 over opaque blue gives alpha 1,
    // red (0 + 0.5) / 1 = 0.5 and blue (0.5 + 0) / 1 = 0.5.
    if (a11.c(foreground) >= 1f) {
        return foreground
    }
    val fgAlpha = a11.c(foreground)
    val bgAlpha = a11.c(background)
    val remaining = 1f - fgAlpha
    val alpha = bgAlpha * remaining + fgAlpha
    // Two fully transparent inputs give zero channels here, and the final step still makes them
    // opaque.
    val blended = if (alpha == 0f) {
        la5.j(0f, 0f, 0f, 0f, 16)
    } else {
        val fgRed = a11.g(foreground) * fgAlpha
        val red = (a11.g(background) * bgAlpha * remaining + fgRed) / alpha
        val fgGreen = a11.f(foreground) * fgAlpha
        val green = (a11.f(background) * bgAlpha * remaining + fgGreen) / alpha
        val fgBlue = a11.d(foreground) * fgAlpha
        la5.j(red, green, (a11.d(background) * bgAlpha * remaining + fgBlue) / alpha, alpha, 16)
    }
    // The computed alpha is dropped and only the blended channels are kept, with alpha 1.
    return la5.j(a11.g(blended), a11.f(blended), a11.d(blended), 1f, 16)
}

fun findDescendantByRole(node: i, os: os4): i? {
    // The search is depth-first: each child is tested before its own subtree, and the subtree
    // before the next sibling. The start node itself is never tested, and types are compared with
    // == rather than by their a field.
    for (child in node.children) {
        if (child.type == os) {
            return child
        }
        val found = findDescendantByRole(child, os)
        if (found != null) {
            return found
        }
    }
    return null
}

fun findRootCoordinates(start: w04): w04 {
    var w: w04 = start

    // The loop climbs b0() parents until there are none.
    var parent: w04? = w.b0()
    while (parent != null) {
        w = parent
        parent = w.b0()
    }

    // A node coordinator is followed further up its own chain.
    val coordinator = w as? bi5 ?: return w

    // This loop follows w links to the last coordinator in the chain.
    var targetCoord: bi5 = coordinator
    var nextCoord = coordinator.w
    while (nextCoord != null) {
        targetCoord = nextCoord
        nextCoord = targetCoord.w
    }
    return targetCoord
}

/**
 * Creates a spring from a damping ratio and a period; the stiffness is (2π / period)².
 */
fun createSpringSpec(dampingRatio: Float, period: Float): nu7 {
    // For example, a period of 0.5 gives ω ≈ 12.566 and a stiffness of about 157.9.
    val angularFrequency = 6.283185307179586 / period
    return nu7(dampingRatio, (angularFrequency * angularFrequency).toFloat(), null)
}

fun bytesToInt(bytes: ByteArray): Int {
    // The first four bytes form a big-endian value, and any later bytes are ignored; for example,
    // [1, 2, 3, 4] gives 0x01020304 = 16909060. Only byte 0 is left unmasked, because shl 24
    // discards its sign-extension bits.
    return if (bytes.size >= 4) {
        val s1 = bytes[0].toInt() shl 24
        val s2 = (bytes[1].toInt() and 255) shl 16
        val s3 = (bytes[2].toInt() and 255) shl 8
        val s4 = bytes[3].toInt() and 255
        s1 or s2 or s3 or s4
    } else {
        // A shorter array is reported through aa2.n, and 0 is returned if that call returns.
        val message = jt5.z("array too small: %s < %s", bytes.size, 4)
        aa2.n(message)
        0
    }
}

fun getCurrentContentColors(composer: ow2): s11 {
    // The composition local ku4.a is read and cast to iu4, and its a field is returned.
    val colors = composer.l(ku4.a) as iu4
    return colors.a
}
