/*
 * Composable wrapper that renders any object's toString through the held TextContentRenderer,
 * skipping the render when the inputs are unchanged and registering itself for restart.
 */
package unnamed;

public final class TextRenderer {
    public final TextContentRenderer renderer;

    public TextRenderer(final DefaultTextContentRenderer renderer) {
        // A null renderer throws NullPointerException before it is stored.
        renderer.getClass();
        this.renderer = renderer;
    }

    public final void render(final Object o, final ComposableContent2 composableContent2, final Composer composer, final int n) {
        // A null o throws here, before any composer group is started.
        o.getClass();
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.i0(-373136328);
        // The change word merges the caller's bits n with 4 or 2 for the object and 256 or 128 for
        // this instance, depending on the composer's checks.
        final int changed = (composerImpl.j(o) ? 4 : 2) | n | (composerImpl.h(this) ? 256 : 128);
        // Render only when the inputs changed; otherwise skip the group.
        if (composerImpl.Y(changed & 0x1, (changed & 0x93) != 0x92)) {
            this.renderer.renderText(o.toString(), composableContent2, composerImpl, 48);
        }
        else {
            composerImpl.b0();
        }
        final RecomposeScope scope = composerImpl.w();
        if (scope != null) {
            // A present scope gets a dispatcher capturing the same arguments, with the caller's
            // original n rather than the merged word.
            scope.d = new ComposeLambdaDispatcher(this, o, composableContent2, n);
        }
    }
}
