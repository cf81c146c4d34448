/*
 * Stores a value on a View under a tag key. On API levels at or above minSdk, the subclass applies
 * the value directly. Below minSdk, the value is kept as a view tag. When needsUpdate reports a
 * change, an accessibility delegate is ensured on the view and an accessibility state change is
 * sent with importance.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

public abstract class TaggedViewDelegate {

    public int importance;
    public int minSdk;
    public Object tagClass;
    public int tagKey;

    public TaggedViewDelegate() {
        // The first instance constructed creates the shared TypefaceHelper, and later instances
        // reuse it.
        if (TypefaceHelper.instance == null) {
            TypefaceHelper.instance = new TypefaceHelper(21);
        }
    }

    // Reads a short relative to the stored offset; 0 when out of range
    public int readShort(int i) {
        if (i < this.importance) {
            return ((ByteBuffer) this.tagClass).getShort(this.minSdk + i);
        }
        return 0;
    }

    public void install(View view, Object obj) {
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            applyDelegate(view, obj);
            return;
        }
        AccessibilityDelegateCompat delegate = null;
        Object delegateTag;
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            delegateTag = getDelegateTag(view);
        } else {
            Object tag = view.getTag(this.tagKey);
            // A tag that is not an instance of tagClass is treated as no stored value.
            delegateTag = ((Class) this.tagClass).isInstance(tag) ? tag : null;
        }
        if (needsUpdate(delegateTag, obj)) {
            View.AccessibilityDelegate existing = ViewAccessibilityHelper.getAccessibilityDelegate(view);
            // An existing platform delegate is reused: an adapter yields the compat object it
            // wraps, any other delegate is wrapped, and only a view with no delegate gets a new
            // compat delegate.
            AccessibilityDelegateCompat accessibilityDelegateCompat = existing == null ? null : existing instanceof DelegateAdapter ? ((DelegateAdapter) existing).compat : new AccessibilityDelegateCompat(existing);
            if (accessibilityDelegateCompat != null) {
                delegate = accessibilityDelegateCompat;
            } else {
                delegate = new AccessibilityDelegateCompat();
            }
            ViewAccessibilityHelper.setAccessibilityDelegate(view, delegate);
            view.setTag(this.tagKey, obj);
            ViewAccessibilityHelper.notifyStateChanged(view, this.importance);
        }
    }

    public abstract Object getDelegateTag(View view);

    public abstract void applyDelegate(View view, Object obj);

    public abstract boolean needsUpdate(Object obj, Object obj2);

    public TaggedViewDelegate(int i) {
    }
}
