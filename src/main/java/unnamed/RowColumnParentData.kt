package unnamed

/** Parent data for use with [Row] and [Column]. */
@PublishedApi
internal data class RowColumnParentData(
    var weight: Float = 0f,
    var fill: Boolean = true,
    var crossAxisAlignment: UiHelpers2? = null,
    // Always null; still part of equality, hashing and the string form.
    val flowLayoutData: Nothing? = null,
)
