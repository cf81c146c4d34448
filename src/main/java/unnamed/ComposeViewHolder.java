/*
 * Ties an AndroidComposeView's composition to a lifecycle: handle installs content on ON_CREATE
 * and tears down on ON_DESTROY. dispose detaches the view tag, lifecycle observer and forwarding
 * registry once, guarded by disposed, but releases owner on every call. setContent only defers the
 * work to the view's ready-for-composition callback.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function2;

public final class ComposeViewHolder implements ViewDisposable, StreamHandler {
    public ComposableContent2 content;
    public boolean disposed;
    public Lifecycle2 registry;
    public final AndroidComposeView view;
    public final CompositionHost owner;

    public ComposeViewHolder(AndroidComposeView androidComposeView, CompositionHost compositionHost) {
        this.view = androidComposeView;
        this.owner = compositionHost;
        this.content = ColorSpace2.defaultContent;
    }

    @Override
    public final void handle(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE) {
            // A holder disposed before creation does not install content again.
            if (this.disposed) {
                return;
            }
            // setContent does not update the content field, so this re-applies whatever content
            // holds, initially ColorSpace2.defaultContent.
            setContent(this.content);
        }
    }

    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            AndroidComposeView androidComposeView = this.view;
            androidComposeView.getView().setTag(2131230981, null);
            Lifecycle2 lifecycle2 = this.registry;
            if (lifecycle2 != null) {
                lifecycle2.removeObserver(this);
            }
            this.registry = null;
            ForwardingRegistry forwardingRegistry = androidComposeView.g;
            if (forwardingRegistry != null) {
                forwardingRegistry.config.invoke();
            }
            androidComposeView.g = null;
        }
        // Runs outside the guard, so repeated dispose calls release owner each time.
        this.owner.release();
    }

    public final void setContent(Function2 function2) {
        // Casts to ComposableContent2; a Function2 of another type fails here with
        // ClassCastException.
        this.view.setOnReadyForComposition(new MultiCaseLambda(21, this, (ComposableContent2) function2));
    }
}
