/*
 * RememberObserver that creates a Disposable through factory when remembered and disposes of it
 * when forgotten. Abandoning does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RememberedDisposable implements RememberObserver {
    public final Function1 factory;
    public Disposable disposable;

    public RememberedDisposable(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public void onAbandoned() {
    }

    @Override
    public void onForgotten() {
        // disposable is null if onRemembered never ran, and then nothing is disposed. Clearing it
        // afterwards makes a second onForgotten a no-op.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.disposable = null;
    }

    @Override
    public void onRemembered() {
        // factory receives TextFieldDialogEffect.effectScope, and its result must be a Disposable
        // or null, or the cast throws.
        this.disposable = (Disposable) this.factory.invoke(TextFieldDialogEffect.effectScope);
    }
}
