/*
 * Wraps an optional network response and offers one shared empty instance.
 */
package unnamed

data class WriteResult(val response: NetworkResponse? = null) {
    companion object {
        val EMPTY = WriteResult()
    }
}
