/*
 * Completes a suspended coroutine with the image an ImageReader reports as available.
 */
package unnamed;

import android.media.ImageReader;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ImageAcquireListener implements ImageReader.OnImageAvailableListener {
    public final CancellableContinuationImpl continuation;

    public ImageAcquireListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        Result.Companion companion = Result.Companion;
        // acquireLatestImage discards older queued images and can return null; either way the
        // value resumes the continuation as a success.
        Object result = Result.constructor_impl(reader.acquireLatestImage());
        continuation.resumeWith(result);
    }
}
