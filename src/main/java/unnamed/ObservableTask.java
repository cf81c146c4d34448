/*
 * Runnable that calls one of two static LiveDataObservable methods on the stored observable: c for
 * kind 0 and d for any other kind.
 */
package unnamed;

import androidx.camera.core.impl.LiveDataObservable;

public final class ObservableTask implements Runnable {
    public final LiveDataObservable observable;
    public final int kind;

    public ObservableTask(LiveDataObservable liveDataObservable, int i) {
        this.kind = i;
        this.observable = liveDataObservable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LiveDataObservable.c(this.observable);
                return;
            default:
                LiveDataObservable.d(this.observable);
                return;
        }
    }
}
