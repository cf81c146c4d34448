package unnamed

class MediaType2(@JvmField val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MediaType2) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "MediaType(representation='$value')"
    }

    companion object {
        @JvmField
        val TEXT = MediaType2("text/*")

        @JvmField
        val ANY = MediaType2("*/*")
    }
}
