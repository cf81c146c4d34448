/*
 * Painter that crossfades from a start painter to a target over a duration measured on the
 * monotonic clock. The constructor fills in defaulted arguments from a bit mask and derives a
 * single intrinsic size from both painters. onDraw marks the start time on its first call, draws
 * both painters with alphas taken from the elapsed progress, and increments a state counter on
 * each unfinished frame. Once progress reaches one, only the target is drawn and the start painter
 * is released.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.time.TimeMark;
import kotlin.time.TimeSource;

public final class CrossfadePainter extends Painter {
   public TimeMark startMark;
   public boolean finished;
   public ColorFilter colorFilter;
   public final Painter target;
   public final ColorSpec easing;
   public final long durationMillis;
   public final TimeSource timeSource;
   public final boolean reverseAnimation;
   public final ObservableIntValue frameCounter;
   public float alpha = 1.0F;
   public Painter previous;
   public final long intrinsicSize;

   // Bits of mask select the defaults: 4 easing, 8 duration, 0x20 reverseAnimation, 0x80 preferExactIntrinsicSize.
   public CrossfadePainter(Painter start, Painter end, ColorSpec easing, long durationMillis, boolean reverseAnimation, boolean preferExactIntrinsicSize, int mask) {
      super();
      if ((mask & 4) != 0) {
         easing = ComposeUiHelper.DEFAULT_COLOR_SPEC;
      }

      if ((mask & 8) != 0) {
         // durationMillis holds a packed kotlin Duration rather than a plain millisecond count;
         // onDraw converts it back with getInWholeMilliseconds.
         durationMillis = DurationKt.toDuration(200, DurationUnit.MILLISECONDS);
      }

      TimeSource.Monotonic monotonic = TimeSource.Monotonic.INSTANCE;
      if ((mask & 0x20) != 0) {
         reverseAnimation = true;
      }

      if ((mask & 0x80) != 0) {
         preferExactIntrinsicSize = false;
      }

      this.target = end;
      this.easing = easing;
      this.durationMillis = durationMillis;
      this.timeSource = monotonic;
      this.reverseAnimation = reverseAnimation;
      this.frameCounter = androidx.compose.runtime.c.f(0);
      this.previous = start;
      long startSize;
      if (start != null) {
         startSize = start.getIntrinsicSize();
      } else {
         startSize = 0L;
      }

      long endSize = 0L;
      if (end != null) {
         endSize = end.getIntrinsicSize();
      }

      // 9205357640488583168L is the packed "unspecified" size.
      boolean startSpecified = startSize != 9205357640488583168L;
      boolean endSpecified = endSize != 9205357640488583168L;
      // With preferExactIntrinsicSize the target's size wins, then the start's. Otherwise both
      // sizes must be specified, and the larger width and the larger height are taken: for
      // example, 100x40 and 80x60 give 100x60.
      if (preferExactIntrinsicSize) {
         if (endSpecified) {
            this.intrinsicSize = endSize;
            return;
         }

         if (startSpecified) {
            this.intrinsicSize = startSize;
            return;
         }
      }

      if (startSpecified && endSpecified) {
         float width = Math.max(Float.intBitsToFloat((int) (startSize >> 32)), Float.intBitsToFloat((int) (endSize >> 32)));
         float height = Math.max(Float.intBitsToFloat((int) (startSize & 0xffffffffL)),
               Float.intBitsToFloat((int) (endSize & 0xffffffffL)));
         this.intrinsicSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      } else {
         this.intrinsicSize = 9205357640488583168L;
      }
   }

   @Override
   public final boolean applyAlpha(float alpha) {
      this.alpha = alpha;
      return true;
   }

   @Override
   public final boolean applyColorFilter(ColorFilter colorFilter) {
      this.colorFilter = colorFilter;
      return true;
   }

   @Override
   public final long getIntrinsicSize() {
      return this.intrinsicSize;
   }

   @Override
   public final void onDraw(DrawScope3 scope) {
      boolean finished = this.finished;
      Painter target = this.target;
      if (finished) {
         this.drawLayer(scope, target, this.alpha);
         return;
      }

      TimeMark mark = this.startMark;
      if (mark == null) {
         mark = this.timeSource.markNow();
         this.startMark = mark;
      }

      // Progress is elapsed time over duration, both in whole milliseconds: 50 ms of 200 gives
      // 0.25. The clamp keeps the alphas in range once the duration has passed.
      float fraction = (float) Duration.getInWholeMilliseconds_impl(mark.elapsedNow_UwyO8pc())
            / Duration.getInWholeMilliseconds_impl(this.durationMillis);
      float progress = RangesKt.coerceIn(fraction, 0.0F, 1.0F);
      float alpha = this.alpha;
      float targetAlpha = progress * alpha;
      // In reverse mode the start fades out as the target fades in: at alpha 1 and progress 0.25
      // the start gets 0.75 and the target 0.25. Otherwise the start stays at full alpha beneath
      // the target.
      float previousAlpha = this.reverseAnimation ? alpha - targetAlpha : alpha;
      // finished is set from the unclamped fraction, so the final frame still draws both layers
      // before the start painter is dropped.
      this.finished = fraction >= 1.0F;
      this.drawLayer(scope, this.previous, previousAlpha);
      this.drawLayer(scope, target, targetAlpha);
      if (this.finished) {
         this.previous = null;
         return;
      }

      MutableIntState counter = (MutableIntState) this.frameCounter;
      counter.setValue3(counter.getValue3() + 1);
   }

   /**
    * Skips a null painter and any alpha at or below zero. When both sizes are specified and
    * non-empty, the painter's intrinsic size is scaled by the easing's scale factor for the
    * available size; otherwise the painter fills the available size.
    */
   public final void drawLayer(DrawScope3 scope, Painter painter, float alpha) {
      if (painter != null && !(alpha <= 0.0F)) {
         long size = scope.getSize();
         long painterSize = painter.getIntrinsicSize();
         long drawSize;
         if (painterSize == 9205357640488583168L || SizeUtils.isEmpty(painterSize) || size == 9205357640488583168L || SizeUtils.isEmpty(size)) {
            drawSize = size;
         } else {
            drawSize = SizeMath.times(painterSize, this.easing.computeScaleFactor(painterSize, size));
         }

         // With no usable available size there is nothing to center against, so the painter draws
         // without an offset.
         if (size == 9205357640488583168L || SizeUtils.isEmpty(size)) {
            painter.drawWithAlphaAndFilter(scope, drawSize, alpha, this.colorFilter);
            return;
         }

         // Center the scaled painter inside the available size.
         float dx = (Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (drawSize >> 32))) / 2.0F;
         float dy = (Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (drawSize & 0xffffffffL)))
               / 2.0F;
         // Called with the centering offsets before drawing; the finally block repeats the call
         // with negated offsets, so the pair stays balanced even when the painter throws.
         scope.getDrawContext().getCanvas().drawArc(dx, dy, dx, dy);

         try {
            painter.drawWithAlphaAndFilter(scope, drawSize, alpha, this.colorFilter);
         } finally {
            DrawingCanvas canvas = scope.getDrawContext().getCanvas();
            float negativeDx = -dx;
            float negativeDy = -dy;
            canvas.drawArc(negativeDx, negativeDy, negativeDx, negativeDy);
         }
      }
   }
}
