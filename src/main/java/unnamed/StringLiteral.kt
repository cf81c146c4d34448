/*
 * Immutable string reference that resolves to itself, passes itself to visitors and compares by
 * value; EMPTY is one shared instance.
 */
package unnamed

class StringLiteral(val value: String) : ComposeLambda3, Reference2 {

    override fun resolve(tagged: TaggedWrapper): Reference2 = this

    override fun visit(visitor: MiscLambda) {
        visitor.invoke(this)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is StringLiteral && value == other.value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "StringLiteral(value=$value)"

    companion object {
        val EMPTY = StringLiteral("")
    }
}
