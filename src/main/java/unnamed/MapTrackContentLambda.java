/*
 * One Function2 class backs two composable bodies, and the kind set by each constructor picks
 * which one runs. Kind 0 forwards its modifier, layout state, registry, padding and three content
 * functions to LayoutUtils.layoutContent. Kind 1 forwards the track state, the GPS status, two
 * strings, two actions and a callback to MapTrackScreenKt.recordingOverlayContent and returns that
 * call's result. The two constructors fill the shared slots in different orders, and invoke must
 * cast each slot by the same layout.
 */
package unnamed;

import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.vm.GpsSignalStatus;
import com.sollavik.ancode.vm.MapTrackState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** Shared composable lambda; the captured slots are read according to the kind. */
public final class MapTrackContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Function firstFunction;
    public final Function secondFunction;
    public final Function thirdFunction;
    public final int number;

    /**
     * Builds kind 0; changed goes into number and is later combined with bit 0 before it is
     * forwarded.
     */
    public MapTrackContentLambda(int changed, ContentBlock content, GridLayoutState layoutState, NativeRegistry registry, ComposeModifier modifier, ContentPadding padding, Function4 firstSlot, Function4 secondSlot, boolean flag) {
        this.kind = 0;
        this.first = modifier;
        this.second = layoutState;
        this.flag = flag;
        this.third = registry;
        this.fourth = padding;
        this.firstFunction = content;
        this.secondFunction = firstSlot;
        this.thirdFunction = secondSlot;
        this.number = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int kind = this.kind;
        Function thirdFunction = this.thirdFunction;
        Function secondFunction = this.secondFunction;
        Function firstFunction = this.firstFunction;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ComposeModifier modifier = (ComposeModifier) first;
                    GridLayoutState layoutState = (GridLayoutState) second;
                    NativeRegistry registry = (NativeRegistry) third;
                    ContentPadding padding = (ContentPadding) fourth;
                    ContentBlock content = (ContentBlock) firstFunction;
                    Function4 firstSlot = (Function4) secondFunction;
                    Function4 secondSlot = (Function4) thirdFunction;
                    ComposeScope composeScope = (ComposeScope) composer;
                    ((Integer) changedArg).getClass();
                    // The captured bits get bit 0 set and pass through updateChangedFlags; the
                    // first, second and third functions become the content block and the two
                    // Function4 slots.
                    LayoutUtils.layoutContent(ChangedFlagsKt.updateChangedFlags(this.number | 1), content, composeScope, layoutState, registry, modifier, padding, firstSlot, secondSlot, this.flag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MapTrackState mapTrackState = (MapTrackState) first;
                    GpsSignalStatus gpsSignalStatus = (GpsSignalStatus) second;
                    String title = (String) third;
                    String subtitle = (String) fourth;
                    Function0 firstAction = (Function0) firstFunction;
                    Function0 secondAction = (Function0) secondFunction;
                    Function1 callback = (Function1) thirdFunction;
                    ComposeScope composeScope = (ComposeScope) composer;
                    // Unlike kind 0, this branch unboxes the incoming changed value and passes it
                    // on, next to the captured number.
                    int changedValue = (Integer) changedArg;
                    // The overlay function's own return value is handed back unchanged, instead of
                    // Unit.INSTANCE.
                    return MapTrackScreenKt.recordingOverlayContent(mapTrackState, gpsSignalStatus, title, subtitle, this.flag, firstAction, secondAction, callback, this.number, composeScope, changedValue);
                }
        }
    }

    /**
     * Builds kind 1; changed is stored in number and passed through without any bit changes.
     */
    public MapTrackContentLambda(MapTrackState mapTrackState, GpsSignalStatus gpsSignalStatus, String title, String subtitle, boolean flag, Function0 firstAction, Function0 secondAction, Function1 callback, int changed) {
        this.kind = 1;
        this.first = mapTrackState;
        this.second = gpsSignalStatus;
        this.third = title;
        this.fourth = subtitle;
        this.flag = flag;
        this.firstFunction = firstAction;
        this.secondFunction = secondAction;
        this.thirdFunction = callback;
        this.number = changed;
    }
}
