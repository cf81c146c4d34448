/*
 * Builds one static a42 at class load from a ProviderFactory2 constructed with 28.
 */
package unnamed;

public abstract class Defaults6 {
   public static final a42 DEFAULT_PROVIDER;

   static {
      ProviderFactory2 provideFactory = new ProviderFactory2(28);
      DEFAULT_PROVIDER = new a42(1, provideFactory);
   }
}
