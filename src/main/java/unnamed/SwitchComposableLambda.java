/*
 * Captures every argument of a NetworkStatusUtils.render call so the call can be replayed later
 * inside a new composition scope. invoke takes the scope from its first argument and re-derives
 * the changed flags from the stored value. It then forwards all captured fields unchanged and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchComposableLambda implements Function2 {
    public final Function0 onClick;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final ComposeShape shape;
    public final long colorOn;
    public final long colorOff;
    public final float thumbSize;
    public final InteractionHandle interactionSource;
    public final Function2 content;
    /**
     * changed comes from the original call and is adjusted on each replay, while flags is passed
     * through untouched.
     */
    public final int changed;
    public final int flags;

    public SwitchComposableLambda(Function0 onClick, ComposeModifier modifier, boolean enabled, ComposeShape shape, long colorOn, long colorOff, float thumbSize, InteractionHandle interactionSource, Function2 content,
                               int changed, int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colorOn = colorOn;
        this.colorOff = colorOff;
        this.thumbSize = thumbSize;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        ComposeScope scope = (ComposeScope) scopeArg;
        ((Integer) changedArg).getClass();
        // The low bit is OR-ed into the stored changed value before updateChangedFlags adjusts it.
        // The incoming changedArg is only cast and dereferenced; its value is never used.
        int updatedChanged = ChangedFlagsKt.updateChangedFlags(changed | 1);
        NetworkStatusUtils.render(this.onClick,
                this.modifier,
                this.enabled,
                this.shape,
                this.colorOn,
                this.colorOff,
                this.thumbSize,
                this.interactionSource,
                this.content,
                scope, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
