/*
 * Wraps an ObjectKeyedMap as a ManagedValuesStore and forwards every read and write to it.
 */
package unnamed;

public final class ManagedValuesStoreHolder implements ManagedValuesStore {
    public final ObjectKeyedMap store;

    /**
     * If the new map is dirty, the constructor stops early. Otherwise an already frozen map fails,
     * and one that is not frozen is cleaned up and then frozen.
     */
    public ManagedValuesStoreHolder() {
        ObjectKeyedMap objectKeyedMap = new ObjectKeyedMap();
        this.store = objectKeyedMap;
        if (objectKeyedMap.dirty) {
            return;
        }
        if (objectKeyedMap.frozen) {
            IllegalStateThrower.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
        }
        objectKeyedMap.cleanUp();
        objectKeyedMap.frozen = true;
    }

    @Override
    public final Object getValue(ValueKey key) {
        return this.store.get(key);
    }

    @Override
    public final void setValue(ValueKey key, Object value) {
        this.store.set(key, value);
    }
}
