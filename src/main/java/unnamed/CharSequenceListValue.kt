/*
 * Wraps a list of character sequences as a serializable ValueList whose equality and hash depend
 * only on the list contents.
 */
package unnamed

import kotlinx.serialization.Serializable

/// Basic [ValueList] implementation.
@Serializable
data class CharSequenceListValue(val value: List<CharSequence>) : ValueList {

    /**
     * Takes an ArrayList and stores it unchanged as the list value.
     */
    constructor(v: java.util.ArrayList<CharSequence>) : this(v as List<CharSequence>)

    /**
     * Equality.
     */
    override fun equals(other: Any?) : Boolean =
        other is CharSequenceListValue && value == other.value

    /**
     * Required hasher.
     */
    override fun hashCode() : Int =
        value.hashCode()
}
