/*
 * Holds loaded pages, an optional anchor position, a config and a leading placeholder count, and
 * compares two instances field by field.
 */
package unnamed

/**
 * Loaded pages together with the most recently accessed position.
 */
class ResultPage(
    val pages: List<Any?>,
    val anchorPosition: Int?,
    val config: ModalDispatcher,
    val leadingPlaceholderCount: Int
) {
    override fun equals(other: Any?): Boolean {
        return other is ResultPage &&
                pages == other.pages &&
                anchorPosition == other.anchorPosition &&
                config == other.config &&
                leadingPlaceholderCount == other.leadingPlaceholderCount
    }

    override fun hashCode(): Int {
        // Adds the four field hashes together, with a null anchorPosition adding 0; equal
        // instances always produce equal sums.
        return pages.hashCode() + (anchorPosition?.hashCode() ?: 0) + config.hashCode() +
                leadingPlaceholderCount.hashCode()
    }

    override fun toString(): String {
        // Prints the fields under the label PagingState.
        return "PagingState(" +
                "pages=$pages, " +
                "anchorPosition=$anchorPosition, " +
                "config=$config, " +
                "leadingPlaceholderCount=${leadingPlaceholderCount}" +
                ")"
    }
}
