/*
 * Interaction state recording whether a camera move started with animation; equality, hash and
 * string form all depend only on the nullable animated flag.
 */
package unnamed

/**
 * State for a camera that started moving.
 */
class CameraMoveStarted(val animated: Boolean?) : MapInteractionState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CameraMoveStarted && animated == other.animated
    }

    override fun hashCode(): Int = animated.hashCode()

    override fun toString(): String = "CameraMoveStarted(animated=$animated)"
}
