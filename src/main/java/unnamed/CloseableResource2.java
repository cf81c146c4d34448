/*
 * Declares a single no-argument close operation that returns nothing.
 */
package unnamed;

public interface CloseableResource2 {
   void close();
}
