/*
 * A single-method supplier of an untyped value, obtained through provideValue.
 */
package unnamed;

public interface ValueProvider4 {
   Object provideValue();
}
