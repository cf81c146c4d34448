/*
 * Chooses one of four spring holders by kind and calls b on it with the matching animated value.
 * Any kind above 2 selects pivot.
 */
package unnamed

suspend fun animateValue(kind: Int, owner: GestureTransformState) {
    when (kind) {
        0 -> owner.scaleSpring.value.b(owner.animatedScale)
        1 -> owner.rotationSpring.value.b(owner.animatedRotation)
        2 -> {
            owner.sizeSpring.value.b(owner.animatedSize)
        }
        else -> owner.pivotSpring.value.b(owner.animatedPivot)
    }
}
