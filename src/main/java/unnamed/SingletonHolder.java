package unnamed;

/**
 * One shared instance, created once when the class is initialized.
 */
public final class SingletonHolder implements SingletonType {
    public static final SingletonHolder INSTANCE;

    static {
        INSTANCE = new SingletonHolder();
    }
}
