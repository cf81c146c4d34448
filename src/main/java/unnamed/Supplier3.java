/*
 * Declares a single no-argument getter returning a SupplierResult.
 */
package unnamed;

public interface Supplier3 {
    SupplierResult getResult();
}
