/*
 * Declares three no-argument callbacks that implementers must all provide.
 */
package unnamed;

public interface RememberObserver {
    void onAbandoned();

    void onForgotten();

    void onRemembered();
}
