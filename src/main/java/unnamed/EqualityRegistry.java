/*
 * Interface combining a two-object equality test with registering a CallbackHolder.
 */
package unnamed;

public interface EqualityRegistry {

    boolean areEqual(Object a, Object b);

    void register(CallbackHolder callbackHolder);
}
