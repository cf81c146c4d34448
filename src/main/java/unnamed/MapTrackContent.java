/*
 * Compose-style lambda that draws one of two record overlays for a map track state, chosen by
 * kind: 0 calls viewRecordOverlay and any other value calls viewRecordOverlay2. Both get the same
 * captured state, callbacks and flags, plus the composer and changed value given at invoke time.
 * The overlay's result is returned unchanged.
 */
package unnamed;

import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.vm.MapTrackState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapTrackContent implements Function2 {

    public final MapTrackState state;
    public final Function0 onTrack;
    public final Function0 onClose;
    /**
     * flags is passed on unchanged, apart from the per-call changed value.
     */
    public final int flags;

    public final int kind;

    public MapTrackContent(MapTrackState state, Function0 onTrack, Function0 onClose, int flags, int kind) {
        this.state = state;
        this.onTrack = onTrack;
        this.onClose = onClose;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Cast arguments to expected types
        d91 internalComposer = (d91) composer;
        // Unboxing throws if changed is null or not an Integer.
        int internalChanged = (Integer) changed;

        switch (kind) {
            case 0:
                return MapTrackScreenKt.viewRecordOverlay(
                        this.state,
                        this.onTrack,
                        this.onClose,
                        this.flags,
                        internalComposer,
                        internalChanged
                );
            // Any kind other than 0 ends up here.
            default:
                return MapTrackScreenKt.viewRecordOverlay2(
                        this.state,
                        this.onTrack,
                        this.onClose,
                        this.flags,
                        internalComposer,
                        internalChanged
                );
        }
    }
}
