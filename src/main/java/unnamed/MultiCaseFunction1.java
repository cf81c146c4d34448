/*
 * One Function1 class whose behaviour is fixed by kind at construction, with invoke switching on
 * it. Each case casts the input to the type it expects, so a mismatched input throws
 * ClassCastException. Several cases ignore their input and return Unit, TRUE or NaN. Others
 * forward to view-model or helper functions, read composition locals, dispatch semantics keys or
 * post work to a handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.ui.platform.AndroidComposeView;

import com.sollavik.ancode.feature.iot.antong.AnTongOperationViewModel;
import com.sollavik.ancode.feature.iot.antong.ProvisioningState;
import com.sollavik.ancode.screen.AboutScreenKt;

import io.ktor.client.HttpClientConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.maplibre.nativeffi.internal.bindings.C;

public final class MultiCaseFunction1 implements Function1 {

   public final int kind;

   public MultiCaseFunction1(int kind) {
      this.kind = kind;
   }

   @Override
   public final java.lang.Object invoke( java.lang.Object input) {
      switch (kind) {
      case 0: {
         RouteResult value = (RouteResult) input;
         return AboutScreenKt.handleRouteResult(value);
      }
      case 1: {
         LoadStatus value = (LoadStatus) input;
         // A null status, or any data value other than 2, yields true; only data == 2 yields
         // false.
         return !(value != null && value.data == 2);
      }
      case 2: {
         EventDispatcher value = (EventDispatcher) input;
         return Unit.INSTANCE;
      }
      case 3: {
         EventDispatcher value = (EventDispatcher) input;
         return Unit.INSTANCE;
      }
      case 4: {
         MapFrameHandle value = (MapFrameHandle) input;
         // The two sizes are chosen through selectByPointerSize, and the acquired frame value is
         // then used to query its native result.
         long frame = value.acquireFrame(ValueFactory.selectByPointerSize(248, 248, 228), ValueFactory.selectByPointerSize(8, 8, 4));
         // The native result goes through checkResult before the boxed frame is returned to the
         // caller.
         MapFrameHandle.checkResult(C.mln_acquired_frame_get_result(value.nativeHandle, frame, MapFrameHandle.getFlags()));
         return LongBox.box(frame);
      }
      case 5: {
         String value = (String) input;
         return AnTongOperationViewModel.consumeStatusText(value);
      }
      case 6: {
         HttpClientConfig value = (HttpClientConfig) input;
         return AnTongOperationViewModel.configureFirmwareHttpClient(value);
      }
      case 7: {
         ProvisioningState value = (ProvisioningState) input;
         return AnTongOperationViewModel.consumeProvisioningState(value);
      }
      case 8: {
         float value = (Float) input;
         // Halves the input, e.g. 10f gives 5f.
         return value / 2.0F;
      }
      case 9: {
         LoadStatus value = (LoadStatus) input;
         return Boolean.TRUE;
      }
      case 10: {
         int value = (Integer) input;
         // The integer input is only cast and unboxed, then ignored; NaN is always returned.
         return Float.NaN;
      }
      case 11: {
         return Boolean.TRUE;
      }
      case 12: {
         FocusCandidate value = (FocusCandidate) input;
         Class composeViewClass = AndroidComposeView.U0;
         return Boolean.TRUE;
      }
      case 13: {
         SemanticsTreeNode value = (SemanticsTreeNode) input;
         return UiHelpers.supportsFeature(value);
      }
      case 14: {
         SelectableItem value = (SelectableItem) input;
         return value;
      }
      case 15: {
         ComposeCompositionContext value = (ComposeCompositionContext) input;
         LocalKey contextKey = ConfigurationKeys.CONTEXT_KEY;
         Context context = (Context) LocalValues.read(value, contextKey);
         // Takes the Context from the composition locals and returns its current resource
         // Configuration.
         return context.getResources().getConfiguration();
      }
      case 16: {
         ComposeCompositionContext value = (ComposeCompositionContext) input;
         LocalKey resourcesKey = ConfigurationKeys.RESOURCES_KEY;
         LocalValues.read(value, resourcesKey);
         Context context = (Context) LocalValues.read(value, ConfigurationKeys.CONTEXT_KEY);
         // Returns the Resources of the Context local rather than a value read through
         // RESOURCES_KEY.
         return context.getResources();
      }
      case 17: {
         SemanticsTreeNode value = (SemanticsTreeNode) input;
         return UiHelpers.supportsFeature(value);
      }
      case 18: {
         EventDispatcher value = (EventDispatcher) input;
         KProperty[] properties = SemanticsDelegates.properties;
         PropertyKey key = SemanticsKeys.PRIMARY;
         Unit unit = Unit.INSTANCE;
         // Dispatches Unit under the PRIMARY semantics key; case 25 does the same with SECONDARY.
         value.dispatch(key, unit);
         return unit;
      }
      case 19: {
         SurfaceView value = (SurfaceView) input;
         return Unit.INSTANCE;
      }
      case 20: {
         Context value = (Context) input;
         // Creates a new TextureView bound to the given Context on each call.
         return new TextureView(value);
      }
      case 21: {
         TextureView value = (TextureView) input;
         return Unit.INSTANCE;
      }
      case 22: {
         long value = (Long) input;
         return Unit.INSTANCE;
      }
      case 23: {
         // Keeps at most the first 24 characters
         String value = (String) input;
         if (value != null) {
            // Example: a 30-character string gives end 23, and the inclusive range 0..23 keeps 24
            // characters. A 5-character string gives end 4 and keeps all 5. One-character and
            // empty strings give end 0 or -1 and are returned untouched.
            int end = Integer.min(23, value.length() - 1);
            if (end >= 1) {
               value = StringsKt.substring(value, new IntRange(0, end));
            }
         } else {
            // Null input passes through as null.
            value = null;
         }
         return value;
      }
      case 24: {
         Throwable value = (Throwable) input;
         return Unit.INSTANCE;
      }
      case 25: {
         EventDispatcher value = (EventDispatcher) input;
         KProperty[] properties = SemanticsDelegates.properties;
         PropertyKey key = SemanticsKeys.SECONDARY;
         Unit unit = Unit.INSTANCE;
         value.dispatch(key, unit);
         return unit;
      }
      case 26: {
         long value = (Long) input;
         return Unit.INSTANCE;
      }
      case 27: {
         MeasureContext value = (MeasureContext) input;
         return Unit.INSTANCE;
      }
      case 28: {
         long value = (Long) input;
         return Unit.INSTANCE;
      }
      default: {
         AndroidHostView value = (AndroidHostView) input;
         Handler handler = value.getHandler();
         ViewCallback callback = value.callback;
         // The callback is wrapped in CaseRunnable kind 5 and runs later on the handler's thread,
         // not inside this call.
         handler.post(new CaseRunnable(5, callback));
         return Unit.INSTANCE;
      }
      }
   }
}
