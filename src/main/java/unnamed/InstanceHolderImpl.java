/*
 * Extends InstanceHolder with a release that does nothing, and a get that null-checks its
 * parameters before delegating to the inherited create.
 */
package unnamed;

public final class InstanceHolderImpl extends InstanceHolder {
   @Override
   public final void release() {
   }

   @Override
   public final Object get(lv6 creationParams) {
      creationParams.getClass();
      return this.create(creationParams);
   }

   public InstanceHolderImpl(aa0 componentCallbacks) {
      super(componentCallbacks);
   }
}
