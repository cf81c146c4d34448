/*
 * OptionsBase variant with a shared DEFAULT instance holding value 0 and enabled false.
 */
package unnamed;

public final class DefaultOptions extends OptionsBase {
   public static final DefaultOptions DEFAULT = new DefaultOptions(0, false);

   public DefaultOptions(int value, boolean enabled) {
      super(value, enabled);
   }
}
