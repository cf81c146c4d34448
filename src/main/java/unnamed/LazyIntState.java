/*
 * Int state whose value comes from a provider function held in a Compose state object. getIntValue
 * reads the state and invokes the stored provider on every call, so the result is recomputed each
 * time. SAVER pairs a save lambda with a restore lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyIntState extends ScaleModel {
    public final MutableState2 valueState;
    public static final StateSaver SAVER;

    static {
        ComposeSlotLambda restorer = new ComposeSlotLambda(27);
        SAVER = SharedUtils.adaptFunction(new IntSaverLambda(25), restorer);
    }

    public LazyIntState(int initialValue, float scale, Function0 valueProvider) {
        super(initialValue, scale);
        this.valueState = androidx.compose.runtime.c.i(valueProvider);
    }

    @Override
    public final int getIntValue() {
        return ((Number)((Function0)((ParcelableSnapshotMutableState)this.valueState).getValue()).invoke()).intValue();
    }
}
