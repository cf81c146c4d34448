/*
 * Groups small, mostly stateless interface implementations behind one class, with a variant number
 * that switches a few results. It covers typeface creation from a family name and weight, identity
 * index mapping, and ratio formulas with signs swapped per variant. It also holds empty listener
 * callbacks, a property lookup that throws on a null receiver, and companion builders for pairs of
 * color values.
 */
package unnamed

import android.graphics.Rect
import android.graphics.Typeface
import android.view.View

class TypefaceHelper(val variant: Int) : IndexMapper, DefaultFactoryProvider, unnamed.TypefaceProvider, unnamed.ScrollLimitListener, Typography2, unnamed.AnimationFactory,
	ScrollProgressListener, unnamed.ScrollStateListener, ToStringProvider {
	override fun getTypeface(gs: gs2, i: Int): Typeface =
		createTypeface(null, gs, i)

	override fun getTypeface(ex: ex2, gs: gs2, i: Int): Typeface =
		createTypeface(ex.f, gs, i)

	override fun getIndex(i: Int): Int = i

	override fun getSourceIndex(i: Int): Int = i

	/**
	 * For variant 10, intercept is -v/v0 and slope is v1/v0, and every other variant swaps them.
	 * For example, v=2, v0=4, v1=8 gives intercept 2.0 and slope -0.5.
	 */
	override fun intercept(v: Double, v0: Double, v1: Double): Double =
		when (variant) {
			10 -> -v / v0
			else -> v1 / v0
		}

	override fun slope(v: Double, v0: Double, v1: Double): Double =
		when (variant) {
			10 -> v1 / v0
			else -> -v / v0
		}

	/**
	 * Variant 9 yields -v here, v0 from sumSign and -1 from direction, while other variants yield
	 * v0, -v and 1.
	 */
	override fun sumSwap(v: Double, v0: Double): Double =
		when (variant) {
			9 -> -v
			else -> v0
		}

	override fun sumSign(v: Double, v0: Double): Double =
		when (variant) {
			9 -> v0
			else -> -v
		}

	override fun direction(v: Double, v0: Double): Double =
		when (variant) {
			9 -> -1.0
			else -> 1.0
		}

	override fun onValueChanged(i: Int, o: Any?) {
	}

	override fun onScrollLimit(value: Int, lower: Int, upper: Int, reverse: Boolean) {
	}

	override fun onScrollProgress(value: Int, lower: Int, upper: Int, step: Int) {
	}

	override fun onReset() {
	}

	fun onRangeChanged(target: Target, i: Int, i1: Int) {
	}

	// Sets the rect to the full display size.
	fun computeDisplayBounds(view: View, rect: Rect) {
		val displayMetrics = view.resources.displayMetrics
		rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
	}

	suspend fun getPropertyOf(bs: JsObject?, z: Boolean, bs1: JsObject?, vc: EvalContext): Any? {
		// When z is set, a null or UndefinedValue receiver returns UndefinedValue instead of
		// failing.
		if (z && (bs == null || bs == UndefinedValue)) {
			return UndefinedValue
		}
		if (bs != null) {
			return bs.getProperty(bs1, vc)
		}
		// This point is reached only with a null receiver and z false. String concatenation puts
		// "null" in the message, and the built error is thrown.
		val zp: ErrorFactory = ContextAccess.runtime(vc).errorFactory()
		val bs2 = ValueFactory.wrapString("Cannot get properties of " + bs)
		val a: ErrorType = ErrorTypes.typeError
		val on = ErrorValue(bs2)
		val f = CoroutineUtils2.createError(zp, on, vc)
		throw f as Throwable
	}

	override fun toString(): String =
		when (variant) {
			13 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + n69::class.simpleName + ">"
			else -> super.toString()
		}

	// Adds an oval of size f to the path, centred vertically.
	override fun applyDither(path: pf, f: Float, wf: wf5): o26 {
		val side = 1.0f.coerceIn(0.0f, 1.0f) * f
		// Two floats are packed into one Long, the first in the high 32 bits and the second in the
		// low 32. Both halves hold side, which equals f because the coerced factor is 1.
		val size = ((1.0f * side).toRawBits().toLong() shl 32) or (side.toRawBits().toLong() and 0xffffffffL)
		// The low half of size is side, so for f = 24, top is (24 - 24) / 2 = 0.
		val top = (f - Float.fromBits((size and 0xffffffffL).toInt())) / 2.0f
		val offset = (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
		val cornerRadius = 0.0f.coerceIn(0.0f, 0.5f) * f
		cornerRadius.toRawBits()
		cornerRadius.toRawBits()
		o26.b(path, ot5.b(offset, size))
		return path
	}

	companion object {
		@JvmField
		var instance: TypefaceHelper? = null

		@JvmStatic
		fun createTypeface(s: String?, gs: gs2, i: Int): Typeface {
			// With style index 0 and no family name (null or empty), gs2.g and gs2.j return the
			// built-in default and bold typefaces. Any other case uses the named family or the
			// default, with gs.a as weight, and is italic only when i is 1.
			if (i == 0 && (gs == gs2.g)) {
				if (s == null || s == "") {
					return Typeface.DEFAULT
				}
			}
			if (i == 0 && (gs == gs2.j)) {
				if (s == null || s == "") {
					return Typeface.DEFAULT_BOLD
				}
			}
			val typeface: Typeface? = s?.let { Typeface.create(it, 0) } ?: Typeface.DEFAULT
			val weight = gs.a
			val italic = (i == 1)
			return Typeface.create(typeface, weight, italic)
		}

		// Gradients of the colors and of the colors with 0.3 applied.
		@JvmStatic
		fun gradientColors(lm: TypefaceHelper, list: List<a11>): WaveformColors {
			val q: q94 = wy8.f(list, 0.0f, 0.0f, 14)
			// The faded list keeps the input order and size, so it pairs index by index with the
			// list passed first.
			val u = ArrayList<a11>(list.size)
			val w = list.iterator()
			while (w.hasNext()) {
				val x = w.next()
				val faded = a11.b(0.3f, x.a)
				u.add(a11(faded))
			}
			val p: q94 = wy8.f(u, 0.0f, 0.0f, 14)
			return WaveformColors(q, p, 10)
		}

		@JvmStatic
		fun solidColors(lm: TypefaceHelper, l: Long): WaveformColors {
			val a: q94 = es7(l)
			val faded = a11.b(0.3f, l)
			val p: q94 = es7(faded)
			return WaveformColors(a, p, 10)
		}
	}

}
