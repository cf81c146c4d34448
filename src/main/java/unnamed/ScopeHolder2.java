package unnamed;

public final class ScopeHolder2 {
   public final Config state;
   public final StateCache scope;

   /**
    * Each holder gets its own StateCache, built with 3 at construction.
    */
   public ScopeHolder2(final Config state) {
      super();
      this.state = state;
      this.scope = new StateCache(3);
   }
}
