/*
 * Contract for writing a value through an Encoder2, described by a SerialDescriptor.
 */
package unnamed;

public interface ValueSerializer {
   void serialize(Encoder2 enc, Object x);

   SerialDescriptor getDescriptor();
}
