/*
 * Turns a color, an optional brush and a shape into a j30 node, filling a new one in create and
 * refreshing an existing one in update; equality and hashing use exactly those three fields, so
 * equal elements hash alike.
 */
package unnamed

internal class BackgroundElement(
	val color: Long = la5.f(0.0F, 0.0F, 0.0F, 0.0F, x11.u),
	val brush: ui0? = null,
	val shape: gk7,
) : m55<j30>() {

	override fun create() :j30 {
		val j = j30()
		j.a = this.color
		j.b = this.brush
		j.c = 1.0F
		j.d = this.shape
		// both halves hold the bits of Float.NaN
		j.e = 9205357640488583168L

		return j
	}

	override fun update(node: j30) {
		val j = node
		j.a = this.color
		j.b = this.brush
		j.c = 1.0F
		val d1 = j.d
		val c = this.shape
		// Only a changed shape leads to the wq1.g(j).G() call.
		if (d1 != c) {
			j.d = c
			wq1.g(j).G()
		}
		sa1.D(j)
	}

	override fun tg3.inspectableProperties() {
		// no inspectable properties
	}

	override fun hashCode() :Int {
		val i = this.color.hashCode() * 31
		val b = this.brush
		val a = sy8.a((i + (b?.hashCode() ?: 0)) * 31, 1.0F, 31)

		return this.shape.hashCode() + a
	}

	override fun equals(other: Any?) :Boolean {
		val h = other as? BackgroundElement
		return if (h == null) false else this.color == h.color && this.brush == h.brush && this.shape == h.shape
	}
}
