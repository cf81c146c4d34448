/*
 * Pointer-input modifier node that lazily builds a wrapped listener from factory around a
 * coroutine owner, and creates that owner itself when none was supplied. ensureDelegate builds the
 * wrapped modifier once. draw also creates a pointer-input delegate on first use, then forwards
 * each event to that delegate and afterwards to the wrapped modifier; onReset is forwarded in the
 * same order. onDetach emits a cleared signal for the stored observer and removes the wrapped
 * modifier, so the next attach or draw rebuilds it.
 */
package unnamed;

public final class CachedModifierNode extends DelegatableNode implements LayoutModifier, DetachListener, Supplier4 {
   public static final NodeKey defaultCacheKey = new NodeKey(2);
   public DrawDelegate delegate;
   public LayoutChangeListener wrappedModifier;
   public LongValueWrapper observer;
   public CoroutineOwner cache;
   public SettingId factory;
   public boolean fixedCache;
   public CoroutineOwner originalCache;
   public boolean hasCachedAtStart;
   public final NodeKey cacheKey;

   public CachedModifierNode(CoroutineOwner cache, SettingId factory, boolean fixedCache) {
      this.cache = cache;
      this.factory = factory;
      this.fixedCache = fixedCache;
      this.originalCache = cache;
      // True when the node must build its own cache; onAttach then skips the eager build and
      // leaves it to the first draw, which always calls ensureDelegate.
      this.hasCachedAtStart = cache == null && factory != null;
      this.cacheKey = defaultCacheKey;
   }

   @Override
   public final Object getKey() {
      return this.cacheKey;
   }

   @Override
   public final void draw(GestureEvent event, InputPhase pass, long bounds) {
      // Halves both packed components of the bounds; the result is not used.
      long halfBounds = bounds >> 33 << 32 | bounds << 32 >> 33 & 0xffffffffL;
      Float.floatToRawIntBits((int) (halfBounds >> 32));
      Float.floatToRawIntBits((int) (halfBounds & 0xffffffffL));
      this.ensureDelegate();
      DrawDelegate delegate = this.delegate;
      if (delegate == null) {
         delegate = PointerInputModifiers.pointerInput(new ModifierNodeLambda(0, this));
         this.addDelegate(delegate);
         this.delegate = delegate;
      }

      delegate.draw(event, pass, bounds);
      LayoutChangeListener wrapped = this.wrappedModifier;
      if (wrapped instanceof LayoutModifier) {
         ((LayoutModifier) wrapped).draw(event, pass, bounds);
      }
   }

   @Override
   public final boolean isInvalidating() {
      return true;
   }

   @Override
   public final boolean getShouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void onReset() {
      DrawDelegate delegate = this.delegate;
      if (delegate != null) {
         delegate.onReset();
      }

      LayoutChangeListener wrapped = this.wrappedModifier;
      if (wrapped instanceof LayoutModifier) {
         LayoutModifier modifier;
         if (wrapped instanceof LayoutModifier) {
            modifier = (LayoutModifier) wrapped;
         } else {
            modifier = null;
         }

         if (modifier != null) {
            modifier.onReset();
         }
      }
   }

   @Override
   public final void onAttach() {
      if (!this.hasCachedAtStart) {
         this.ensureDelegate();
      }
   }

   @Override
   public final void onDetach() {
      this.unregisterObserver();
      // Only a cache that the node created itself is dropped; a cache passed to the constructor
      // survives detach and is reused when the node is attached again.
      if (this.originalCache == null) {
         this.cache = null;
      }

      LayoutChangeListener wrapped = this.wrappedModifier;
      if (wrapped != null) {
         this.removeDelegate(wrapped);
      }

      this.wrappedModifier = null;
   }

   /**
    * Emits FocusCleared for the current observer only when both the cache and the observer are
    * non-null, and clears the observer in every case.
    */
   public final void unregisterObserver() {
      CoroutineOwner cache = this.cache;
      if (cache != null) {
         LongValueWrapper observer = this.observer;
         if (observer != null) {
            cache.emit(new FocusCleared(observer));
         }
      }

      this.observer = null;
   }

   public final void ensureDelegate() {
      // Does nothing once a wrapped modifier exists, and builds nothing while factory is null; a
      // missing cache is created and stored first, so factory always receives a non-null owner.
      if (this.wrappedModifier == null) {
         SettingId factory = this.factory;
         if (factory != null) {
            CoroutineOwner cache = this.cache;
            if (cache == null) {
               cache = new CoroutineOwner();
               this.cache = cache;
            }

            LayoutChangeListener wrapped = factory.create(cache);
            this.addDelegate(wrapped);
            this.wrappedModifier = wrapped;
         }
      }
   }

   @Override
   public final void applySemantics(EventDispatcher dispatcher) {
      // Semantics are applied through PropertyTable only when fixedCache is false.
      if (!this.fixedCache) {
         PropertyTable.applyTo(dispatcher);
      }
   }
}
