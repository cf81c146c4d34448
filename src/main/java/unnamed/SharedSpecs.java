/*
 * Holds two shared IndexedProvider instances built at class load: index 0 over ProviderLambda 23,
 * index 1 over ProviderLambda 24.
 */
package unnamed;

public abstract class SharedSpecs {
   public static final IndexedProvider first;
   public static final IndexedProvider second;

   static {
      ProviderLambda firstFactory = new ProviderLambda(23);
      first = new IndexedProvider(0, firstFactory);
      ProviderLambda secondFactory = new ProviderLambda(24);
      second = new IndexedProvider(1, secondFactory);
   }
}
