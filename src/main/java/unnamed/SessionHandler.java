/*
 * InsetsBuilder subclass whose applyInsets does nothing and whose setInsets defers to the parent.
 * Its insets constructor also calls initialize on windowInsets.impl.
 */
package unnamed;

public class SessionHandler extends InsetsBuilder {
    @Override
    public void applyInsets(WindowInsetsCompat windowInsets) {
    }

    public SessionHandler(WindowInsetsCompat windowInsets) {
        super(windowInsets);
        windowInsets.impl.initialize();
    }

    @Override
    public void setInsets(int type, InsetsCompat insets) {
        super.setInsets(type, insets);
    }

    public SessionHandler() {
    }
}
