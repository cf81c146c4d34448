/*
 * Item source that resolves a ThemeFlow either by position and ThemeMode, or by ThemeMode alone.
 */
package unnamed;

public interface ItemProvider3 extends ItemSource {
    ThemeFlow itemAt(int position, ThemeMode state);

    ThemeFlow itemFor(ThemeMode state);
}
