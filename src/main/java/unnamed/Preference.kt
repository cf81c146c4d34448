/*
 * Pairs a key with an optional Long value; equality and hashing use both fields.
 */
package unnamed

class Preference(val value: Long?, val key: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Preference

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null value hashes as 0 here, so a key hashing to 7 with no value gives 31 * 7 = 217.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Preference(key=$key, value=$value)"
    }
}
