/*
 * Holds one fixed value under an ActivityTracker key and returns that same object from getValue on
 * every call.
 */
package unnamed;

public final class WrappedValueState extends ActivityTracker {
   public final Object value;

   public WrappedValueState(int key, Object value) {
      super(key);
      this.value = value;
   }

   @Override
   public Object getValue() {
      return this.value;
   }
}
