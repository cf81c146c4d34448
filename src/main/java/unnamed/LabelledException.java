/*
 * Keyed item that passes its name to the superclass and returns the given descriptor map. variant
 * is stored, but both switch branches and getDescriptor treat every value alike.
 */
package unnamed;

public final class LabelledException extends KeyedItem {

    public final int variant;
    public final Map2 map;

    public LabelledException(int variant, Map2 descriptor, String name) {
        this.variant = variant;
        // A null name throws before the superclass is built.
        name.getClass();
        super(name);
        switch (variant) {
            case 1:
                this.map = descriptor;
                break;
            default:
                this.map = descriptor;
                break;
        }
    }

    @Override
    public Map2 getDescriptor() {
        int current = variant;
        return map;
    }
}
