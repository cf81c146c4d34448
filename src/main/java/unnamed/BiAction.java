/*
 * Callback consuming two values of any type, returning nothing.
 */
package unnamed;

public interface BiAction {
    void accept(Object obj, Object second);
}
