/*
 * Pairs a Database with a KeyedStore created with the argument 4.
 */
package unnamed;

public final class ResourceCache {

   public final Database resources;
   public final KeyedStore cache;

   public ResourceCache(Database resources) {
      this.resources = resources;
      this.cache = new KeyedStore(4);
   }
}
