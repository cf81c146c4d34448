/*
 * Holds a classified span of text: the text itself, a selection packed into a Long, the platform
 * TextClassification and a list of icons. Equality and hashing go field by field, but the
 * selection is compared, hashed and printed through the TextSelection and Hashing helpers rather
 * than as a raw Long.
 */
package unnamed

import android.view.textclassifier.TextClassification

class TextClassificationResult(
    val text: CharSequence,
    val selection: Long,
    val textClassification: TextClassification,
    val icons: ArrayList<*>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextClassificationResult) return false
        if (text != other.text) return false
        if (!TextSelection.areEqual(selection, other.selection)) return false
        if (textClassification != other.textClassification) return false
        if (icons != other.icons) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode() * 31
        result = Hashing.combine(result, 31, selection)
        // The 31 is applied after adding the classification hash, so this step computes 31*(r + c)
        // rather than 31*r + c.
        result = 31 * (result + textClassification.hashCode())
        result += icons.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextClassificationResult(" +
                "text=$text, " +
                "selection=${TextSelection.asString(selection)}, " +
                "textClassification=$textClassification, " +
                "icons=$icons)"
    }
}
