/*
 * Lets a value serve as a key under a given equivalence, so two keys match when their equivalences
 * and attributes are equal and the equivalence finds the values equivalent.
 */
package unnamed

public class ValueKey<T : Any>(public val value: T, public val equivalence: ValueEquivalence<T>,
public val attributes: Attributes) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is ValueKey<*> && this.equivalence == other.equivalence && this.equivalence.areEquivalent(value, other.value) && attributes == other.attributes
    }

    /**
     * Mixes the equivalence's own hash, its hash of value and the attributes' hash with factor 31,
     * using the same three terms that equals compares.
     */
    override fun hashCode(): Int {
        return 31 * (31 * this.equivalence.hashCode() + this.equivalence.hash(value)) + this.attributes.hashCode()
    }
}
