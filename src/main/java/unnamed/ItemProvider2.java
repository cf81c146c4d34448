/*
 * Declares a lookup returning a SpringAnimationSpec for an int index.
 */
package unnamed;

public interface ItemProvider2 {
    SpringAnimationSpec get(int index);
}
