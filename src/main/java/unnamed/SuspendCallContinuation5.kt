package unnamed

/**
 * Delegates with null arguments and 0f, returning the delegate's result unchanged.
 */
suspend fun animateToTarget(): Any? =
    UiHelpers2.animateToTarget(null, 0f, null, null)
