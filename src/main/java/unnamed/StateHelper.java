/*
 * Casts the helper to FocusOwner and clears focus with arguments 8, false and true.
 */
package unnamed;

public interface StateHelper {
    static void apply(StateHelper helper) {
        FocusOwner focusOwner = (FocusOwner) helper;
        focusOwner.clearFocus(8, false, true);
    }
}
