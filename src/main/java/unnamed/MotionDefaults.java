/*
 * Builds shared motion values once, when the class loads; the spring spec and the
 * SizeTransformClip stay reachable as static fields.
 */
package unnamed;

public final class MotionDefaults {
   public static final nu7 floatSpringSpec = LocalsUtil.C(0.0F, 400.0F, new IndexedValue2(4294967297L), 1);
   public static final SizeTransformClip motionState;

   static {
      new bc(11, (byte) 0);

      motionState = new SizeTransformClip();
      // opacitySpec joins two specs made from the same (220, 4) arguments.
      k92 opacitySpec = BrushHolder.e(LocalsUtil.E(220, 4, null), 0.0F, 2).a(BrushHolder.g(LocalsUtil.E(220, 4, null), 0.92F, 4));
      yb2 exitSpec = BrushHolder.f(LocalsUtil.E(90, 6, null), 0.0F, 2);
      new bf1(opacitySpec, exitSpec);
   }
}
