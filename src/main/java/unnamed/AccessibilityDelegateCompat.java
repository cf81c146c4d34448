/*
 * Adapts a platform View.AccessibilityDelegate to a compat-style API. The one-argument constructor
 * wraps the given delegate, and the no-argument one shares a single default delegate. Event,
 * node-info and provider calls are forwarded to that delegate. Action handling adds a fallback
 * that clicks a ClickableSpan looked up by id from a view tag, so a span inside text can still be
 * activated when the delegate leaves the action unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
   public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
   public final View.AccessibilityDelegate delegate;
   /**
    * Bridge created once per instance in the constructor, holding a reference back to this
    * wrapper.
    */
   public final DelegateBridge bridge;

   public AccessibilityDelegateCompat() {
      this(DEFAULT_DELEGATE);
   }

   public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
      this.delegate = delegate;
      this.bridge = new DelegateBridge(this);
   }

   public TaggedWrapper getNodeProvider(View host) {
      AccessibilityNodeProvider provider = this.delegate.getAccessibilityNodeProvider(host);
      // A null provider from the delegate stays null instead of being wrapped, so callers can test
      // for absence directly.
      return provider != null ? new TaggedWrapper(2, provider) : null;
   }

   public void onInitializeEvent(View host, AccessibilityEvent event) {
      this.delegate.onInitializeAccessibilityEvent(host, event);
   }

   public void onInitializeNodeInfo(View host, NodeInfoWrapper info) {
      this.delegate.onInitializeAccessibilityNodeInfo(host, info.node);
   }

   public boolean performAction(View host, int action, Bundle args) {

      List actionList = (List) host.getTag(2131230935);
      if (actionList == null) {
         actionList = Collections.emptyList();
      }


      boolean handled = false;

      for (int i = 0; i < actionList.size(); ++i) {
         AccessibilityNodeInfo.AccessibilityAction actionCompat =
               (AccessibilityNodeInfo.AccessibilityAction) ((ActionHolder) actionList.get(i)).action;
         if (actionCompat.getId() == action) {

            break;
         }
      }


      // The delegate always gets the first chance at the action. The span fallback below runs only
      // when the delegate returns false, the action matches the one id checked here, and arguments
      // are present.
      handled = this.delegate.performAccessibilityAction(host, action, args);
      if (!handled && action == 2131230726 && args != null) {
         // A missing span id yields -1, which finds no entry in the span table unless that table
         // holds the key -1.
         int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
         SparseArray spans = (SparseArray) host.getTag(2131230936);
         if (spans != null) {
            // Spans are held through weak references, so one that has been garbage-collected reads
            // as null and is skipped.
            WeakReference weakRef = (WeakReference) spans.get(spanId);
            if (weakRef != null) {
               ClickableSpan span = (ClickableSpan) weakRef.get();
               if (span != null) {
                  // The span is only clicked while it is still part of the node's text.
                  CharSequence text = host.createAccessibilityNodeInfo().getText();
                  ClickableSpan[] spans2 = null;
                  if (text instanceof Spanned) {
                     spans2 = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                  }

                  for (int i = 0; spans2 != null && i < spans2.length; ++i) {
                     if (span.equals(spans2[i])) {
                        span.onClick(host);
                        return true;
                     }
                  }
               }
            }
         }
      }

      return handled;
   }

}
