/*
 * Single-method contract that lets a caller ask whether an object is currently selected.
 */
package unnamed;

public interface Selectable {
    boolean isSelected();
}
