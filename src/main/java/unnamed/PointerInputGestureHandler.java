/*
 * Turns pointer input into zoom and drag gesture handling for one shared ZoomableContainerState,
 * and the kind field picks the wiring. Kind 0 hands the pointer scope and a GestureSuspendBlock of
 * three handlers to ColorUtils2.awaitGestures. Every other kind opens a coroutine scope running a
 * SuspendTaskLambda with five handlers built around the same controller. Both paths finish through
 * the given continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerInputGestureHandler implements PointerInputEventHandler {
   public final int kind;
   public final ZoomableContainerState controller;
   @Override
   public final Object invoke(ChatSession viewModel, Continuation completion) {
      switch (this.kind) {
         case 0: {
            final ZoomableContainerState imageState =  PointerInputGestureHandler.this.controller;
            return ColorUtils2.awaitGestures(
                    viewModel,
                    new GestureSuspendBlock(new ZoomStateHandler(imageState, 0), new ZoomDragHandler(1, imageState), new StateChangeHandler(imageState, 0),  null),
                    completion);
         }
         default: {
            Object inner = CoroutineScopeKt.coroutineScope(new SuspendTaskLambda(viewModel, new ZoomStateHandler(PointerInputGestureHandler.this.controller, 1), new WorkSpecQuery(PointerInputGestureHandler.this.controller), new StateChangeHandler(PointerInputGestureHandler.this.controller, 1), new StateChangeHandler(PointerInputGestureHandler.this.controller, 2), new StateChangeHandler(PointerInputGestureHandler.this.controller, 3),  null), completion);
            // coroutineScope can return the suspension marker, which must go back unchanged so the
            // caller suspends; any finished result is replaced with Unit.
            if (inner == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return inner;
            } else {
               return Unit.INSTANCE;
            }
         }
      }
   }
   public PointerInputGestureHandler(ZoomableContainerState controller, int kind) {
      super();
      this.kind = kind;
      this.controller = controller;
   }
}
