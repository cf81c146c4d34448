/*
 * Wraps a single float value. resolve ignores its context and builds a result from the value with
 * AnimatableFactory.create, and visit hands this object to the block. Equality uses
 * Dimens.areEqual on the value, and the hash comes from Float.hashCode.
 */
package unnamed;

public final class DpLiteral implements ComposeLambda3 {
   public static final IdProvider resolver =
         new IdProvider(new NoOpFactory(19));
   public final float value;

   public DpLiteral(float value) {
      this.value = value;
   }

   @Override
   public final Reference2 resolve(TaggedWrapper ctx) {
      return AnimatableFactory.create(this.value);
   }

   @Override
   public final void visit(MiscLambda block) {
      block.invoke(this);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other
            || other instanceof DpLiteral && Dimens.areEqual(this.value, ((DpLiteral) other).value);
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return StringConcat.join("DpLiteral(value=", Dimens.format(this.value), ")");
   }
}
