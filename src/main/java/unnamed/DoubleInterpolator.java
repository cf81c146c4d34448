/*
 * Defines interpolation over doubles with preprocess and postprocess hooks that by default return
 * the fraction unchanged; implementers supply evaluate and interpolate, and a default instance is
 * taken from ClipRangeFactory.
 */
package unnamed;

public interface DoubleInterpolator {
   ClipRangeFactory DEFAULT_INSTANCE = ClipRangeFactory.INSTANCE;

   default double preprocess(double fraction, NullableTarget animation) {
      return fraction;
   }

   default double postprocess(double fraction, NullableTarget animation) {
      return fraction;
   }

   double evaluate(double start, double end, NullableTarget animation);

   double interpolate(double start, double end, NullableTarget animation);
}
