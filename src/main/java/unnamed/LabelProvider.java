/*
 * Supplies a label's name together with its color scheme and style.
 */
package unnamed;

public interface LabelProvider {
    LabelColors getColorScheme();

    String getName();

    LabelStyle getStyle();
}
