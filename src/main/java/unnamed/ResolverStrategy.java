/*
 * Strategy over three VectorValue inputs. resolve first derives a long key with computeKey, then
 * passes that key and the same inputs to createFrom.
 */
package unnamed;

public interface ResolverStrategy {

    boolean isValid();

    long computeKey(VectorValue first, VectorValue second, VectorValue third);

    VectorValue createFrom(long key, VectorValue first, VectorValue second, VectorValue third);

    default VectorValue resolve(VectorValue first, VectorValue second, VectorValue third) {
        long key = computeKey(first, second, third);
        return createFrom(key, first, second, third);
    }

    VectorValue build(long valueA, VectorValue valueB, VectorValue valueC, VectorValue valueD);
}
