/*
 * Holds a loaded source's description as an immutable value compared field by field; only kind may
 * be null.
 */
package unnamed

data class LoadedSourceMetadata(
    val identity: Any,
    val kind: String?,
    val attributionHtml: String,
    val options: SourceOptions,
    val composed: Boolean,
)
