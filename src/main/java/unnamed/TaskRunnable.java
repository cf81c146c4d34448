/*
 * Runnable that stores a type code and four untyped fields, and on run dispatches on the code.
 * Types 0 to 6 cast the fields and pass them to a static camera or image capture helper. Type 7
 * runs a block under an optional trace section and reports the result to an OperationLiveData and
 * a FutureCompleter. Any other type checks a work spec and, depending on the query result, cancels
 * it in each given scheduler and schedules the work again. The casts happen only at run time, so a
 * field of the wrong type for its type code fails then with ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Trace;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.adapter.CaptureResultAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds a type 7 task; the fields line up with the casts in case 7: label, block, live data,
     * completer.
     */
    public TaskRunnable(OperationTracer tracer, String first, Function0 second, OperationLiveData third, FutureCompleter fourth) {
        this.type = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Types 0 to 6 only pass the four fields on, in order, cast to the types each helper
            // takes.
            case 0:
                CameraCallbackMap.l((CameraUseCaseAdapter.CaptureCallbackContainer) first, (CameraCaptureSession) second, (CaptureRequest) third, (TotalCaptureResult) fourth);
                return;
            case 1:
                CameraCallbackMap.d((CameraCaptureCallback) first, (CameraCallbackMap) second, (RequestMetadata) third, (CaptureResultAdapter) fourth);
                return;
            case 2:
                CameraCallbackMap.e((CameraUseCaseAdapter.CaptureCallbackContainer) first, (CameraCaptureSession) second, (CaptureRequest) third, (CaptureFailure) fourth);
                return;
            case 3:
                CameraCallbackMap.f((CameraCaptureCallback) first, (CameraCallbackMap) second, (RequestMetadata) third, (CameraCaptureFailure) fourth);
                return;
            case 4:
                DefaultSurfaceProcessor.d((DefaultSurfaceProcessor) first, (DynamicRange) second, (Map) third, (FutureCompleter) fourth);
                return;
            case 5:
                DualSurfaceProcessor.h((DualSurfaceProcessor) first, (DynamicRange) second, (Map) third, (FutureCompleter) fourth);
                return;
            case 6:
                ImageCapture.f((ImageCapture) first, (ImageCapture.OutputFileOptions) second, (Executor) third, (ImageCapture.OnImageSavedCallback) fourth);
                return;
            case 7:
                {
                    String label = (String) first;
                    Function0 block = (Function0) second;
                    OperationLiveData liveData = (OperationLiveData) third;
                    FutureCompleter completer = (FutureCompleter) fourth;
                    // The tracing flag is read once so endSection runs exactly when beginSection
                    // did, even if tracing is toggled while the block runs.
                    boolean traced = FileEntries.isTraceEnabled();
                    try {
                        if (traced) {
                            Trace.beginSection(FileEntries.truncatedLabel(label));
                        }
                        try {
                            block.invoke();
                            SuccessState success = OperationStates.SUCCESS;
                            liveData.postValue(success);
                            // Success is posted to the live data before the future completes, and
                            // failure follows the same order.
                            completer.set(success);
                        } catch (Throwable throwable) {
                            liveData.postValue(new FailureState(throwable));
                            completer.setException(throwable);
                        }
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        if (traced) {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            // Type 8 and any other code not listed above take this path.
            default:
                {
                    WorkDatabase workDatabase = (WorkDatabase) this.first;
                    WorkGenerationalId workGenerationalId = (WorkGenerationalId) this.second;
                    List list = (List) this.third;
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) this.fourth;
                    WorkSpecStore workSpecStore = workDatabase.z();
                    String workSpecId = workGenerationalId.workSpecId;
                    // Cancelling and rescheduling happen only when the blocking query for this
                    // workSpecId yields false; a null result would throw on unboxing.
                    if (!(Boolean) DbQueries.performBlocking(workSpecStore.database, true, false, new IdQueryLambda(workSpecId, 15))) {
                        // Every scheduler in the list is told to cancel before scheduleWork gets
                        // that same list.
                        for (Scheduler scheduler : (List<Scheduler>) list) {
                            scheduler.cancel(workGenerationalId.workSpecId);
                        }
                        WorkSchedulers.scheduleWork(dispatcherProvider, workDatabase, list);
                    }
                    return;
                }
        }
    }

    public TaskRunnable(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
