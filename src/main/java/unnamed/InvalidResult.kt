/*
 * Holds a list of possibly null messages, printed as Invalid(messages=...).
 */
package unnamed

public data class InvalidResult(
    val messages: List<String?>
) : ComposeNodeEmitter() {
    override fun toString(): String = "Invalid(messages=$messages)"
}
