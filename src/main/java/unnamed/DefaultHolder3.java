/*
 * Holds one static Lazy2 created at class load through ValueFactory.createPrinter.
 */
package unnamed;

public abstract class DefaultHolder3 {
   public static final Lazy2 instance = ValueFactory.createPrinter(new o65(8));
}
