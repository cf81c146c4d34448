/*
 * Declares the binder interface that sends an id and table names for invalidated tables.
 */
package unnamed;

import android.os.IInterface;

public interface InvalidationService extends IInterface {
    /**
     * Each '$' in the literal becomes '.' once, when the interface is initialized.
     */
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void notifyTablesInvalidated(int id, String[] tables);
}
