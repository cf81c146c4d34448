/*
 * Animates a float with a damped spring. The constructor configures one SpringSolver whose
 * frequency is the square root of stiffness; getDurationNanos recovers stiffness and damping ratio
 * from it and estimates when the motion stays within one scale unit of the target. getValue and
 * getVelocity store the target on that shared solver and decode its packed result.
 */
package unnamed;

public final class SpringFloatAnimation implements SpringAnimationSpec {
   /**
    * Settling threshold in value units; with the default 0.01 the animation ends once the value
    * stays within 0.01 of the target.
    */
   public final float scale;
   public final SpringSolver solver;

   public SpringFloatAnimation(float dampingRatio, float stiffness, float scale) {
      this.scale = scale;
      SpringSolver solver = new SpringSolver();
      solver.target = 1.0F;
      solver.frequency = Math.sqrt(50.0);
      solver.damping = 1.0F;
      if (dampingRatio < 0.0F) {
         ArgumentChecks.require("Damping ratio must be non-negative");
      }

      solver.damping = dampingRatio;
      double frequency = solver.frequency;
      if ((float)(frequency * frequency) <= 0.0F) {
         ArgumentChecks.require("Spring stiffness constant must be positive.");
      }

      // Stiffness 1500 gives frequency about 38.73; getDurationNanos squares this back to 1500.
      solver.frequency = Math.sqrt(stiffness);
      this.solver = solver;
   }

   public SpringFloatAnimation(float dampingRatio, float stiffness) {
      this(dampingRatio, stiffness, 0.01F);
   }

   @Override
   public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
      SpringSolver solver = this.solver;
      double frequency = solver.frequency;
      float stiffness = (float)(frequency * frequency);
      float damping = solver.damping;
      float scale = this.scale;
      // Example: from 100 to 0 with scale 0.01 the scaled displacement is 10000, and the search
      // below looks for scaled motion of magnitude 1.
      float scaledDisplacement = (initialValue - targetValue) / scale;
      float scaledVelocity = initialVelocity / scale;
      long millis;
      if (damping == 0.0F) {
         // Zero damping never settles; 9223372036854 ms is the largest whole-millisecond count
         // whose nanoseconds fit in a long, so the final multiplication cannot overflow.
         millis = 9223372036854L;
      } else {
         double stiffnessValue = stiffness;
         double dampingRatio = damping;
         double velocity = scaledVelocity;
         double displacement = scaledDisplacement;
         // Roots of r² + c·r + k = 0 with c = 2ζ√k; for ζ 0.5 and k 100, c is 10, the discriminant
         // -300, firstRoot -5 and imaginaryRoot about 8.66.
         double dampingCoefficient = Math.sqrt(stiffnessValue) * (dampingRatio * 2.0);
         double discriminant = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0;
         double realPart;
         if (discriminant < 0.0) {
            realPart = 0.0;
         } else {
            realPart = Math.sqrt(discriminant);
         }
         double imaginaryPart = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
         double negatedCoefficient = -dampingCoefficient;
         double firstRoot = (negatedCoefficient + realPart) * 0.5;
         double imaginaryRoot = imaginaryPart * 0.5;
         double secondRoot = (negatedCoefficient - realPart) * 0.5;
         if (displacement == 0.0 && velocity == 0.0) {
            millis = 0L;
         } else {
            // Mirroring a negative start keeps the same motion shape, so the cases below only
            // handle positive displacement.
            if (displacement < 0.0) {
               velocity = -velocity;
            }
            double absDisplacement = Math.abs(displacement);
            double overdampedOffset = 1.0;
            double criticalOffset = -1.0;
            double delta = Double.MAX_VALUE;
            double time;
            // Overdamped: the motion is the sum of two decaying exponentials fitted to start
            // displacement and velocity; each term's time to decay to 1 gives a first estimate.
            if (dampingRatio > 1.0) {
               double rootGap = firstRoot - secondRoot;
               double secondCoefficient = (firstRoot * absDisplacement - velocity) / rootGap;
               double firstCoefficient = absDisplacement - secondCoefficient;
               time = Math.log(Math.abs(1.0 / firstCoefficient)) / firstRoot;
               double secondTime = Math.log(Math.abs(1.0 / secondCoefficient)) / secondRoot;
               // Raw-bit checks keep only finite estimates.
               if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                  if ((Double.doubleToRawLongBits(secondTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                     time = Math.max(time, secondTime);
                  }
               } else {
                  time = secondTime;
               }
               double firstSlope = firstCoefficient * firstRoot;
               // turnTime is when velocity is zero; a positive one means the motion reverses and
               // may cross below -1.
               double turnTime = Math.log(firstSlope / (-secondCoefficient * secondRoot)) / (secondRoot - firstRoot);
               if (!Double.isNaN(turnTime) && !(turnTime <= 0.0)) {
                  if (turnTime > 0.0) {
                     double firstTerm = Math.exp(firstRoot * turnTime) * firstCoefficient;
                     if (-(Math.exp(turnTime * secondRoot) * secondCoefficient + firstTerm) < 1.0) {
                        time = secondCoefficient > 0.0 && firstCoefficient < 0.0 ? 0.0 : time;
                        // Offset -1 makes Newton's method solve for the curve reaching +1; the
                        // default +1 solves for the overshoot reaching -1.
                        overdampedOffset = -1.0;
                     } else {
                        time = Math.log(-(secondCoefficient * secondRoot * secondRoot) / (firstSlope * firstRoot)) / rootGap;
                     }
                  } else {
                     time = Math.log(-(secondCoefficient * secondRoot * secondRoot) / (firstSlope * firstRoot)) / rootGap;
                  }
               } else {
                  overdampedOffset = -1.0;
               }
               double firstVelocityTerm = Math.exp(firstRoot * time) * firstSlope;
               double secondSlope = secondCoefficient * secondRoot;
               // Newton is skipped when the slope at the estimate is below 0.0001, since dividing
               // by it would throw the step far off.
               if (!(Math.abs(Math.exp(secondRoot * time) * secondSlope + firstVelocityTerm) < 0.0001)) {
                  // Newton iterations towards the settle time.
                  int i = 0;
                  while (delta > 0.001 && i < 100) {
                     i++;
                     double firstExponent = firstRoot * time;
                     double firstValue = Math.exp(firstExponent) * firstCoefficient;
                     double secondExponent = secondRoot * time;
                     double value = Math.exp(secondExponent) * secondCoefficient + firstValue + overdampedOffset;
                     double firstDerivative = Math.exp(firstExponent) * firstSlope;
                     double next = time - value / (Math.exp(secondExponent) * secondSlope + firstDerivative);
                     delta = Math.abs(time - next);
                     time = next;
                  }
               }
            } else if (dampingRatio < 1.0) {
               double sineCoefficient = (velocity - firstRoot * absDisplacement) / imaginaryRoot;
               time = Math.log(1.0 / Math.sqrt(sineCoefficient * sineCoefficient + absDisplacement * absDisplacement)) / firstRoot;
            } else {
               // Critically damped: the motion is (absDisplacement +
               // linearCoefficient·t)·e^(firstRoot·t); estimates come from the constant and linear
               // terms each decaying to 1.
               double rootDisplacement = firstRoot * absDisplacement;
               double linearCoefficient = velocity - rootDisplacement;
               time = Math.log(Math.abs(1.0 / absDisplacement)) / firstRoot;
               double log;
               double logBase = log = Math.log(Math.abs(1.0 / linearCoefficient));
               for (int i = 0; i < 6; i++) {
                  log = logBase - Math.log(Math.abs(log / firstRoot));
               }
               double secondTime = log / firstRoot;
               // Raw-bit checks keep only finite estimates.
               if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                  if ((Double.doubleToRawLongBits(secondTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                     time = Math.max(time, secondTime);
                  }
               } else {
                  time = secondTime;
               }
               double turnTime = -(rootDisplacement + linearCoefficient) / (firstRoot * linearCoefficient);
               double turnExponent = firstRoot * turnTime;
               double constantTerm = Math.exp(turnExponent) * absDisplacement;
               double turnDisplacement = Math.exp(turnExponent) * (linearCoefficient * turnTime) + constantTerm;
               if (!Double.isNaN(turnTime) && !(turnTime <= 0.0)) {
                  if (turnTime > 0.0 && -turnDisplacement < 1.0) {
                     time = linearCoefficient < 0.0 && absDisplacement > 0.0 ? 0.0 : time;
                  } else {
                     // When the overshoot reaches -1, Newton starts from the inflection point, and
                     // criticalOffset 1 makes it solve for the curve reaching -1.
                     time = -(2.0 / firstRoot) - absDisplacement / linearCoefficient;
                     criticalOffset = 1.0;
                  }
               }
               // Newton iterations towards the settle time.
               int i = 0;
               while (delta > 0.001 && i < 100) {
                  i++;
                  double exponent = firstRoot * time;
                  double next = time - (Math.exp(exponent) * (linearCoefficient * time + absDisplacement) + criticalOffset)
                        / (Math.exp(exponent) * ((exponent + 1.0) * linearCoefficient + rootDisplacement));
                  delta = Math.abs(time - next);
                  time = next;
               }
            }
            // Seconds are truncated to whole milliseconds, so 0.4893 s becomes 489000000 ns.
            millis = (long)(time * 1000.0);
         }
      }
      return millis * 1000000L;
   }

   @Override
   public float getFinalVelocity(float initialValue, float targetValue, float initialVelocity) {
      // The spring ends at rest, so the final velocity is reported as zero for any arguments.
      return 0.0F;
   }

   @Override
   public float getValue(long playTimeNanos, float initialValue, float target, float initialVelocity) {
      // Play time is truncated to whole milliseconds, so 16999999 ns is solved as 16 ms.
      long playTimeMillis = playTimeNanos / 1000000L;
      SpringSolver solver = this.solver;
      solver.target = target;
      // solve packs two floats into one long: the low 32 bits hold the value, read here, and the
      // high 32 bits the velocity, read by getVelocity.
      return Float.intBitsToFloat((int)(solver.solve(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
   }

   @Override
   public float getVelocity(long playTimeNanos, float initialValue, float target, float initialVelocity) {
      long playTimeMillis = playTimeNanos / 1000000L;
      SpringSolver solver = this.solver;
      solver.target = target;
      return Float.intBitsToFloat((int)(solver.solve(initialValue, initialVelocity, playTimeMillis) >> 32));
   }
}
