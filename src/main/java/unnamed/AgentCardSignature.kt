/*
 * Holds one signature entry: a protected part, the signature value and an optional string header
 * map, with the protected property kept under the serial name "protected". Equality, hash and text
 * form use all three fields, and a null header hashes to 0.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AgentCardSignature(
    @SerialName("protected")
    @JvmField
    val `protected`: String,

    @JvmField
    val signature: String,

    @JvmField
    val header: MutableMap<String, String>? = null,
) {

    /**
     * Header maps compare by content, so two instances whose maps hold the same entries are equal
     * even when the maps are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgentCardSignature) return false
        val that = other
        if (this.`protected` != that.`protected`) return false
        if (this.signature != that.signature) return false
        if (this.header != that.header) return false
        return true
    }

    override fun hashCode(): Int {
        var result = `protected`.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + (header?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AgentCardSignature(protected=" + `protected` + ", signature=" + signature + ", header=" + header + ")"
    }

    companion object
}
