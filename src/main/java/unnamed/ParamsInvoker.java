/*
 * Captures every argument of a dropdown-item render call so the call can be replayed later as a
 * two-argument function that takes a composer and a changed mask. invoke() casts the composer,
 * derives a new changed value from the stored flags and calls ParamsRenderer.render with the
 * captured fields in their original order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {

    public final DropdownItem host;
    public final int sizeDp;
    public final boolean enabled;
    public final int density;
    public final ButtonShape style;
    public final boolean flagF;
    public final boolean flagG;
    public final boolean flagH;
    public final Function1 callback;
    public final int flags;

    public ParamsInvoker(
            DropdownItem host,
            int sizeDp,
            boolean enabled,
            int density,
            ButtonShape style,
            boolean flagF,
            boolean flagG,
            boolean flagH,
            Function1 callback,
            int flags) {
        this.host = host;
        this.sizeDp = sizeDp;
        this.enabled = enabled;
        this.density = density;
        this.style = style;
        this.flagF = flagF;
        this.flagG = flagG;
        this.flagH = flagH;
        this.callback = callback;
        this.flags = flags;
    }

    @Override public final Object invoke(Object composerInput, Object changedInput) {
        ComposerHandle composer = (ComposerHandle) composerInput;
        ((Integer) changedInput).getClass();
        // Sets bit 0 of the stored flags before the helper transforms them, so stored flags of 4
        // are passed in as 5.
        int changed = ComposeSupport.interleaveBits(flags | 1);
        ParamsRenderer.render(host, sizeDp, enabled, density, style, flagF, flagG, flagH, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
