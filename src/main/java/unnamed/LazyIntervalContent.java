/*
 * Lazy-layout content built with one interval from the key provider and item content, and exposed
 * through getIntervals.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyIntervalContent extends androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent {
    public final Function4 itemContent;
    public final Function1 keyProvider;
    /**
     * The registry is created per instance, so intervals are never shared between contents.
     */
    public final UtteranceRegistry intervals = new UtteranceRegistry(3);

    public LazyIntervalContent(Function4 function4, Function1 function1, int i) {
        this.itemContent = function4;
        this.keyProvider = function1;
        // The int argument goes unchanged to addInterval, together with a KeyedItemInterval
        // pairing the key function with the content.
        this.intervals.addInterval(i, new KeyedItemInterval(function1, function4));
    }

    @Override
    public final UtteranceRegistry getIntervals() {
        return this.intervals;
    }
}
