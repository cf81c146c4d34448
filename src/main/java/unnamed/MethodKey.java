/*
 * Identifies a reflected method by an index and the method's name, making the method accessible as
 * soon as the key is created.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(int index, Method method) {
        this.index = index;
        this.method = method;
        // Lets later reflective calls reach non-public methods; the call can throw when the
        // runtime refuses access.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        // Only the index and the name count, so overloads with equal names and indexes are equal;
        // hashCode uses the same two parts, keeping equal keys in one hash bucket.
        return this.index == methodKey.index && this.method.getName().equals(methodKey.method.getName());
    }

    @Override
    public final int hashCode() {
        return this.method.getName().hashCode() + (this.index * 31);
    }
}
