/*
 * Interface with one query reporting whether an implementer is in the checked state.
 */
package unnamed;

public interface CheckableItem {
   boolean isChecked();
}
