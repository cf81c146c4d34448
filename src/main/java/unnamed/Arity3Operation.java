/*
 * A lookup step whose apply passes the scope's arguments 0, 1 and 2, in that order, to execute on
 * the args object, and ignores its other parameters.
 */
package unnamed;

public final class Arity3Operation extends LookupStep {
   public static final Arity3Operation DEFAULT = new Arity3Operation(3, 0, 2);

   public Arity3Operation(int i, int j, int k) {
      super(i, j, k);
   }

   @Override
   public final void apply(LookupContext scope, LookupArgs data, LookupState context, LayoutNode jsonElement, LookupResult destination) {
      data.execute(scope.argument(0), scope.argument(1), scope.argument(2));
   }
}
