/*
 * Holds one composition local whose default value comes from a DefaultSpecFactory.
 */
package unnamed;

public abstract class SharedSpecs2 {
   public static final CompositionLocal defaultSpec;

   static {
      DefaultSpecFactory factory = new DefaultSpecFactory(17);
      defaultSpec = new CompositionLocal(1, factory);
   }
}
