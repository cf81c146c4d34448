/*
 * Value type for four layer edge outsets, where every edge is the constant 0. The static
 * initializer runs a non-negativity check before publishing the single INSTANCE, and equals,
 * hashCode and toString all work on those four constant values.
 */
package unnamed;

public final class LayerOutsets {

   public static final LayerOutsets INSTANCE;

   static {
      LayerOutsets outsets = new LayerOutsets();
      // Each comparison checks one edge against zero, and a negative result raises an
      // IllegalArgumentException before INSTANCE is assigned.
      if (Dimens.compareFloats(0.0F, 0.0F) < 0
         || Dimens.compareFloats(0.0F, 0.0F) < 0
         || Dimens.compareFloats(0.0F, 0.0F) < 0
         || Dimens.compareFloats(0.0F, 0.0F) < 0) {
         ErrorHelpers.throwIllegalArgument("Layer outsets must be non-negative");
      }
      INSTANCE = outsets;
   }

   @Override
   public final boolean equals(Object other) {
      // Since all edges are constant, any two LayerOutsets instances compare equal once the type
      // check passes.
      return this == other
         || other instanceof LayerOutsets
            && Dimens.floatsEqual(0.0F, 0.0F)
            && Dimens.floatsEqual(0.0F, 0.0F)
            && Dimens.floatsEqual(0.0F, 0.0F)
            && Dimens.floatsEqual(0.0F, 0.0F);
   }

   @Override
   public final int hashCode() {
      // Folds the four edge hashes using a multiplier of 31, the first edge multiplied directly
      // and the next two mixed through HashHelpers.
      int hash = HashHelpers.mixFloat(HashHelpers.mixFloat(Float.hashCode(0.0F) * 31, 0.0F, 31), 0.0F, 31);
      return Float.hashCode(0.0F) + hash;
   }

   @Override
   public final String toString() {
      String left = Dimens.formatDimen(0.0F);
      String top = Dimens.formatDimen(0.0F);
      String right = Dimens.formatDimen(0.0F);
      String bottom = Dimens.formatDimen(0.0F);
      // Produces text of the form LayerOutsets(left=…, top=…, right=…, bottom=…), with each edge
      // formatted by Dimens.formatDimen.
      return TextFormatter.format(HashUtils.concat("LayerOutsets(left=", left, ", top=", top, ", right="), right, ", bottom=", bottom, ")");
   }
}
