/*
 * Deferred computation that returns a pair when invoked. The first element is the source's
 * existing value map merged with entries that NodeRenderer.collectEntries builds from the node,
 * style, density, current size, measure helper, index map, scale and items. The second element is
 * the list the CollectingCallback was given, sorted with ModeComparator(17) after that same call.
 * Each invoke starts with a new empty list, so nothing collected carries over between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class PairComputation implements Function0 {
   public final ValueSource source;
   public final ChangeListener listener;
   public final SyntaxNode node;
   public final ContentStyle style;
   public final ScreenDensity density;
   public final ComposeState sizeState;
   public final MeasureHelper measureHelper;
   public final IndexMap indexMap;
   public final float scale;
   public final List items;

   public PairComputation(ValueSource source, ChangeListener listener, SyntaxNode node, ContentStyle style, ScreenDensity density, ComposeState sizeState, MeasureHelper measureHelper, IndexMap indexMap, float scale, List items) {
      this.source = source;
      this.listener = listener;
      this.node = node;
      this.style = style;
      this.density = density;
      this.sizeState = sizeState;
      this.measureHelper = measureHelper;
      this.indexMap = indexMap;
      this.scale = scale;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      ArrayList collected = new ArrayList();
      // source must be a MapValueSource; any other ValueSource fails here with ClassCastException.
      Map values = ((MapValueSource)this.source).values;
      // Reads the size state's current value and takes its long field as the size passed to
      // collectEntries.
      long size = ((SizeFormatter)this.sizeState.getValue()).value;
      CollectingCallback collector = new CollectingCallback(collected, 3);
      IndexMap indexMap = this.indexMap;
      IndexCallback indexCallback = new IndexCallback(indexMap, 1);
      // Arguments are evaluated left to right, so collectEntries finishes before collected is
      // sorted. MapsKt.plus lets the newly collected entries replace source values that have the
      // same key.
      return TuplesKt.to(MapsKt.plus(values, NodeRenderer.collectEntries(this.listener, this.node, this.style, this.density, size, this.measureHelper, indexMap, this.scale, true, this.items, collector, indexCallback, 128)), CollectionsKt.sortedWith(collected, new ModeComparator(17)));
   }
}
