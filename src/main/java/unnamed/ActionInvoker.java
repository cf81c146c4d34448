/*
 * Captures every argument of a renderAction call so the call can be replayed as a two-argument
 * function taking a Composer and an Integer. Each invoke casts the first argument to Composer,
 * checks the second, forwards all stored values plus the composer to the view model, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final ComposeNodeSetters viewModel;
    public final String title;
    public final ComposableContent2 modifier;
    public final boolean enabled;
    public final CoroutineOwner colors;
    public final Function2 onClick;
    public final BoxAlignmentSpec shape;
    public final Function2 content;
    public final PaddingSpec contentPadding;
    public final ScaleProvider textStyle;

    public ActionInvoker(final ComposeNodeSetters viewModel, final String title, final ComposableContent2 modifier, final boolean enabled, final CoroutineOwner colors, final Function2 onClick, final BoxAlignmentSpec shape, final PaddingSpec contentPadding, final ScaleProvider textStyle, final Function2 content, final int changed) {
        super();
        this.viewModel = viewModel;
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The flag word comes from a fixed constant, so every replay passes the same flags.
        this.viewModel.renderAction(this.title, this.modifier, this.enabled, this.colors, this.onClick, this.shape, this.contentPadding, this.textStyle, this.content, composer, ComposeSupport.interleaveBits(27697));
        return Unit.INSTANCE;
    }
}
