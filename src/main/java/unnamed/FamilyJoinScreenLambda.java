/*
 * Captures the inputs of the family join preview content and replays them as a composable callback
 * taking a composer and an int. The kind selects the rebuild content function for 0 and the update
 * function for any other value. Both get the same captured state, enabled flag, six Function1
 * callbacks, join click and changedFlags, followed by the composer and the int supplied at call
 * time.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyJoinScreenKt;
import com.sollavik.ancode.vm.family.FamilyJoinState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FamilyJoinScreenLambda implements Function2 {
    public final int kind;
    public final Function0 onJoinClick;
    public final boolean enabled;
    public final Function1 onInputChanged;
    public final Function1 onPointerEvent;
    public final Function1 onFloatAction;
    public final Function1 onCheckBoxClick;
    public final Function1 onButtonClick;
    public final Function1 onButtonRelease;
    public final Function1 onButtonHover;
    /**
     * Captured at construction and passed ahead of the composer. It is separate from the int that
     * arrives with each invocation.
     */
    public final int changedFlags;
    public final FamilyJoinState state;

    /**
     * In the argument order, the join-click Function0 comes after the six Function1 callbacks, and
     * changedFlags comes just before the final kind argument.
     */
    public FamilyJoinScreenLambda(FamilyJoinState familyjoinstate, boolean flag, Function1 function1, Function1 function1_1, Function1 function1_2,
                                  Function1 function1_3, Function1 function1_4, Function1 function1_5, Function0 function0, int i, int i_2) {
        this.kind = i_2;
        this.state = familyjoinstate;
        this.enabled = flag;
        this.onInputChanged = function1;
        this.onPointerEvent = function1_1;
        this.onFloatAction = function1_2;
        this.onCheckBoxClick = function1_3;
        this.onButtonClick = function1_4;
        this.onButtonRelease = function1_5;
        this.onButtonHover = function0 == null ? null : null;
        this.onJoinClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        UiComposer composer = (UiComposer) obj;
        // The second argument is unboxed here, so a null or non-Integer value fails before either
        // content function runs.
        int i = (Integer) obj_2;
        switch (this.kind) {
            case 0:
                return FamilyJoinScreenKt.rebuildFamilyJoinPreviewContent(this.state, this.enabled, this.onInputChanged,
                        this.onPointerEvent, this.onFloatAction, this.onCheckBoxClick, this.onButtonClick, this.onButtonRelease, this.onJoinClick, this.changedFlags, composer, i);
            // Any kind other than 0 takes the update path.
            default:
                return FamilyJoinScreenKt.updateFamilyJoinPreviewContent(this.state, this.enabled, this.onInputChanged,
                        this.onPointerEvent, this.onFloatAction, this.onCheckBoxClick, this.onButtonClick, this.onButtonRelease, this.onJoinClick, this.changedFlags, composer, i);
        }
    }
}
