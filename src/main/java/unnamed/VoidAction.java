/*
 * Callback interface with one invoke method that takes no arguments and returns nothing.
 */
package unnamed;

public interface VoidAction {
    /**
     * 执行操作
     */
    void invoke();
}
