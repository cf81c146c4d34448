/*
 * Captures a float and two objects for one of two composable content calls and adds the three
 * invoke arguments to them. Mode 0 renders device detail content, and any other mode renders
 * reference range content.
 */
package unnamed;

import com.sollavik.ancode.screen.component.ReferenceRangeBarKt;
import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.vm.DeviceDetailState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DeviceScreenLambda implements Function3 {
    /**
     * Set to 0 by the device-state constructor and to 1 by the label constructor; invoke treats
     * every non-zero value alike.
     */
    public final int a;

    public final float b;

    public final Object c;

    public final Object d;

    public DeviceScreenLambda(float value, String label, AnimationState state) {
        a = 1;
        b = value;
        c = label;
        d = state;
    }

    /**
     * The state goes into c and the callback into d, the slots that branch 0 reads; the float is
     * passed as the second argument.
     */
    public DeviceScreenLambda(DeviceDetailState viewModel, float basePadding, Function0 onConnect) {
        a = 0;
        c = viewModel;
        b = basePadding;
        d = onConnect;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        switch (a) {
            case 0: {
                DeviceDetailState device = (DeviceDetailState) c;
                Function0 onUpdate = (Function0) d;
                ColumnScope columnScope = (ColumnScope) o;
                ComposeContext composer = (ComposeContext) o2;
                int changedFlags = (Integer) o3;
                return DeviceDetailKt.deviceDetailContent(device, b, onUpdate, columnScope, composer, changedFlags);
            }

            default: {
                String label = (String) c;
                MutableState ew = (MutableState) d;
                CoroutineScopeHolder ph = (CoroutineScopeHolder) o;
                ComposeContext composer = (ComposeContext) o2;
                int changedFlags = (Integer) o3;
                return ReferenceRangeBarKt.referenceRangeContent(b, label, ew, ph, composer, changedFlags);
            }
        }
    }
}
