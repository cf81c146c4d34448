/*
 * Bundles a numeric kind and two untyped values into one Runnable, so that many different deferred
 * actions can be posted through a single class. When run, the kind picks a branch that casts the
 * two values to the types that branch expects. The branch then either hands them to a static
 * helper or does the work inline: scheduling a map frame, running a task and signalling its end,
 * filtering scanned barcodes, cancelling work by id, offering a value to flow subscribers, or
 * failing on a strict-mode violation. The instance keeps no state beyond its three final fields;
 * any shared state lives in the objects it carries.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Choreographer;

import androidx.camera.camera2.adapter.CameraStateAdapter;
import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.core.CameraPresenceListener;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.view.CameraController;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

/**
 * Runnable with two captured values whose action is selected by {@code kind}.
 */
public final class DispatchRunnable3 implements Runnable {
    /**
     * Primary argument; its expected type depends on kind, and a value of the wrong type only
     * fails with ClassCastException once run is called.
     */
    public final Object first;
    /**
     * Secondary argument, cast per kind in the same way as first.
     */
    public final Object second;

    /**
     * Runs the action chosen by kind; every branch returns right after its work except kind 28,
     * which throws.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ContentCaptureHelper.dispatchResponses((ContentCaptureHost) this.first, (LongSparseArray) this.second);
                return;
            }
            case 1: {
                AndroidMapView map = (AndroidMapView) this.first;
                MapRenderTask task = (MapRenderTask) this.second;
                FrameLoop queue = map.frameLoop;
                // The new callback replaces any pending one in the frame loop, so if two tasks
                // arrive before the frame fires, only the later task is kept.
                SwitchFunction3 callback = new SwitchFunction3(12, task);
                boolean wasEmpty = queue.callback == null;
                queue.callback = callback;
                // Only schedule the frame loop when no callback was pending yet.
                if (wasEmpty) {
                    FrameLoopCallback frame = (FrameLoopCallback) queue.frameCallback;
                    Choreographer.getInstance().postFrameCallback(frame);
                    // Delay in milliseconds for the handler-posted start callback, which is posted
                    // alongside the Choreographer frame callback: 16 while the loop is marked
                    // running, 50 otherwise.
                    long delay = queue.running ? 16L : 50L;
                    ((Handler) queue.targets).postDelayed((FrameLoopRunnable) queue.startCallback, delay);
                }
                return;
            }
            case 2: {
                TaskQueue lock = (TaskQueue) this.first;
                Runnable work = (Runnable) this.second;
                // The finally block makes onTaskFinished run whether work completes or throws; any
                // exception still propagates afterwards.
                try {
                    work.run();
                } finally {
                    lock.onTaskFinished();
                }
                return;
            }
            case 3: {
                AudioSource.b((AudioSource.AudioSourceCallback) this.first, (Throwable) this.second);
                return;
            }
            case 4: {
                AudioSource.e((AudioSource) this.first, (FutureCompleter) this.second);
                return;
            }
            case 5: {
                AudioSource.h((AudioSource) this.first, (AudioSource.AudioSourceCallback) this.second);
                return;
            }
            case 6: {
                AudioSource.c((AudioSource) this.first, (BufferProvider) this.second);
                return;
            }
            case 7: {
                BarcodeAnalyzer analyzer = (BarcodeAnalyzer) this.first;
                Exception error = (Exception) this.second;
                // A stopped analyzer drops the error instead of passing it on.
                if (!analyzer.stopped) {
                    analyzer.successCallback.invoke(error);
                }
                return;
            }
            case 8: {
                BarcodeAnalyzer analyzer = (BarcodeAnalyzer) this.first;
                List barcodes = (List) this.second;
                // Once the analyzer is stopped, or once a barcode has been accepted and closed is
                // set, later batches are ignored.
                if (analyzer.stopped || analyzer.closed) {
                    return;
                }
                // A barcode is reported once it has been seen at least twice and is accepted.
                Iterator iterator = barcodes.iterator();
                while (iterator.hasNext()) {
                    Barcode barcode = (Barcode) iterator.next();
                    CacheRegistry pipeline = analyzer.pipeline;
                    String data = barcode.data;
                    // Counts are keyed by barcode data and persist across batches in the pipeline
                    // map; for example, data seen once in one batch and once in the next reaches a
                    // count of 2 on the second batch.
                    LinkedHashMap counts = pipeline.map;
                    Integer count = (Integer) counts.get(data);
                    int next = (count != null ? count.intValue() : 0) + 1;
                    counts.put(data, next);
                    if (next < 2) {
                        continue;
                    }
                    // errorCallback acts as the acceptance test here; if it returns false the loop
                    // moves to the next barcode, and the stored count stays, so the same data is
                    // tested again on its next sighting.
                    if (((Boolean) analyzer.errorCallback.invoke(barcode)).booleanValue()) {
                        analyzer.resultCallback.invoke(CollectionsKt.listOf(barcode));
                        // Clearing the counts and setting closed make this the last result the
                        // branch delivers while closed stays true.
                        analyzer.pipeline.map.clear();
                        analyzer.closed = true;
                        return;
                    }
                }
                return;
            }
            case 9: {
                CameraCallbackMap.n(
                        (CameraUseCaseAdapter.CaptureCallbackContainer) this.first,
                        (CameraCaptureSession) this.second);
                return;
            }
            case 10: {
                CameraController.e((CameraController) this.first, (CameraSelector) this.second);
                return;
            }
            case 11: {
                CameraPresenceProvider.d((CameraInternal) this.first, (Acceptor) this.second);
                return;
            }
            case 12: {
                CameraPresenceProvider.b((CameraPresenceProvider) this.first, (CameraPresenceListener) this.second);
                return;
            }
            case 13: {
                CameraPresenceProvider.a((CameraInfoInternal) this.first, (CameraPresenceCallback) this.second);
                return;
            }
            case 14: {
                CameraRepository.a((CameraRepository) this.first, (CameraInternal) this.second);
                return;
            }
            case 15: {
                CameraStateAdapter.a((CameraStateHolder) this.first, (CameraState) this.second);
                return;
            }
            case 16: {
                CameraX.a((CameraX) this.first, (FutureCompleter) this.second);
                return;
            }
            case 17: {
                WorkManagerHandle manager = (WorkManagerHandle) this.first;
                // The UUID's string form is used as the work spec id; getClass throws
                // NullPointerException if that string is null.
                Object id = (UUID) this.second;
                String workSpecId = id.toString();
                workSpecId.getClass();
                ComposeUtils2.cancelWorkRecursively(manager, workSpecId);
                return;
            }
            case 18: {
                ComboRequestListener.d((Request.Listener) this.first, (Request) this.second);
                return;
            }
            case 19: {
                HostActivity host = (HostActivity) this.first;
                BackCallbackHelper helper = (BackCallbackHelper) this.second;
                // Subscribes a handler that holds both the helper and the host to the host's
                // lifecycle events.
                host.getLifecycle().addObserver(new LifecycleEventHandler(0, helper, host));
                return;
            }
            case 20: {
                ConstantObservable.a((ConstantObservable) this.first, (Observable.Observer) this.second);
                return;
            }
            case 21: {
                // Every subscriber in the list is offered the same write.value, and each
                // subscriber's producer is told whether its own source took the item.
                Iterable asyncTransformations = (List) this.first;
                SourceChannel write = (SourceChannel) this.second;
                Iterator iterator = asyncTransformations.iterator();
                while (iterator.hasNext()) {
                    FlowSubscriber transformationRef = (FlowSubscriber) iterator.next();
                    Object queue = write.value;
                    CallbackFlowSource channel = transformationRef.source;
                    // An accepted offer reports the source's capacity as read after the offer; a
                    // refused one sends the shared OfferRejected instance.
                    Object outcome = channel.offerItem(queue)
                            ? new OfferAccepted(channel.capacity())
                            : OfferRejected.INSTANCE;
                    // trySend does not suspend, so a full or closed producer channel does not
                    // block this runnable.
                    transformationRef.producer.getChannel().trySend_JP2dKIU(outcome);
                }
                return;
            }
            case 22: {
                DefaultSurfaceProcessor.f(
                        (DefaultSurfaceProcessor) this.first,
                        (SurfaceOutput) this.second);
                return;
            }
            case 23: {
                DefaultSurfaceProcessor.j(
                        (DefaultSurfaceProcessor) this.first,
                        (SurfaceRequest) this.second);
                return;
            }
            case 24: {
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.first;
                // Note the argument order: the string comes first and the surface second, the
                // reverse of how they are stored.
                DeferrableSurface.a((String) this.second, deferrableSurface);
                return;
            }
            case 25: {
                DualSurfaceProcessor.g((DualSurfaceProcessor) this.first, (SurfaceRequest) this.second);
                return;
            }
            case 26: {
                DualSurfaceProcessor.f((DualSurfaceProcessor) this.first, (SurfaceOutput) this.second);
                return;
            }
            case 27: {
                EncoderImpl.m((EncoderImpl) this.first, (FutureCompleter) this.second);
                return;
            }
            case 28: {
                String fragmentName = (String) this.first;
                PolicyViolation violation = (PolicyViolation) this.second;
                // Logs under the FragmentStrictMode tag with the fragment name, then throws the
                // violation itself, so kind 28 never returns normally.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(fragmentName), violation);
                throw violation;
            }
            default: {
                // Any kind other than 0 to 28 reaches this branch, which passes a continuation and
                // a HandlerContext to HandlerContext.i.
                HandlerContext.i((CancellableContinuation) this.first, (HandlerContext) this.second);
                return;
            }
        }
    }

    /**
     * Stores kind, view and data unchanged as kind, first and second; nothing is checked until
     * run.
     */
    public DispatchRunnable3(int kind, Object view, Object data) {
        this.kind = kind;
        this.first = view;
        this.second = data;
    }

    /**
     * Selects the branch in run and is fixed for the life of the instance.
     */
    public final int kind;
}
