/*
 * Maps one of five work conditions, chosen by kind, onto the SubscriptionHub hooks. hasConstraint
 * tells whether a work spec requires the condition, getReason returns its code, and isConstrained
 * tells whether a reported value leaves it unmet. The three switches must stay aligned kind for
 * kind, and every kind other than 0 to 3 uses the storage branches.
 */
package unnamed;

public final class ConditionFilter extends SubscriptionHub {
    public final int kind;

    public ConditionFilter(ListenerRegistry listenerRegistry, int i) {
        super(listenerRegistry);
        this.kind = i;
    }

    @Override
    public final boolean hasConstraint(WorkSpecRecord workSpecRecord) {
        switch (this.kind) {
            case 0:
                return workSpecRecord.constraints.requiresCharging;
            case 1:
                return workSpecRecord.constraints.requiresBatteryNotLow;
            case 2:
                return workSpecRecord.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3:
                return workSpecRecord.constraints.requiredNetworkType == NetworkType.UNMETERED;
            default:
                return workSpecRecord.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final int getReason() {
        switch (this.kind) {
            case 0:
                return 6;
            case 1:
                return 5;
            case 2:
                return 7;
            case 3:
                return 7;
            default:
                return 9;
        }
    }

    @Override
    public final boolean isConstrained(Object obj) {
        switch (this.kind) {
            case 0:
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                NetworkState networkState = (NetworkState) obj;
                return networkState.blocked || !networkState.connected || !networkState.validated;
            case 3:
                NetworkState networkState2 = (NetworkState) obj;
                // Validation is not checked here. A connected, validated, unblocked but metered
                // network is fine for kind 2 yet constrained for kind 3.
                return !networkState2.connected || networkState2.metered || networkState2.blocked;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }
}
