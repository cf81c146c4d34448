/*
 * Packs every argument of a PanelComposables.Panel call into one object so the call can be run
 * later as a two-argument function. invoke takes the composer as its first argument and ignores
 * the second. It then forwards the twelve stored values, the composer and a flag word derived from
 * the constant 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderAction implements Function2 {
    public final ModifierChain modifier;
    public final ContainerState containerState;
    public final Function0 onClick;
    public final float primarySize;
    public final boolean enabled;
    public final Function2 leadingContent;
    public final Function2 trailingIcon;
    public final BoxAlignmentSpec alignment;
    public final long containerColor;
    public final long contentColor;
    public final float secondarySize;
    public final ComposableContent2 content;

    /**
     * Stores each value exactly as given; the trailing int is accepted but never stored.
     */
    public ComposeRenderAction(ModifierChain modifier, ContainerState containerState, Function0 onClick, float primarySize,
            boolean enabled, Function2 leadingContent, Function2 trailingIcon, BoxAlignmentSpec alignment,
            long containerColor, long contentColor, float secondarySize, ComposableContent2 content, int unused) {
        this.modifier = modifier;
        this.containerState = containerState;
        this.onClick = onClick;
        this.primarySize = primarySize;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingIcon = trailingIcon;
        this.alignment = alignment;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.secondarySize = secondarySize;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerApi composer = (ComposerApi) p1;
        // The caller's second argument is not read, so the flag word is the same on every
        // invocation whatever the caller passes.
        int changed = ComposeSupport.interleaveBits(1);
        PanelComposables.Panel(modifier, containerState, this.onClick, this.primarySize, enabled, leadingContent,
                trailingIcon, alignment, this.containerColor, contentColor, secondarySize, content, composer, changed);
        return Unit.INSTANCE;
    }
}
