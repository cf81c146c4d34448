/*
 * Wraps a mutable ArrayList that callers fill with different entry types: contributions added with
 * a null check, timestamped ProbeItem entries, and trim path shapes drawn in reverse order. As a
 * Grouping it iterates that same list and uses each element, cast to String, as its own key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.Grouping;

public final class ContributionGroup implements Grouping {
    public final ArrayList items;

    /**
     * Variant 3 presizes the list for nine entries; every other variant gets the default capacity.
     */
    public ContributionGroup(int variant) {
        switch (variant) {
            case 2:
                items = new ArrayList<>();
                return;
            case 3:
                items = new ArrayList<>(9);
                return;
            default:
                items = new ArrayList<>();
                return;
        }
    }

    public static void addEntry(ContributionGroup group, long time, ProbeResult result) {
        group.addWithTime(time, new ExactlyModifiers(), result);
    }

    public final void addContribution(Object contribution) {
        if (contribution != null) {
            this.items.add(contribution);
        } else {
            // A null contribution is never added; Preconditions2.throwNullPointer is called with
            // the message instead.
            Preconditions2.throwNullPointer("Set contributions cannot be null");
        }
    }

    public final void drawContributions(PathShapes drawScope, SwipeAnimState sweepAnimator) {
        int i = this.items.size() - 1;
        if (i < 0) {
            return;
        }
        // Walks the entries from last to first.
        while (true) {
            int i2 = i - 1;
            Object e = this.items.get(i);
            // Every entry reached here must be a TrimPathShape or the cast throws, so this method
            // only fits lists filled with shapes.
            TrimPathShape proc = (TrimPathShape) e;
            if (!proc.hidden) {
                // Start and end are read at the animator's position, and the sweep in degrees is
                // divided by 360 to give a fraction of a turn, e.g. 90 gives 0.25.
                TrimPathDrawing.drawTrimmed(drawScope, ModifierExtensions2.valueAt(proc.start, sweepAnimator), ModifierExtensions2.valueAt(proc.end, sweepAnimator), proc.sweep.valueAt(sweepAnimator) / 360);
            }
            if (i2 < 0) {
                return;
            } else {
                i = i2;
            }
        }
    }

    public final void addWithTime(long time, ExactlyModifiers modifiers, ProbeResult result) {
        KeyCode instant = new KeyCode(time);
        ProbeItem evidenceCollectionItem = new ProbeItem(instant, modifiers, result);
        this.items.add(evidenceCollectionItem);
    }

    @Override
    public final Object keyOf(Object obj) {
        // Keys are the elements themselves, so grouping throws ClassCastException on any
        // non-String element.
        return (String) obj;
    }

    @Override
    public final Iterator sourceIterator() {
        return this.items.iterator();
    }

    /**
     * Keeps the given list itself, so adds through this group are seen by any other holder of that
     * list.
     */
    public ContributionGroup(ArrayList list) {
        items = list;
    }
}
