/*
 * A Matcher that also reports whether a list item is enabled or selected.
 */
package unnamed;

public interface ItemMatcher extends Matcher {
    boolean isEnabled(ListItem item);

    boolean isSelected(ListItem item);
}
