/*
 * Restart lambda for a text field composable: it captures every argument of
 * LayoutNodeBoundsKt.textFieldLayout and, when the runtime recomposes the scope, replays the same
 * call with the supplied Composer. The captured values are fixed at construction, so each replay
 * uses the arguments of the composition that created it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentInvoker implements Function2 {
    public final CharSequence text;
    public final Function2 onValueChange;
    public final AppContextHolder contextHolder;
    public final Function3 decorationBox;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final CoroutineOwner coroutineOwner;
    public final ScaleProvider scale;
    public final TextColors colors;
    public final Function2 visualTransformation;
    /**
     * Change and default bit masks from the original call, re-encoded on each invoke.
     */
    public final int changedBits;
    public final int defaultBits;

    public ComposeContentInvoker(CharSequence text, Function2 onValueChange, AppContextHolder contextHolder, Function3 decorationBox, Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, boolean enabled, boolean readOnly, boolean singleLine, CoroutineOwner coroutineOwner, ScaleProvider scale, TextColors colors, Function2 visualTransformation, int changedBits, int defaultBits) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.contextHolder = contextHolder;
        this.decorationBox = decorationBox;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.coroutineOwner = coroutineOwner;
        this.scale = scale;
        this.colors = colors;
        this.visualTransformation = visualTransformation;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before ComposeSupport.interleaveBits re-encodes the change mask,
        // while the default mask is re-encoded as stored.
        int changed = ComposeSupport.interleaveBits(this.changedBits | 1);
        int defaults = ComposeSupport.interleaveBits(this.defaultBits);
        LayoutNodeBoundsKt.textFieldLayout(this.text, this.onValueChange, this.contextHolder, this.decorationBox, this.leadingIcon, this.trailingIcon, this.placeholder, this.enabled, this.readOnly, this.singleLine, this.coroutineOwner, this.scale, this.colors, this.visualTransformation, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
