/*
 * Collects insets per single-bit type (1 to 512) into ten slots and pushes them to subclass hooks.
 * The constructor copies per-type visible and touch rectangles from the given oa9. setInsets fills
 * one slot for every bit in a mask, and applyInsets merges types 1 and 2 into the system insets,
 * then calls the hooks for types 16, 32 and 64 that have values. Slot indexes always come from
 * jr5.v of the type bit.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsBuilder {
   public final oa9 windowInsets;
   public gg3[] insetsByType;
   /**
    * One entry per type bit from 1 to 512, indexed through jr5.v; touchRects uses the same layout.
    */
   public final Rect[][] visibleRects = new Rect[10][];
   public final Rect[][] touchRects = new Rect[10][];

   public InsetsBuilder() {
      this(new oa9((oa9)null));
   }

   public InsetsBuilder(oa9 windowInsets) {
      this.windowInsets = windowInsets;
      this.populateRects(windowInsets);
   }

   public final void applyInsets() {
      gg3[] insets = this.insetsByType;
      // The array is created lazily by setInsets, so nothing is applied until setInsets has been
      // called at least once.
      if (insets == null) {
         return;
      }

      // Types 1 and 2 fall back to the current window insets when not set
      gg3 firstType = insets[0];
      gg3 secondType = insets[1];
      oa9 windowInsets = this.windowInsets;
      gg3 second = secondType;
      if (secondType == null) {
         second = windowInsets.a.i(2);
      }

      gg3 first = firstType;
      if (firstType == null) {
         first = windowInsets.a.i(1);
      }

      // A type set through setInsets wins; only the unset ones fall back to the window insets
      // before gg3.a merges them.
      gg3 combined = gg3.a(first, second);
      this.setSystemInsets(combined);
      gg3 typed = this.insetsByType[jr5.v(16)];
      if (typed != null) {
         this.onTappableElementInsets(typed);
      }

      typed = this.insetsByType[jr5.v(32)];
      if (typed != null) {
         this.onCaptionBarInsets(typed);
      }

      typed = this.insetsByType[jr5.v(64)];
      if (typed != null) {
         this.onSystemGesturesInsets(typed);
      }

   }

   public abstract oa9 getInsetsInfo();

   public void onCaptionBarInsets(gg3 insets) {
   }

   public void onSystemGesturesInsets(gg3 insets) {
   }

   public void onTappableElementInsets(gg3 insets) {
   }

   public void populateRects(oa9 insets) {
      int type = 1;

      while(type <= 512) {
         List rects = insets.a.f(type);
         int index = jr5.v(type);
         this.visibleRects[index] = (Rect[])rects.toArray(new Rect[rects.size()]);
         // Type 8 gets no touch rectangles, so its touchRects slot stays null.
         if (type != 8) {
            rects = insets.a.g(type);
            this.touchRects[index] = (Rect[])rects.toArray(new Rect[rects.size()]);
         }

         type <<= 1;
      }

   }

   public abstract void setStableInsets(gg3 insets);

   public void setInsets(int typeMask, gg3 insets) {
      if (this.insetsByType == null) {
         // Created on first use. Later calls overwrite only the slots whose bit is set; for
         // example, mask 3 stores the same insets for types 1 and 2.
         this.insetsByType = new gg3[10];
      }

      for(int type = 1; type <= 512; type <<= 1) {
         if ((typeMask & type) != 0) {
            this.insetsByType[jr5.v(type)] = insets;
         }
      }

   }

   public abstract void setSystemInsets(gg3 insets);
}
