/*
 * Extends BaseCallback with one method that receives a DataUpdate.
 */
package unnamed;

public interface EventCallback extends BaseCallback {
   void onDataUpdated(DataUpdate update);
}
