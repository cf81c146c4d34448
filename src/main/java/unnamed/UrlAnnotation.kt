/*
 * Immutable value pairing one URL string with the UrlAnnotationBase type.
 */
package unnamed

data class UrlAnnotation(
    val url: String,
) : UrlAnnotationBase
