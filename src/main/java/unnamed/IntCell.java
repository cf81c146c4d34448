/*
 * Mutable int holder whose toString prints the value followed by the object's identity hash in
 * hexadecimal.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntCell {
   public int value = 0;

   @Override
   public final String toString() {
      int value = this.value;
      String hash = Integer.toString(this.hashCode(), CharsKt.checkRadix(16));
      return "IntRef(element = " + value + ")@" + hash;
   }
}
