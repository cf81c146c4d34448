/*
 * Describes a stroke drawing style with value equality and hashing over width, miter, cap, join
 * and path effect. Cap and join are integer codes that toString turns into names.
 */
package unnamed

class Stroke(
	val width: Float,
	val miter: Float = 4f,
	val cap: Int = 0,
	val join: Int = 0,
	pathEffect: PlatformPathEffectSpec? = null
) : DrawingStyle() {

	/**
	 * The path effect passed to the constructor is exposed typed as PathEffectSpec.
	 */
	val pathEffect: PathEffectSpec? = pathEffect

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Stroke) return false

		if (width != other.width) return false
		if (miter != other.miter) return false
		if (cap != other.cap) return false
		if (join != other.join) return false
		if (pathEffect != other.pathEffect) return false

		return true
	}

	override fun hashCode(): Int {
		var result = width.hashCode()
		result = 31 * result + miter.hashCode()
		result = 31 * result + cap
		result = 31 * result + join
		result = 31 * result + (pathEffect?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		// Codes outside 0 to 2 print as Unknown rather than failing; for example, cap 3 gives
		// cap=Unknown.
		val capName = when (cap) {
			0 -> "Butt"
			1 -> "Round"
			2 -> "Square"
			else -> "Unknown"
		}
		val joinName = when (join) {
			0 -> "Miter"
			1 -> "Round"
			2 -> "Bevel"
			else -> "Unknown"
		}
		return "Stroke(width=$width, miter=$miter, cap=$capName, join=$joinName, pathEffect=$pathEffect)"
	}


}
