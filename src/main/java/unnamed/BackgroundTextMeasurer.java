/*
 * Measures one paragraph of text inside a trace section and a nested mutable snapshot, then
 * applies that snapshot. The style is first resolved against the layout direction, and the
 * paragraph is measured with empty span and placeholder lists. The run that first flips the shared
 * flag also creates a line BreakIterator.
 */
package unnamed;

import android.os.Trace;

import java.text.BreakIterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class BackgroundTextMeasurer implements Runnable {

    public final DensityScope2 constraints;
    public final Density fontResolver;
    public final LayoutDirection density;
    public final TextStyle source;
    public final boolean singleLine;
    public final FontFamilyResolver layoutDirection;
    public final String text;

    /**
     * The field names do not match their types. density holds the layout direction, constraints
     * holds the DensityScope2, layoutDirection holds the font family resolver, and fontResolver
     * holds the Density. run copies them into locals whose names match what they hold.
     */
    public BackgroundTextMeasurer(TextStyle textStyle, LayoutDirection layoutDirection, String str, DensityScope2 resolvedTextDirection, FontFamilyResolver fontFamilyResolver, boolean singleLine, Density density) {
        this.source = textStyle;
        this.density = layoutDirection;
        this.text = str;
        this.constraints = resolvedTextDirection;
        this.layoutDirection = fontFamilyResolver;
        this.singleLine = singleLine;
        this.fontResolver = density;
    }

    @Override
    public final void run() {
        MutableSnapshot mutableSnapshot;
        TextStyle source = this.source;
        LayoutDirection layoutDirection = this.density;
        String text = this.text;
        DensityScope2 density = this.constraints;
        FontFamilyResolver fontFamilyResolver = this.layoutDirection;
        boolean singleLine = this.singleLine;
        Density fontResolver = this.fontResolver;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            SnapshotImpl current = StoreHolder.current();
            MutableSnapshot mutableSnapshot2 = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
            // Measuring needs a writable snapshot, so a read-only current snapshot, or a nesting
            // call that returns null, throws before anything is entered.
            if (mutableSnapshot2 == null || (mutableSnapshot = mutableSnapshot2.createNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of a read-only snapshot");
            }
            try {
                // The snapshot that enter returns is passed to removeFromActive in the finally
                // block, so this happens even when measuring throws.
                SnapshotImpl enter = mutableSnapshot.enter();
                try {
                    TextStyle textStyle = ComposeSupport.resolveTextStyle(source, layoutDirection);
                    List list = CollectionsKt.emptyList();
                    List list2 = CollectionsKt.emptyList();
                    new ParagraphMeasure(text, textStyle, list, list2, fontFamilyResolver, fontResolver, density, singleLine).measure();
                    AtomicBoolean atomicBoolean = BreakIteratorHolder.initialized;
                    // The plain get avoids a compare-and-set on every run, and the compare-and-set
                    // lets only one thread create the BreakIterator.
                    if (!atomicBoolean.get() && atomicBoolean.compareAndSet(false, true)) {
                        BreakIterator.getLineInstance();
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    SnapshotImpl.removeFromActive(enter);
                }
            } catch (Throwable t) {
                // On failure, the nested snapshot is disposed without being applied, so nothing
                // done while measuring reaches the parent.
                mutableSnapshot.dispose();
                throw t;
            }
            // check throws when the apply result is a failure.
            try {
                mutableSnapshot.apply().check();
            } finally {
                mutableSnapshot.dispose();
            }
        } finally {
            Trace.endSection();
        }
    }
}
