/*
 * Composable camera preview built on CameraX. It loads a ProcessCameraProvider into remembered
 * state through CameraProviderLoader and keeps remembered Preview, ImageAnalysis, PreviewView and
 * executor instances. CameraBindingEffect is re-created whenever the provider, analyzers,
 * executor, view, callbacks or lifecycle owner change. A non-null controller receives two
 * callbacks that write into requestState. A box lays out the PreviewView, with any image held in
 * previewImageState drawn over it. Errors stored in errorState are handed to onError through a
 * separate effect keyed on the error.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CameraPreviewKt {
   public static final void CameraPreview(List imageAnalyzers, e55 modifier, CameraPreviewController controller, Function1 onResult, Function1 onError, d91 composer, int changed) {
      imageAnalyzers.getClass();
      modifier.getClass();
      onResult.getClass();
      onError.getClass();
      ow2 composerImpl = (ow2)composer;
      composerImpl.i0(-1062702396);
      int dirty;
      // Each parameter has its own bit field in changed. When the caller has not settled it, the
      // value is compared with h, or with j when bit 8 is set, and the result is recorded as 4
      // (changed) or 2 (same).
      if ((changed & 6) == 0) {
         boolean listChanged;
         if ((changed & 8) == 0) {
            listChanged = composerImpl.h(imageAnalyzers);
         } else {
            listChanged = composerImpl.j(imageAnalyzers);
         }

         dirty = (listChanged ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The modifier field records 32 for changed and 16 for same.
      if ((changed & 48) == 0) {
         dirty |= composerImpl.h(modifier) ? 32 : 16;
      }

      if ((changed & 3072) == 0) {
         boolean controllerChanged;
         if ((changed & 4096) == 0) {
            controllerChanged = composerImpl.h(controller);
         } else {
            controllerChanged = composerImpl.j(controller);
         }

         // The controller field uses 2048 for changed and 1024 for same; bit 4096 selects the j
         // comparison.
         dirty |= controllerChanged ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composerImpl.j(onResult) ? 16384 : 8192;
      }

      if ((196608 & changed) == 0) {
         dirty |= composerImpl.j(onError) ? 131072 : 65536;
      }

      // 74770 is 2 + 16 + 1024 + 8192 + 65536, the "same" bits of all five parameters. Skipping
      // therefore needs every parameter unchanged with bit 1 clear; otherwise the body runs.
      if (!composerImpl.Y(dirty & 1, (74771 & dirty) != 74770)) {
         composerImpl.b0();
      } else {
         Context context = (Context)composerImpl.l(tb.b);
         j74 lifecycleOwner = (j74)composerImpl.l(md4.a);
         Object cached = composerImpl.T();
         wy8 empty = c91.a;
         // Slot pattern used throughout: T reads the stored slot, c91.a marks an empty slot, and
         // q0 stores the newly created value.
         if (cached == empty) {
            cached = androidx.compose.runtime.c.i(null);
            composerImpl.q0(cached);
         }

         sa5 providerState = (sa5)cached;
         cached = composerImpl.T();
         if (cached == empty) {
            cached = androidx.compose.runtime.c.i(null);
            composerImpl.q0(cached);
         }

         sa5 errorState = (sa5)cached;
         Unit unit = Unit.INSTANCE;
         boolean contextChanged = composerImpl.j(context);
         cached = composerImpl.T();
         // The loader is rebuilt only for a new context instance; it is keyed on Unit, so the key
         // itself never changes.
         if (contextChanged || cached == empty) {
            cached = new CameraProviderLoader(context, providerState, errorState, null);
            composerImpl.q0(cached);
         }

         c62.c(composerImpl, unit, (Function2)cached);
         cached = composerImpl.T();
         if (cached == empty) {
            cached = androidx.compose.runtime.c.i(null);
            composerImpl.q0(cached);
         }

         sa5 cameraState = (sa5)cached;
         cached = composerImpl.T();
         if (cached == empty) {
            cached = androidx.compose.runtime.c.i(null);
            composerImpl.q0(cached);
         }

         sa5 requestState = (sa5)cached;
         cached = composerImpl.T();
         if (cached == empty) {
            cached = androidx.compose.runtime.c.i(null);
            composerImpl.q0(cached);
         }

         sa5 previewImageState = (sa5)cached;
         sa5 onErrorState = androidx.compose.runtime.c.j(onError, composerImpl);
         sa5 onResultState = androidx.compose.runtime.c.j(onResult, composerImpl);
         Object cameraValue = cameraState.getValue();
         dw7 providerSource = providerState;
         Camera camera = (Camera)cameraValue;
         int controllerBits = dirty & 7168;
         // The bitwise | evaluates the lifecycle-owner comparison even when the controller test is
         // already true.
         boolean controllerOrOwnerChanged = (controllerBits == 2048 || (dirty & 4096) != 0 && composerImpl.j(controller)) | composerImpl.j(lifecycleOwner);
         cached = composerImpl.T();
         if (controllerOrOwnerChanged || cached == empty) {
            cached = new LambdaDispatch2(lifecycleOwner, cameraState, controller, 29);
            composerImpl.q0(cached);
         }

         c62.a(camera, controller, (Function1)cached, composerImpl);
         Throwable error = (Throwable)errorState.getValue();
         boolean onErrorChanged = composerImpl.h(onErrorState);
         cached = composerImpl.T();
         if (onErrorChanged || cached == empty) {
            cached = new ScopedSuspendLambda2(errorState, onErrorState, null, 21);
            composerImpl.q0(cached);
         }

         c62.c(composerImpl, error, (Function2)cached);
         // Each branch opens and closes a group with its own key, so the null and non-null shapes
         // keep separate slots.
         if (controller == null) {
            composerImpl.h0(-760916913);
            composerImpl.s(false);
         } else {
            composerImpl.h0(945285618);
            cached = composerImpl.T();
            if (cached == empty) {
               cached = new StateUpdateLambda(17, requestState);
               composerImpl.q0(cached);
            }

            // Cached once, so the controller receives the same lambda instance on every
            // recomposition.
            controller.primaryCallback = (Function1)cached;
            composerImpl.s(false);
         }

         if (controller == null) {
            composerImpl.h0(-760814861);
            composerImpl.s(false);
         } else {
            composerImpl.h0(945288910);
            cached = composerImpl.T();
            if (cached == empty) {
               cached = new StateUpdateLambda(18, requestState);
               composerImpl.q0(cached);
            }

            controller.secondaryCallback = (Function1)cached;
            composerImpl.s(false);
         }

         ProcessCameraProvider provider = (ProcessCameraProvider)providerSource.getValue();
         cached = composerImpl.T();
         if (cached == empty) {
            // Created only when the slot is empty, so a later context change does not replace this
            // view.
            cached = new PreviewView(context);
            composerImpl.q0(cached);
         }

         PreviewView previewView = (PreviewView)cached;
         cached = composerImpl.T();
         if (cached == empty) {
            // The surface provider is connected once, when the Preview is first built.
            Preview newPreview = new Preview.Builder().build();
            newPreview.setSurfaceProvider(previewView.getSurfaceProvider());
            composerImpl.q0(newPreview);
            cached = newPreview;
         }

         Preview preview = (Preview)cached;
         preview.getClass();
         cached = composerImpl.T();
         if (cached == empty) {
            // Built once with a fixed 1280 x 720 target and never rebuilt, because its slot has no
            // keys.
            cached = new ImageAnalysis.Builder().setResolutionSelector(new ResolutionSelector.Builder().setResolutionStrategy(new ResolutionStrategy(new Size(1280, 720), 1)).build()).setBackpressureStrategy(0).build();
            composerImpl.q0(cached);
         }

         ImageAnalysis analysis = (ImageAnalysis)cached;
         analysis.getClass();
         boolean contextKeyChanged = composerImpl.h(context);
         cached = composerImpl.T();
         if (contextKeyChanged || cached == empty) {
            // Recomputed from the context whenever the h comparison reports a change.
            cached = sj9.C(context);
            composerImpl.q0(cached);
         }

         Executor executor = (Executor)cached;
         // The non-short-circuit | runs every comparison on each pass. The analyzers field reads
         // as changed when it holds 4 or when bit 8 is set and j reports a new instance.
         boolean bindingChanged = composerImpl.j(provider) | ((dirty & 14) == 4 || (dirty & 8) != 0 && composerImpl.j(imageAnalyzers)) | composerImpl.j(executor) | composerImpl.j(previewView)
               | composerImpl.h(onErrorState) | composerImpl.h(onResultState) | composerImpl.j(analysis) | composerImpl.j(lifecycleOwner) | composerImpl.j(preview);
         cached = composerImpl.T();
         if (bindingChanged || cached == empty) {
            // Binds the preview and analysis use cases to the lifecycle
            cached = new CameraBindingEffect(provider, analysis, lifecycleOwner, preview, imageAnalyzers, executor, previewView, previewImageState, onErrorState, onResultState, requestState, cameraState);
            composerImpl.q0(cached);
         }

         // The binding lambda is passed with provider and imageAnalyzers as keys.
         c62.a(provider, imageAnalyzers, (Function1)cached, composerImpl);
         gv4 measurePolicy = jh0.c(no6.b, false);
         int compositeKeyHash = Long.hashCode(composerImpl.U);
         b66 localMap = composerImpl.n();
         e55 materializedModifier = xb5.x(composerImpl, modifier);
         v81.b0.getClass();
         composerImpl.k0();
         // Uses m(s14.S) when composerImpl.T is set and t0 otherwise; the ot5.F calls after it
         // store the policy, local map, hash and modifier.
         if (composerImpl.T) {
            composerImpl.m(s14.S);
         } else {
            composerImpl.t0();
         }

         ot5.F(composerImpl, measurePolicy, b03.n);
         ot5.F(composerImpl, localMap, b03.m);
         ot5.F(composerImpl, compositeKeyHash, b03.o);
         ot5.D(composerImpl);
         ot5.F(composerImpl, materializedModifier, b03.l);
         nh0 boxScope = nh0.a;
         e55 viewModifier = boxScope.b();
         boolean viewChanged = composerImpl.j(previewView);
         cached = composerImpl.T();
         if (viewChanged || cached == empty) {
            cached = new ActionHandler2(6, previewView);
            composerImpl.q0(cached);
         }

         // The view factory is rebuilt only when the PreviewView instance changes.
         xp4.a((Function1)cached, viewModifier, null, composerImpl, 0);
         x93 image = (x93)previewImageState.getValue();
         // The overlay is emitted only while previewImageState holds an image; the two branches
         // use different group keys.
         if (image == null) {
            composerImpl.h0(482544342);
            composerImpl.s(false);
         } else {
            composerImpl.h0(482544343);
            e55 imageModifier = boxScope.b();
            ve1 contentScale = no6.y;
            ua0 alignment = no6.f;
            boolean imageChanged = composerImpl.h(image);
            cached = composerImpl.T();
            if (imageChanged || cached == empty) {
               cached = sb.g(image, 1);
               composerImpl.q0(cached);
            }

            pd1.d((wb0)cached, null, imageModifier, alignment, contentScale, 1.0F, null, composerImpl, 24632, 0);
            composerImpl.s(false);
         }

         // Closes the node started by k0 above, before the controller effect is registered.
         composerImpl.s(true);
         boolean controllerChanged = controllerBits == 2048 || (dirty & 4096) != 0 && composerImpl.j(controller);
         cached = composerImpl.T();
         if (controllerChanged || cached == empty) {
            cached = new ControllerDisposeEffect(controller);
            composerImpl.q0(cached);
         }

         // ControllerDisposeEffect is rebuilt when the controller changes and is passed with the
         // controller as key.
         c62.b(controller, (Function1)cached, composerImpl);
      }

      cq6 scope = composerImpl.w();
      if (scope != null) {
         // The restart lambda runs this function again with the original arguments and changed
         // bits.
         scope.d = new CameraPreviewRestart(imageAnalyzers, modifier, controller, onResult, onError, changed);
      }

   }
}
