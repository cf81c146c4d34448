/*
 * Answers a platform scroll-capture request for a compose view: it collects scroll candidates from
 * the provider, sorts them, takes the last one, and passes a ScrollCaptureTarget built from it to
 * the consumer. The target carries a ScrollCaptureSession that runs in a scope made from the given
 * coroutine context and also receives this registrar. When there is no candidate, the consumer is
 * never called.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.Comparator;
import java.util.function.Consumer;

import kotlin.collections.ArraysKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScrollCaptureRegistrar {
   /**
    * Observable flag that starts false; each session receives this registrar and so can reach it.
    */
   public final MutableState isActive = androidx.compose.runtime.c.i(Boolean.FALSE);

   public final void collectScrollTargets(AndroidComposeView view, ScrollTargetProvider provider, CoroutineContext context, Consumer consumer) {
      MutableVector candidates = new MutableVector(new ScrollCaptureCandidate[16], 0);
      // Each candidate the provider yields is appended to the vector through a bound reference to
      // MutableVector.add.
      AppContextHolder.collectInto(provider.getCandidates(), 0, new BoundMethodReference(1, candidates, MutableVector.class, "add", "add(Ljava/lang/Object;)Z", 8, 1));
      // The sort is ascending by the first key, with the second breaking ties, so the final
      // element ranks highest.
      Comparator comparator = ComparisonsKt.compareBy(new CandidateKey(23), new CandidateKey(24));
      ArraysKt.I(candidates.content, comparator, candidates.size);
      // The last candidate after sorting is the preferred one.
      int size = candidates.size;
      ScrollCaptureCandidate candidate = (ScrollCaptureCandidate)(size == 0 ? null : candidates.content[size - 1]);
      if (candidate == null) {
         return;
      }

      IntRect viewport = candidate.viewportBounds;
      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
      ScrollCaptureSession session = new ScrollCaptureSession(candidate.node, viewport, scope, this, view);
      LayoutCoordinates coordinates = candidate.coordinates;
      // The window bounds are the candidate's bounds in root coordinates, rounded to ints; the
      // origin is the viewport's top-left, with x in the high and y in the low 32 bits.
      FloatRect bounds = UiUtils.findRootCoordinates(coordinates).boundsIn(coordinates, true);
      long topLeft = viewport.getTopLeft();
      Rect windowBounds = BindingsFactory.toRect(CommonUtilsKt.roundToIntRect(bounds));
      Point origin = new Point((int)(topLeft >> 32), (int)(topLeft & 0xffffffffL));
      ScrollCaptureTarget target = new ScrollCaptureTarget(view, windowBounds, origin, session);
      target.setScrollBounds(BindingsFactory.toRect(viewport));
      consumer.accept(target);
   }
}
