/*
 * Zero-argument reader over a StateOwner's state, with the result chosen by mode. Modes 0 and 1
 * return the current primary or secondary IndexedValue2, mode 2 returns the index state's h()
 * result, and other modes wrap state.current() through AnimatableFactory.create.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFlowValueSupplier implements Function0 {
    public final int mode;
    public final StateOwner owner;

    public StateFlowValueSupplier(StateOwner owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        StateOwner owner = this.owner;
        switch (mode) {
            case 0: {
                // The casts to mr7 and IndexedValue2 throw ClassCastException if the state holder
                // or its value is of another type.
                IndexedValue2 value = (IndexedValue2) ((mr7) owner.state.primaryValueState).getValue();
                long rawValue = value.rawValue;
                return value;
            }
            case 1: {
                IndexedValue2 value = (IndexedValue2) ((mr7) owner.state.secondaryValueState).getValue();
                long rawValue = value.rawValue;
                return value;
            }
            case 2:
                // Mode 2 reads through hr7 rather than mr7, so indexState must be of that type.
                return ((hr7) owner.state.indexState).h();
            default:
                return AnimatableFactory.create(owner.state.current());
        }
    }
}
