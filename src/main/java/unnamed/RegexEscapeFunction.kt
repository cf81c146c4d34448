/*
 * Function object that escapes a string so a regex matches it literally.
 */
package unnamed

public object RegexEscapeFunction : (String) -> (String) {
    override fun invoke(value: String): String {
        return Regex.escape(value)
    }
}
