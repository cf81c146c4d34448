/*
 * Tells whether a registry entry found by key is available: the key maps through the registry's
 * key index to an entry key, then through its entry map to the entry. Kind 0 skips the lookup and
 * answers true; other kinds also answer true when the key, the entry or its state is missing, and
 * otherwise defer to the state.
 */
package unnamed;

public final class EntryLookup {
    public final int kind;
    public final EntryRegistry owner;
    public final Object key;

    public EntryLookup(EntryRegistry owner, Object key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    private final void noOp() {}

    public RegistryEntry findEntry() {
        EntryRegistry registry = owner;
        EntryKey entryKey = (EntryKey) registry.keyIndex.get(key);
        if (entryKey != null) {
            return (RegistryEntry) registry.entries.get(entryKey);
        }
        return null;
    }

    public final boolean isAvailable() {
        int kind = this.kind;
        boolean available = true;
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                RegistryEntry entry = findEntry();
                if (entry == null) break;
                EntryState state = entry.state;
                if (state != null) {
                    available = state.isAvailable();
                }
            }
        }
        return available;
    }
}
