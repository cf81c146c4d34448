/*
 * Wraps an optional network response, and equality and hashing use that response alone.
 */
package unnamed

class ReadResult(val response: NetworkResponse?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ReadResult && response == other.response
    }

    override fun hashCode(): Int {
        return response?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The request is always printed as null.
        return "ReadResult(request=null, response=$response)"
    }
}
