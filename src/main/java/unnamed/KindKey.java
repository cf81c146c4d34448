/*
 * Key of kind BINARY whose parent arguments depend on the type: ZERO passes 2 and other types pass
 * 1, and SPACE adds 2 where others pass null. Equality and hashing use the type alone.
 */
package unnamed;

public final class KindKey extends KeyBase {
    public final KeyType type;

    public KindKey(KeyType keyType) {
        super(KeyKinds.BINARY, keyType == KeyType.ZERO ? 2 : 1, keyType == KeyType.SPACE ? Integer.valueOf(2) : null);
        this.type = keyType;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof KindKey && this.type == ((KindKey)object).type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
