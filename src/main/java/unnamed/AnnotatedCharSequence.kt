/*
 * Wraps a character sequence with optional range, style, span, link and safety metadata, while
 * every CharSequence operation reads only the underlying text. Ranges are clamped to the input
 * length when the object is built, and equality and hashing combine text content with the
 * metadata.
 */
package unnamed

import kotlin.text.contentEquals

class AnnotatedCharSequence(
    _text: CharSequence,
    _offset: TextRange,
    _innerRange: TextRange? = null,
    _styleRange: Pair<Any, TextRange>? = null,
    _spans: List<Any>? = null,
    _links: List<StringAnnotation>? = null,
    _safety: ScreenContentLambda8? = null
) : CharSequence {
    /**
     * A nested AnnotatedCharSequence is unwrapped, so text never holds another wrapper; the inner
     * wrapper's own metadata is not carried over.
     */
    val text: CharSequence = if (_text is AnnotatedCharSequence) _text.text else _text
    /**
     * Clamped to the input's length; for a nested input this equals the unwrapped text's length,
     * since length reads the text.
     */
    val offset = coerceTextRange(_text.length, _offset)
    val innerRange = _innerRange
        ?.let {
            coerceTextRange(_text.length, it)
        }
    /**
     * Only the range half of the pair is clamped; the style object is kept as given.
     */
    val styleRange = _styleRange?.let {
        val start = coerceTextRange(_text.length, it.second)
        it.copy(
            second = start
        )
    }
    val spans = _spans
    val links = _links
    val safety = _safety

    override val length: Int
        get() {
            val a = text
            return a.length
        }

    override fun get(index: Int): Char {
        val a = text
        return a[index]
    }

    /**
     * Slices the plain text, so the returned sequence carries none of the annotations.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        val a = text.subSequence(startIndex, endIndex)
        return a
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (AnnotatedCharSequence::class.java != other.javaClass) return false

        other as AnnotatedCharSequence

        if (offset != other.offset) return false
        if (innerRange != other.innerRange) return false
        if (styleRange != other.styleRange) return false
        if (spans != other.spans) return false
        // contentEquals compares characters, so two different CharSequence types holding the same
        // text match; links take no part in equality, and hashCode leaves them out too.
        if (!text.contentEquals(other.text)) return false
        if (safety != other.safety) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing the String form gives content-equal texts of different types the same hash,
        // which keeps it consistent with contentEquals in equals.
        var result = text.toString().hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + (innerRange?.hashCode() ?: 0)
        result = 31 * result + (styleRange?.hashCode() ?: 0)
        result = 31 * result + (spans?.hashCode() ?: 0)
        result = 31 * result + (safety?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val a = text.toString()
        return a
    }
}
