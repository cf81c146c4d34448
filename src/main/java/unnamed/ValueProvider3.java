/*
 * Abstract source of a value from compute, tagged with a fixed int code.
 */
package unnamed;

public abstract class ValueProvider3 {
   public final int code;

   public ValueProvider3(int code) {
      this.code = code;
   }

   public abstract Object compute();
}
