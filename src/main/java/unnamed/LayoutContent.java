/*
 * Emits a composable grid: one outer column node, one row node for each list in columns.rows, and
 * one box node for each CalendarDay in a row, and each box holds whatever itemContent draws for
 * that day. Every node goes through the same sequence: obtain a measure policy, read the composite
 * key hash and the locals, materialize the modifier, start the node, create or reuse it, then
 * apply the policy, the locals with the key, and the modifier. The groups opened for the column,
 * for each row and for each box are closed in reverse order, so the start and end calls must stay
 * balanced.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

// Lays out a column of rows; each row places its items in equally weighted boxes.
public final class LayoutContent implements Function2 {
   public final boolean fillWidth;
   public final ColumnGroups columns;
   public final ItemSizeMode sizeMode;
   public final int anchorIndex;
   public final ItemCallbacks itemCallbacks;
   public final Function4 itemContent;

   public LayoutContent(boolean fillWidth, ColumnGroups columns, ItemSizeMode sizeMode, int anchorIndex, ItemCallbacks itemCallbacks, Function4 itemContent) {
      this.fillWidth = fillWidth;
      this.columns = columns;
      this.sizeMode = sizeMode;
      this.anchorIndex = anchorIndex;
      this.itemCallbacks = itemCallbacks;
      this.itemContent = itemContent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposeSlotLambda setModifier = ComposeNodeSetters.SET_MODIFIER;
      ComposeSlotLambda setCompositionLocals = ComposeNodeSetters.SET_COMPOSITION_LOCALS;
      ComposeSlotLambda setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // shouldRun is false only when the low two bits equal 2, e.g. changed = 6 gives 6 & 3 = 2;
      // with the force bit this feeds shouldExecute, which chooses between emitting nodes and
      // skipToGroupEnd.
      boolean shouldRun = (changed & 3) != 2;
      int force = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (composerImpl.shouldExecute(force, shouldRun)) {
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         // The column always fills its parent at fraction 1; fillWidth only decides whether it
         // also takes a weight of 1 or wraps its content.
         ModifierChain fillModifier = SizeModifiers.fillParent(modifierCompanion, 1.0F);
         ModifierChain sizeModifier;
         if (this.fillWidth) {
            if (!(1.0F > 0.0)) {
               ArgumentChecks.require("invalid weight; must be greater than zero");
            }

            // coerceAtMost caps the weight at Float.MAX_VALUE, so the constant weight of 1 passes
            // through unchanged.
            sizeModifier = new LayoutWeightImpl(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
         } else {
            sizeModifier = SizeModifiers.wrapSize(modifierCompanion);
         }

         ModifierChain columnModifier = fillModifier.then(sizeModifier);
         ColumnMeasurePolicy columnPolicy = ComposeStateHolder.rememberSizeState(Alignment.CENTER, ComposeUiHelper.VERTICAL_BIAS_START, composerImpl, 0);
         // The key hash, the locals and the materialized modifier are gathered before startNode
         // and applied to the node just after it is created or reused.
         int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         LocalMap columnLocals = composerImpl.getApplyContext();
         ModifierChain columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
         composerImpl.startNode();
         boolean inserting = composerImpl.inserting;
         NodeFactory constructor = ComposeNodeConstructors.CONSTRUCTOR;
         // While inserting, a fresh node is built from the shared constructor; otherwise the node
         // already in this slot is reused and only updated by the set calls below.
         if (inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeNodeEmitter.set(composerImpl, columnPolicy, setMeasurePolicy);
         ComposeNodeSetup.applyLocalsAndKey(composerImpl, columnLocals, setCompositionLocals, columnKeyHash, composerImpl);
         ComposeNodeEmitter.markUpdated(composerImpl);
         ComposeNodeEmitter.set(composerImpl, columnMaterialized, setModifier);
         // This group wraps the whole row loop and is closed by end(false) after the loop, just
         // before end(true) closes the column node.
         composerImpl.startReplaceableGroup(-1372286100);
         Iterator rowIterator = this.columns.rows.iterator();
         // The indices are counted beside the iterators only so the first row and its first item
         // can be recognised for the anchor callback.
         int rowIndex = 0;
         while (rowIterator.hasNext()) {
            int nextRowIndex = rowIndex + 1;
            Iterable row = (List)rowIterator.next();
            ModifierChain rowFill = SizeModifiers.fillParent(modifierCompanion, 1.0F);
            ItemSizeMode stretch = ItemSizeMode.Stretch;
            // Rows take weight 1 and share the column's space when sizeMode is Stretch; any other
            // mode wraps each row to its content.
            ModifierChain rowModifier = rowFill.then(this.sizeMode == stretch ? new LayoutWeightImpl(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true) : SizeModifiers.wrapSize(modifierCompanion));
            ColumnLayoutHelper rowPolicy = LayoutMeasurer2.rememberRowPolicy(Alignment.START, ComposeUiHelper.HORIZONTAL_BIAS_START, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap rowLocals = composerImpl.getApplyContext();
            ModifierChain rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            ComposeNodeEmitter.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeNodeSetup.applyLocalsAndKey(composerImpl, rowLocals, setCompositionLocals, rowKeyHash, composerImpl);
            ComposeNodeEmitter.markUpdated(composerImpl);
            ComposeNodeEmitter.set(composerImpl, rowMaterialized, setModifier);
            composerImpl.startReplaceableGroup(-39742944);
            Iterator itemIterator = row.iterator();
            int itemIndex = 0;
            while (itemIterator.hasNext()) {
               int nextItemIndex = itemIndex + 1;
               CalendarDay item = (CalendarDay)itemIterator.next();
               // Every box gets weight 1, so a row of 7 days gives each box one seventh of the
               // row.
               ModifierChain itemModifier = ModifierExtensions2.weighted(new LayoutWeightImpl(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
               ItemCallbacks callbacks = this.itemCallbacks;
               // The callback reference is kept in the slot table and rebuilt only when
               // itemCallbacks changed or nothing is remembered yet, so recompositions reuse the
               // same function instance.
               boolean callbacksChanged = composerImpl.changed(callbacks);
               Object remembered = composerImpl.rememberedValue();
               if (callbacksChanged || remembered == SlotMarker.EMPTY) {
                  remembered = new CallbackReference(13, callbacks);
                  composerImpl.updateRememberedValue(remembered);
               }

               // The remembered value is read for every item, not only the anchor, so the order of
               // remembered slots is the same on every recomposition.
               Function1 callback = (Function1)(KFunction)remembered;
               // Only the very first item gets the anchor callback.
               if (this.anchorIndex == 0 && rowIndex == 0 && itemIndex == 0) {
                  // When anchorIndex is anything other than 0, no box receives the callback.
                  itemModifier = ModifierCallbacks.withCallback(itemModifier, callback);
               }

               BoxMeasurePolicy boxPolicy = BoxLayouts.createBoxPolicy(ComposeUiHelper.TOP_START, false);
               int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
               LocalMap boxLocals = composerImpl.getApplyContext();
               ModifierChain boxMaterialized = ModifierMaterializer.materialize(composerImpl, itemModifier);
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               ComposeNodeEmitter.set(composerImpl, boxPolicy, setMeasurePolicy);
               ComposeNodeSetup.applyLocalsAndKey(composerImpl, boxLocals, setCompositionLocals, boxKeyHash, composerImpl);
               ComposeNodeEmitter.markUpdated(composerImpl);
               ComposeNodeEmitter.set(composerImpl, boxMaterialized, setModifier);
               Integer changedFlags = 6;
               this.itemContent.invoke(BoxScopeImpl.INSTANCE, item, composerImpl, changedFlags);
               composerImpl.end(true);
               itemIndex = nextItemIndex;
            }

            // Each row first closes its item group with end(false) and then its node with
            // end(true), the same pattern as the column after the loop.
            composerImpl.end(false);
            composerImpl.end(true);
            rowIndex = nextRowIndex;
         }

         composerImpl.end(false);
         composerImpl.end(true);
      } else {
         // When skipping, no nodes are emitted and the composer keeps its earlier output up to the
         // end of the group.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
