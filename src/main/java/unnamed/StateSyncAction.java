/*
 * Copies nine observable source states into matching writable states of a holder in one
 * invocation. Each source is read and written in a fixed order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSyncAction implements Function0 {
    public final BooleanStateHolder holder;
    public final ReadableState valueA;
    public final ReadableState valueB;
    public final ReadableState flagA;
    public final ReadableState flagB;
    public final ReadableState valueC;
    public final ReadableState valueD;
    public final ReadableState valueE;
    public final ReadableState callbackA;
    public final ReadableState callbackB;

    public StateSyncAction(BooleanStateHolder holder, ReadableState valueA, ReadableState valueB,
    ReadableState flagA, ReadableState flagB, ReadableState valueC,
    ReadableState valueD, ReadableState valueE, ReadableState callbackA,
    ReadableState callbackB) {
        this.holder = holder;
        this.valueA = valueA;
        this.valueB = valueB;
        this.flagA = flagA;
        this.flagB = flagB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }

    @Override
    public final Object invoke() {
        // The holder's target fields are cast to WritableState, so each must actually be writable
        // or the cast throws.
        Object valA = ((ReadableState) this.valueA).getValue();
        ((WritableState) this.holder.valueAState).setValue(valA);
        Object valB = ((ReadableState) this.valueB).getValue();
        ((WritableState) this.holder.valueBState).setValue(valB);
        Boolean boolA = (Boolean) ((ReadableState) this.flagA).getValue();
        // Unboxing rejects a null flag with NullPointerException before anything is written to
        // that target.
        boolA.booleanValue();
        ((WritableState) this.holder.flagAState).setValue(boolA);
        Boolean boolB = (Boolean) ((ReadableState) this.flagB).getValue();
        boolB.booleanValue();
        ((WritableState) this.holder.flagBState).setValue(boolB);
        Object valC = ((ReadableState) this.valueC).getValue();
        ((WritableState) this.holder.valueCState).setValue(valC);
        Object valD = ((ReadableState) this.valueD).getValue();
        ((WritableState) this.holder.valueDState).setValue(valD);
        Object valE = ((ReadableState) this.valueE).getValue();
        ((WritableState) this.holder.valueEState).setValue(valE);
        // Any copies made before a failure stay applied, because there is no rollback.
        Object valF = ((ReadableState) this.callbackA).getValue();
        ((WritableState) this.holder.callbackAState).setValue(valF);
        Object valG = ((ReadableState) this.callbackB).getValue();
        // A null value here throws NullPointerException after the eight earlier targets were
        // already updated.
        valG.getClass();
        ((WritableState) this.holder.callbackBState).setValue(valG);
        // Returns Unit, so the action yields no value to its caller.
        return Unit.INSTANCE;
    }
}
