/*
 * Wraps a Locale and compares, hashes and prints it by its BCP 47 language tag, so Locale objects
 * that produce the same tag are equal. A string is parsed through toLocale, which warns on stderr
 * when the result is undetermined.
 */
package unnamed

import java.util.Locale

public class LanguageTag {

    @JvmField
    public val locale: Locale

    public constructor(locale: Locale) {
        this.locale = locale
    }

    public constructor(languageTag: String) : this(toLocale(languageTag))

    public operator override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LanguageTag) {
            return false
        }
        if (this === other) {
            return true
        }
        return this.locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    public override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    public override fun toString(): String {
        return locale.toLanguageTag()
    }
}

private fun toLocale(languageTag: String): Locale {
    val locale = Locale.forLanguageTag(languageTag)
    // forLanguageTag does not throw on bad input; "en_US" yields a locale whose tag is "und",
    // which triggers the warning, and that locale is still returned.
    if (locale.toLanguageTag() == "und") {
        System.err.println(
            "The language tag " + languageTag +
                " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
        )
    }
    return locale
}
