/*
 * Holds a decoded barcode's text, its kind and its raw bytes.
 */
package unnamed

public class Barcode(
    public val data: String,
    public val format: BarcodeKind,
    public val rawBytes: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Barcode) return false

        if (data != other.data) return false
        if (format != other.format) return false
        // The bytes are compared and hashed by content, because ByteArray's own equals and
        // hashCode go by identity. Two barcodes with equal bytes therefore count as equal.
        if (!rawBytes.contentEquals(other.rawBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + rawBytes.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Barcode(data=$data, format=$format, rawBytes=${rawBytes.contentToString()})"
    }
}
