/*
 * Holds a single a42 instance, created once when the class loads.
 */
package unnamed;

public abstract class DefaultValueHolder {
   public static final a42 defaultValue = new a42(0, new ProviderFactory2(22));
}
