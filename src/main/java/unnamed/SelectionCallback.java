/*
 * Callback that reports whether it is active and whether it accepts a given Size2D.
 */
package unnamed;

public interface SelectionCallback {
   boolean isActive();

   boolean accepts(Size2D size);
}
