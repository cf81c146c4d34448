/*
 * Immutable holder of an n7 alignment, a ga2 animation spec, a size function and a clip flag, with
 * equality, hashing and text form written out by hand.
 */
package unnamed

class ChangeSize(
    val alignment: n7,
    val animationSpec: ga2<*>,
    val size: Function1<*, *>,
    val clip: Boolean,
) {
    /**
     * Compares the same four properties that hashCode combines, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChangeSize) {
            return false
        }
        if (alignment != other.alignment) {
            return false
        }
        if (size != other.size) {
            return false
        }
        if (animationSpec != other.animationSpec) {
            return false
        }
        return clip == other.clip
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = result * 31 + size.hashCode()
        result = result * 31 + animationSpec.hashCode()
        result = result * 31 + clip.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists size before animationSpec, which is not the constructor order.
        return "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=$clip)"
    }
}
