/*
 * A font family wrapping one typeface holder. It prints as LoadedFontFamily(typeface=...).
 */
package unnamed

data class TypefaceFontFamily(
    val typeface: ContentHolder2,
) : FontFamilies() {
    override fun toString() = "LoadedFontFamily(typeface=$typeface)"
}
