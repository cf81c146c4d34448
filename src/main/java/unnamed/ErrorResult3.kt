/*
 * Wraps an Exception as a QueryResult whose equality and hash come from the exception alone, so
 * two wrappers are equal only when their exceptions are.
 */
package unnamed

public class ErrorResult3(public val error: Exception) : QueryResult() {
    override fun equals(other: Any?): Boolean {
        return this === other || other is ErrorResult3 && this.error == other.error
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Error(error=$error)"
    }
}
