/*
 * Reacts to a view attaching to or detaching from its window. The reaction is picked by an integer
 * kind fixed at construction and applied to a payload cast to the type that kind expects. Kind 0
 * pairs both callbacks: attach registers a callbacks object on the application context, and detach
 * unregisters it and then calls the payload's d(). Kinds 1 and 2 act only on detach, removing a
 * global layout listener and then this listener itself. Any other kind, on detach, walks the
 * host's ancestors and may dispose the host.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class AttachStateListener implements android.view.View.OnAttachStateChangeListener {
   /**
    * The same value picks the branch in both callbacks: 0, 1, 2 or any other value.
    */
   public final int attachHandler;
   /**
    * Cast per kind at callback time: nd for 0, pu0 for 1, av7 for 2 and TaskHost otherwise, so a
    * mismatched pair fails there with ClassCastException.
    */
   public final Object detachHandler;

   public AttachStateListener(int attachHandler, Object detachHandler) {
      this.attachHandler = attachHandler;
      this.detachHandler = detachHandler;
   }

   private final void onAttachNothing(View view) {
   }

   private final void onDetachNothing(View view) {
   }

   private final void onLayoutNothing(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      // Only kind 0 does anything on attach; every other kind acts solely on detach.
      switch (this.attachHandler) {
         case 0: {
            nd holder = (nd)this.detachHandler;
            Context context = view.getContext();
            // The d flag keeps registration to one per attach cycle, so repeated attaches without
            // a detach do not register the same callbacks twice.
            if (!holder.d) {
               context.getApplicationContext().registerComponentCallbacks(holder.f);
               holder.d = true;
            }
            break;
         }
         default:
            break;
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      switch (this.attachHandler) {
         case 2: {
            av7 holder = (av7)this.detachHandler;
            // With no stored observer there is nothing to remove, but the listener still
            // unregisters itself below.
            if (holder.o != null) {
               // Android's ViewTreeObserver throws IllegalStateException once it is no longer
               // alive, so the view's current observer replaces it before the removal.
               if (!holder.o.isAlive()) {
                  holder.o = view.getViewTreeObserver();
               }

               holder.o.removeGlobalOnLayoutListener(holder.i);
            }

            // Unregistering here makes the detach handling of kinds 1 and 2 run only once.
            view.removeOnAttachStateChangeListener(this);
            break;
         }
         case 1: {
            pu0 holder = (pu0)this.detachHandler;
            if (holder.x != null) {
               if (!holder.x.isAlive()) {
                  holder.x = view.getViewTreeObserver();
               }

               holder.x.removeGlobalOnLayoutListener(holder.i);
            }

            view.removeOnAttachStateChangeListener(this);
            break;
         }
         case 0: {
            nd holder = (nd)this.detachHandler;
            Context context = view.getContext();
            // Mirrors the attach guard, so unregistering only follows a matching registration, and
            // clearing the flag lets a later attach register again.
            if (holder.d) {
               context.getApplicationContext().unregisterComponentCallbacks(holder.f);
               holder.d = false;
            }

            holder.d();
            break;
         }
         default: {
            TaskHost host = (TaskHost)this.detachHandler;
            // Kotlin's generateSequence starts at the host's parent and applies the getter to each
            // element until it yields null.
            Sequence<ViewParent> ancestors = SequencesKt.generateSequence(host.getParent(), GetParentReference.parentGetter);
            Iterator<ViewParent> iterator = ancestors.iterator();

            // Disposes only when no ancestor view carries a true flag under this tag.
            while (true) {
               if (!iterator.hasNext()) {
                  host.dispose();
                  break;
               }

               ViewParent parent = iterator.next();
               boolean flagged;
               if (parent instanceof View) {
                  View parentView = (View)parent;
                  parentView.getClass();
                  Object tag = parentView.getTag(2131230867);
                  Boolean isComposeView;
                  // A missing or non-Boolean tag counts as false, so only a stored Boolean true
                  // stops the walk.
                  if (tag instanceof Boolean) {
                     isComposeView = (Boolean)tag;
                  } else {
                     isComposeView = null;
                  }

                  if (isComposeView != null) {
                     flagged = isComposeView;
                  } else {
                     flagged = false;
                  }

                  // Breaking leaves the host undisposed; parents that are not Views are passed
                  // over and the walk continues.
                  if (flagged) {
                     break;
                  }
               }
            }
         }
      }
   }
}
