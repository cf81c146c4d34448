/*
 * A single shared SharedBase instance, created when the class is first loaded.
 */
package unnamed;

public final class SharedInstance extends SharedBase {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
