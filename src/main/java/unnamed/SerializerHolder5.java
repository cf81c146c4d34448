/*
 * Returns uc3.a's current value, cast to xv3, on each call.
 */
package unnamed;

public final class SerializerHolder5 {
   public final xv3 serializer() {
      return (xv3) uc3.a.getValue();
   }
}
