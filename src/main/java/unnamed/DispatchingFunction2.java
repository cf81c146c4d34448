/*
 * Two-argument function that, given a Composer and an Integer, calls back into one of the owner's
 * Content, Overlay or Background methods with the saved state and flags. Kind 0 picks Content,
 * kind 1 picks Overlay, and any other kind picks Background.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2 implements Function2 {
    public final int kind;
    public final ComponentDefaults owner;
    public final TimedKey state;
    public final int flags;

    public DispatchingFunction2(ComponentDefaults componentDefaults, TimedKey timedKey, int i, int i2) {
        this.kind = i2;
        this.owner = componentDefaults;
        this.state = timedKey;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Each branch ORs bit 0 into the saved flags before updateChangedFlags, so saved
                // flags of 6 are passed on as 7.
                this.owner.Content(this.state, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                this.owner.Overlay(this.state, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                this.owner.Background(this.state, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
