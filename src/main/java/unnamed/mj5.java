/*
 * Input connection wrapper that forwards handwriting gesture calls to the InputConnection in the
 * superclass field b. Performing a gesture does nothing when b is null, and previewing one returns
 * false in that case.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

final class HandwritingInputConnection extends lj5 {
   @Override
   public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
      InputConnection delegate = super.b;
      if (delegate != null) {
         delegate.performHandwritingGesture(gesture, executor, consumer);
      }

   }

   @Override
   public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal signal) {
      InputConnection delegate = super.b;
      return delegate != null ? delegate.previewHandwritingGesture(gesture, signal) : false;
   }

   public HandwritingInputConnection(InputConnection connection, wo2 callback) {
      super(connection, callback);
   }
}
