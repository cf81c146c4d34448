package unnamed;

/**
 * Holds a single HealthRecord2 reference, fixed at construction, with no behaviour of its own.
 */
public final class ValueWrapper {
    public final HealthRecord2 source;

    public ValueWrapper(HealthRecord2 healthRecord2) {
        this.source = healthRecord2;
    }
}
