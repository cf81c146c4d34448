/*
 * Adapts any value into an Outcome, usable wherever a function is expected.
 */
package unnamed

object ConstructorReference : (Any?) -> Outcome {
    override fun invoke(value: Any?): Outcome = Outcome(value)
}
