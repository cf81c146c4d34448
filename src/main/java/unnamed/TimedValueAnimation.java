/*
 * Animation segment between two Color2 values, backed by a CurveHolder built from all constructor
 * arguments. Looping, duration and the current value are read from that holder, while start and
 * end are also kept directly and returned as given.
 */
package unnamed;

public final class TimedValueAnimation implements TimedSegment2 {

   public final CurveHolder                                 state;
   public final Color2                   start;
   public final Color2 end;

   static {
      int version = CurveHolder.VERSION;
   }

   public TimedValueAnimation(Color2 start, Color2 end, float timeSpan,
                              boolean loop, BezierInterpolation valueInterpolator,
                              BezierInterpolation timeInterpolator) {
      CurveHolder curveHolder = new CurveHolder(
         start, end, timeSpan, loop, valueInterpolator, timeInterpolator
      );
      this.state = curveHolder;
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean isLooping() {
      return state.loop;
   }

   @Override
   public final Object getEnd() {
      return end;
   }

   @Override
   public final Object getCurrent() {
      // The holder's current value is cast to Color2, so the holder must only produce Color2
      // values for this segment.
      return (Color2) state.currentValue();
   }

   @Override
   public final Object getStart() {
      return start;
   }

   @Override
   public final float getTime() {
      // Returns the time span passed to the constructor, as stored in the holder.
      return state.timeSpan;
   }
}
