/*
 * Acts as a one-argument callback with two behaviours picked by mode, which is fixed by the
 * constructor that ran. Mode 0 forwards its stored insets, callbacks, backdrop, format list,
 * animatables and content function, plus the input scope, to AboutPageKt.buildContentLayout. Mode
 * 1 wires camera scanning: it builds a BarcodeAnalyzer from the format list and attaches it to the
 * ImageAnalysis on a new single-thread executor. It then binds preview and analysis to the
 * lifecycle owner and publishes the camera and its control through state holders. The fields are
 * shared slots whose real types depend on mode, so their names only match mode 1.
 */
package unnamed;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.sollavik.ancode.common.ui_components.AboutPageKt;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import zxingcpp.BarcodeReader;

public final class CameraAnalyzerBinder implements Function1 {
    /**
     * Typed Object so each constructor can store its own type here; invoke casts these fields back
     * according to mode.
     */
    public final Object analysis;
    public final sa5 cameraControl;
    public final Object continuation;
    public final List barcodeFormats;
    public final Object executor;
    public final Object lifecycleOwner;
    /**
     * 0 for the layout constructor and 1 for the camera constructor; invoke sends any value other
     * than 0 down the camera path.
     */
    public final int mode;
    public final sa5 onError;
    public final sa5 onResult;
    public final Object preview;
    public final Object previewView;
    public final Object provider;
    public final sa5 scanResult;

    /**
     * Layout constructor: the parameter names follow the fields they fill, not their content; for
     * example, provider and analysis receive the two ScaleProvider insets.
     */
    public CameraAnalyzerBinder(
            ScaleProvider provider,
            ScaleProvider analysis,
            sa5 onResult,
            sa5 onError,
            BlurBackdrop lifecycleOwner,
            List barcodeFormats,
            FloatAnimatable preview,
            FloatAnimatable executor,
            FloatAnimatable previewView,
            FloatAnimatable scanResult,
            FloatAnimatable cameraControl,
            Function2 continuation) {
        this.mode = 0;
        this.provider = provider;
        this.analysis = analysis;
        this.onResult = onResult;
        this.onError = onError;
        this.lifecycleOwner = lifecycleOwner;
        this.barcodeFormats = barcodeFormats;
        this.preview = preview;
        this.executor = executor;
        this.previewView = previewView;
        this.scanResult = scanResult;
        this.cameraControl = cameraControl;
        this.continuation = continuation;
    }

    /**
     * Camera constructor: onResult, onError, scanResult and cameraControl are state holders used
     * while binding, and continuation receives the bound camera or null.
     */
    public CameraAnalyzerBinder(
            ProcessCameraProvider provider,
            ImageAnalysis analysis,
            j74 lifecycleOwner,
            Preview preview,
            List barcodeFormats,
            Executor executor,
            PreviewView previewView,
            sa5 onResult,
            sa5 onError,
            sa5 scanResult,
            sa5 cameraControl,
            sa5 continuation) {
        this.mode = 1;
        this.provider = provider;
        this.analysis = analysis;
        this.lifecycleOwner = lifecycleOwner;
        this.preview = preview;
        this.barcodeFormats = barcodeFormats;
        this.executor = executor;
        this.previewView = previewView;
        this.onResult = onResult;
        this.onError = onError;
        this.scanResult = scanResult;
        this.cameraControl = cameraControl;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object input) {
        int mode = this.mode;

        Object continuation = this.continuation;

        sa5 scanResult = this.scanResult;

        Object previewView = this.previewView;

        Object executor = this.executor;

        Object preview = this.preview;

        Object lifecycleOwner = this.lifecycleOwner;

        Object analysis = this.analysis;

        Object provider = this.provider;

        switch (mode) {
            case 0:
                {
                    ScaleProvider startInsets = (ScaleProvider) provider;
                    ScaleProvider endInsets = (ScaleProvider) analysis;
                    BlurBackdrop blurBackdrop = (BlurBackdrop) lifecycleOwner;
                    FloatAnimatable startFloat = (FloatAnimatable) preview;
                    FloatAnimatable midFloat = (FloatAnimatable) executor;
                    FloatAnimatable endFloat = (FloatAnimatable) previewView;
                    FloatAnimatable extraFloat = (FloatAnimatable) scanResult;
                    FloatAnimatable lastFloat = (FloatAnimatable) cameraControl;
                    Function2 content = (Function2) continuation;
                    b54 scope = (b54) input;
                    return AboutPageKt.buildContentLayout(
                            startInsets,
                            endInsets,
                            onResult,
                            onError,
                            blurBackdrop,
                            barcodeFormats,
                            startFloat,
                            midFloat,
                            endFloat,
                            extraFloat,
                            lastFloat,
                            content,
                            scope);
                }
            default:
                {
                    ProcessCameraProvider provider2 = (ProcessCameraProvider) provider;
                    ImageAnalysis analysis2 = (ImageAnalysis) analysis;
                    j74 lifecycleOwner2 = (j74) lifecycleOwner;
                    Preview preview2 = (Preview) preview;
                    Executor executor2 = (Executor) executor;
                    PreviewView view = (PreviewView) previewView;
                    sa5 cameraState = (sa5) continuation;
                    ((mw1) input).getClass();
                    // The input above is only null-checked. A new single-thread executor is made
                    // on every invoke to run the analyzer, while executor2 is handed to the
                    // analyzer itself.
                    ExecutorService service =
                            Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
                    sa5 onError = this.onError;
                    Object boundCamera = null;
                    BarcodeAnalyzer analyzer;
                    // With no provider, no analyzer is made and nothing is bound, but a disposer
                    // holding a null provider and analyzer is still returned.
                    if (provider2 != null) {
                        List barcodeFormats = this.barcodeFormats;
                        BarcodeReader.Options options = BarcodeOptionsKt.toOptions(barcodeFormats);
                        executor2.getClass();
                        sa5 onResult = this.onResult;
                        // The analyzer gets three handlers: one built from the view, provider,
                        // onResult and onError, one from onError, and one from scanResult.
                        SwitchLambda5 resultHandler =
                                new SwitchLambda5(23, view, provider2, onResult, onError);
                        StateUpdateLambda errorUpdater = new StateUpdateLambda(19, onError);
                        StateUpdateLambda scanUpdater = new StateUpdateLambda(16, scanResult);
                        analyzer =
                                new BarcodeAnalyzer(
                                        barcodeFormats,
                                        options,
                                        executor2,
                                        resultHandler,
                                        errorUpdater,
                                        scanUpdater);
                    } else {
                        analyzer = null;
                    }
                    sa5 cameraControl = this.cameraControl;
                    if (provider2 != null && analyzer != null) {
                        analysis2.setAnalyzer(service, analyzer);
                        // Lens facing 1 is CameraX's back-facing lens; any failure to bind with it
                        // lands in the catch below.
                        CameraSelector selector =
                                new CameraSelector.Builder().requireLensFacing(1).build();
                        selector.getClass();
                        // The error callback is read out of onError once, before binding, and is
                        // invoked only if binding fails.
                        Function1 callback = (Function1) onError.getValue();
                        lifecycleOwner2.getClass();
                        preview2.getClass();
                        callback.getClass();
                        Object result;
                        try {
                            Result.Companion companion = Result.Companion;
                            // Every use case is unbound before binding, so a repeated invoke
                            // starts from an empty binding set.
                            provider2.unbindAll();
                            Camera camera =
                                    provider2.bindToLifecycle(
                                            lifecycleOwner2, selector, preview2, analysis2);
                            // The camera control is published only after a successful bind; on
                            // failure cameraControl keeps its previous value.
                            cameraControl.setValue(camera.getCameraControl());
                            Unit unit = Unit.INSTANCE;
                            result = Result.constructor_impl(camera);
                        } catch (Throwable failure) {
                            Result.Companion companion = Result.Companion;
                            result = Result.constructor_impl(ResultKt.createFailure(failure));
                        }
                        // On success the Result holds the camera itself, so boundCamera becomes
                        // the camera; on failure it stays null and the cause reaches the callback
                        // wrapped in an Exception inside a CameraError.
                        Throwable exception = Result.exceptionOrNull_impl(result);
                        if (exception == null) {
                            boundCamera = result;
                        } else {
                            Exception wrapped = new Exception(exception);
                            callback.invoke(new CameraError(wrapped));
                        }
                        // cameraState gets the camera or null, so it always reflects the latest
                        // binding attempt.
                        cameraState.setValue((Camera) boundCamera);
                    }
                    // The caller receives a CameraBindingDisposer holding the analysis use case,
                    // analyzer, provider, executor service and both state holders, even when
                    // nothing was bound.
                    return new CameraBindingDisposer(analysis2, analyzer, provider2, service, cameraState, cameraControl);
                }
        }
    }
}
