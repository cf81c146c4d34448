/*
 * One-argument callback holding three strings. Mode 0 hands them with a StateUpdate to
 * ChatViewModel.applyTextUpdate. Any other mode passes them through a MapFrameHandle into a native
 * call on C and returns Unit.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.maplibre.nativeffi.internal.bindings.C;

public final class StyleLayerPropertyLambda implements Function1 {
    public final int mode;
    public final String first, second, third;

    /**
     * mode is the second argument; first, second and third keep the layer id, property name and
     * value, in that order.
     */
    public StyleLayerPropertyLambda(String layerId, int mode, String propertyName, String value) {
        this.mode = mode;
        this.first = layerId;
        this.second = propertyName;
        this.third = value;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                return ChatViewModel.applyTextUpdate(
                        this.first, this.second, this.third, (StateUpdate) arg);
            default:
                MapFrameHandle handle = (MapFrameHandle) arg;
                handle.getClass();
                // Each string is converted with the handle's toNativeString, and the native call's
                // result goes to checkStatus together with an errorSlot.
                MapFrameHandle.checkStatus(
                        C.mln_map_set_style_layer_property(
                                handle.nativeMap,
                                handle.toNativeString(this.first),
                                handle.toNativeString(this.second),
                                handle.toNativeString(this.third),
                                handle.allocator,
                                MapFrameHandle.errorSlot()));
                return Unit.INSTANCE;
        }
    }
}
