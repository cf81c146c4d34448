/*
 * Lookup key equal to another only when the names are equal and both hold the very same type
 * instance; hashCode combines both, in line with equals, and name must be non-null for equals.
 */
package unnamed;

import java.util.Objects;

public final class TypedKey {
   public final String name;
   public final LocationForwarder type;

   public TypedKey(String name, LocationForwarder type) {
      this.name = name;
      this.type = type;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TypedKey) {
         TypedKey key = (TypedKey)other;
         if (this.name.equals(key.name)) {
            return this.type == key.type;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.name, this.type);
   }
}
