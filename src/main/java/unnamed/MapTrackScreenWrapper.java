/*
 * Function2 adapter that captures map-track state, two callbacks and flags. When it is invoked
 * with a compose scope and an int, it calls one of two screen functions, chosen by kind.
 */
package unnamed;

import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.vm.MapTrackState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapTrackScreenWrapper implements Function2 {
    public final int kind;
    public final MapTrackState state;
    public final Function0 onBack;
    public final Function0 onNavigate;
    public final int flags;

    public MapTrackScreenWrapper(MapTrackState state, Function0 onBack, Function0 onNavigate, int flags, int kind) {
        super();
        this.kind = kind;
        this.state = state;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // A kind of 0 renders the overlay content. Any other value renders the wrapper, not just
        // 1.
        switch(this.kind) {
            case 0: {
                // arg1 must be the ComposeScope and arg2 a boxed Integer. Anything else fails with
                // a ClassCastException, or with a NullPointerException when a null is unboxed.
                return MapTrackScreenKt.viewRecordOverlayContent(this.state, this.onBack, this.onNavigate, this.flags, ((ComposeScope)arg1), (((Integer)arg2)).intValue());
            }
            default: {
                return MapTrackScreenKt.viewRecordOverlayWrapper(this.state, this.onBack, this.onNavigate, this.flags, ((ComposeScope)arg1), (((Integer)arg2)).intValue());
            }
        }
    }
}
