/*
 * Replays a call to the family share settings content by forwarding the captured state, enabled
 * flag and callbacks to FamilyShareSettingsScreenKt. The composer arrives as the first argument
 * and fresh change flags as a boxed Integer second argument; the captured changed value is
 * forwarded beside them untouched. Mode 0 calls rerunContentRestart and every other mode calls
 * rerunContent, both with the same argument order.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyShareSettingsScreenKt;
import com.sollavik.ancode.vm.family.FamilyShareSettingsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FamilyShareSettingsLambda implements Function2 {
    public final int mode;
    public final FamilyShareSettingsState state;
    public final boolean enabled;
    public final Function1 onChangeRole;
    public final Function1 onRemoveMember;
    public final Function1 onAddMember;
    public final Function1 onToggleShare;
    public final Function1 onSelectMember;
    public final Function0 onDismiss;
    /**
     * Change flags from the original call, passed as-is rather than recomputed, separately from
     * the per-invocation flags.
     */
    public final int changed;

    public FamilyShareSettingsLambda(FamilyShareSettingsState state, boolean enabled, Function1 onChangeRole, Function1 onRemoveMember, Function1 onAddMember, Function1 onToggleShare, Function1 onSelectMember, Function0 onDismiss, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.enabled = enabled;
        this.onChangeRole = onChangeRole;
        this.onRemoveMember = onRemoveMember;
        this.onAddMember = onAddMember;
        this.onToggleShare = onToggleShare;
        this.onSelectMember = onSelectMember;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                ComposerHandle composer = (ComposerHandle)object;
                // The second argument must be a non-null Integer: a null fails on unboxing and
                // another type fails on the cast.
                int changedFlags = (Integer)object2;
                return FamilyShareSettingsScreenKt.rerunContentRestart(this.state, this.enabled, this.onChangeRole, this.onRemoveMember, this.onAddMember, this.onToggleShare, this.onSelectMember, this.onDismiss, this.changed, composer, changedFlags);
            }
        }
        ComposerHandle composer = (ComposerHandle)object;
        int changedFlags = (Integer)object2;
        return FamilyShareSettingsScreenKt.rerunContent(this.state, this.enabled, this.onChangeRole, this.onRemoveMember, this.onAddMember, this.onToggleShare, this.onSelectMember, this.onDismiss, this.changed, composer, changedFlags);
    }
}
