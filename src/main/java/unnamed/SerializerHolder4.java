/*
 * Returns the value held by VideoLayer.serializerLazy, cast to xv3.
 */
package unnamed;

public final class SerializerHolder4 {
   public final xv3 serializer() {
      return (xv3)VideoLayer.serializerLazy.getValue();
   }
}
