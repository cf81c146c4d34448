/*
 * Exposes the shared DefaultComponents singleton as an interface constant.
 */
package unnamed;

public abstract interface ComponentDefaults extends ComponentContract {
   public static final DefaultComponents defaults = DefaultComponents.INSTANCE;
}
