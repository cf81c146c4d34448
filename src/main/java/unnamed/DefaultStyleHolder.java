/*
 * Builds one shared DefaultStyle at class load, with the same StyleOptions instance in both option
 * slots.
 */
package unnamed;

public abstract class DefaultStyleHolder {
    public static final DefaultStyle defaultStyle;

    static {
        StyleOptions styleOptions = new StyleOptions(false);
        defaultStyle = new DefaultStyle(StyleSource.DEFAULT, styleOptions, styleOptions);
    }
}
