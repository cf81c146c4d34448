/*
 * Connects two callbacks to one CompletableDeferred. onComplete hands the Result2 and the deferred
 * to TasksKt.c, and the CameraX screen flash onCompleted hands the deferred to FlashControl.b.
 */
package unnamed;

import androidx.camera.camera2.impl.FlashControl;
import androidx.camera.core.ImageCapture;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

public final class ScreenFlashCompleter implements ImageCapture.ScreenFlashListener, CompletionListener {
    public final CompletableDeferred deferred;

    public ScreenFlashCompleter(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public void onComplete(Result2 result) {
        TasksKt.c(this.deferred, result);
    }

    @Override
    public void onCompleted() {
        FlashControl.b(this.deferred);
    }
}
