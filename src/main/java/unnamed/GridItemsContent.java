/*
 * One Function2 class backs two different composable bodies, and an int kind set by the chosen
 * constructor picks the body. Each constructor stores its arguments in the generic Object slots in
 * its own order, and invoke casts them back by that same layout. Kind 0 only forwards its captured
 * values to ChannelUtils.render. Kind 1 emits a column node that holds rows of box cells, number
 * cells per row. The first cell gets a remembered placement callback, and each cell inside the
 * list is filled through the shared item content block with a per-cell lambda. Cells past the end
 * of the list stay empty.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

/** Shared composable lambda; the captured slots are read according to the kind. */
public final class GridItemsContent implements Function2 {
    /**
     * Only 0 and 1 are ever assigned; 0 takes the render branch and any other value takes the grid
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final Object sixth;
    /**
     * For kind 0 this is the caller's changed bitmask; for kind 1 it is the per-row cell count.
     */
    public final int number;

    /**
     * Builds the kind 0 instance; the slot order here must match the casts in the case 0 branch of
     * invoke.
     */
    public GridItemsContent(StateHolderX holder, Function0 action, StrokeSpec primaryStroke, StrokeSpec secondaryStroke, ComposeModifier modifier, boolean flag, GridConfig config, int changed) {
        this.kind = 0;
        this.first = holder;
        this.second = action;
        this.third = primaryStroke;
        this.fourth = secondaryStroke;
        this.fifth = modifier;
        this.flag = flag;
        this.sixth = config;
        this.number = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        int number = this.number;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    StateHolderX holder = (StateHolderX) first;
                    Function0 action = (Function0) second;
                    StrokeSpec primaryStroke = (StrokeSpec) third;
                    StrokeSpec secondaryStroke = (StrokeSpec) fourth;
                    ComposeModifier modifier = (ComposeModifier) fifth;
                    GridConfig config = (GridConfig) sixth;
                    ComposeScope composeScope = (ComposeScope) composerArg;
                    ((Integer) changedArg).getClass();
                    // The captured bits get bit 0 set and then pass through updateChangedFlags
                    // before they reach render.
                    int changedFlags = ChangedFlagsKt.updateChangedFlags(number | 1);
                    ChannelUtils.render(holder, action, primaryStroke, secondaryStroke, modifier, this.flag, config, composeScope, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // These three setters apply the measure policy, the locals and the modifier to
                    // every node emitted below.
                    NodeSetter setModifier = ComposeSetter.setModifier;
                    NodeSetter setLocals = ComposeSetter.setLocals;
                    NodeSetter setMeasurePolicy = ComposeSetter.setMeasurePolicy;
                    ContentPadding padding = (ContentPadding) first;
                    List items = (List) second;
                    MonthPlacementHandler placementHandler = (MonthPlacementHandler) third;
                    Function5 itemContent = (Function5) fourth;
                    LayoutInfoHolder layoutInfo = (LayoutInfoHolder) fifth;
                    Function4 itemDecoration = (Function4) sixth;
                    ComposeScope composeScope = (ComposeScope) composerArg;
                    int changedValue = (Integer) changedArg;
                    // The low two bits decide whether the body may be skipped: changed 2 gives
                    // shouldRun false and forceFlag 0, while changed 3 gives shouldRun true and
                    // forceFlag 1.
                    boolean shouldRun = (changedValue & 3) != 2;
                    int forceFlag = changedValue & 1;
                    ComposeComposer composer = (ComposeComposer) composeScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        // The outer column fills the size at fraction 1, then either takes a
                        // full-width FillWidth when weighted or wraps its content, and the padding
                        // is applied last.
                        ComposeModifier filled = SizeModifiers.fill(base, 1.0F);
                        boolean weighted = this.flag;
                        ComposeModifier outerModifier = SizeUtils.padding(filled.then(weighted ? new FillWidth(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true)
                                : SizeModifiers.wrap(base)), padding);
                        int size = items.size();
                        boolean handlerChanged = composer.changed(placementHandler);
                        Object remembered = composer.rememberedValue();
                        // The placement callback is rebuilt only when the handler differs from the
                        // last composition or nothing is remembered yet, so its identity stays
                        // stable across recompositions.
                        if (handlerChanged || remembered == ComposeEmpty.MARKER) {
                            remembered = new CallbackLambda(29, placementHandler);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onPlaced = (Function1) (KFunction) remembered;
                        // Both the column and each row use a SpacedArrangement with a spacing of
                        // 0.
                        ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(0.0F, true, new CoroutineErrors(4)), ComposeColorScheme.columnAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        ComposeKey locals = composer.currentLocals();
                        ComposeModifier materialized = ComposeNode.materialize(composer, outerModifier);
                        NodeDefaults.INSTANCE.getClass();
                        // Each node follows the same order: start it, create it when inserting or
                        // reuse the existing one otherwise, set the measure policy, the locals and
                        // the hash, run updateNode, and set the modifier last.
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        ValueSupplier nodeFactory = NodeSemantics.nodeFactory;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        ComposeSurface.setLocalsAndHash(composer, locals, setLocals, keyHash, composer);
                        ComposeUpdater.updateNode(composer);
                        ComposeUpdater.set(composer, materialized, setModifier);
                        // number holds the column count here
                        int fullRows = size / number;
                        // This is a ceiling division for positive counts: with 7 items and 3
                        // columns, fullRows is 2 and the remainder adds 1, giving 3 rows, while 6
                        // items give 2 rows. A column count of 0 makes the integer division throw
                        // ArithmeticException.
                        int rowCount = Math.min(size % number, 1) + fullRows;
                        composer.startReplaceGroup(-2026802978);
                        // Every row emits exactly number cells, so a short last row still divides
                        // its width the same way as full rows.
                        for (int row = 0; row < rowCount; row++) {
                            int rowStart = row * number;
                            ComposeModifier rowModifier;
                            // When weighted, rows fill the width; otherwise they use the plain
                            // empty modifier.
                            if (weighted) {
                                rowModifier = new FillWidth(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                            } else {
                                rowModifier = base;
                            }
                            RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(0.0F, true, new CoroutineErrors(4)), ComposeColorScheme.rowAlignment, composer, 0);
                            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                            ComposeKey rowLocals = composer.currentLocals();
                            ComposeModifier rowMaterialized = ComposeNode.materialize(composer, rowModifier);
                            NodeDefaults.INSTANCE.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                            ComposeSurface.setLocalsAndHash(composer, rowLocals, setLocals, rowKeyHash, composer);
                            ComposeUpdater.updateNode(composer);
                            ComposeUpdater.set(composer, rowMaterialized, setModifier);
                            composer.startReplaceGroup(1197653713);
                            // Each cell index is rowStart plus column; with 3 columns, row 2
                            // covers indices 6, 7 and 8.
                            for (int column = 0; column < number; column++) {
                                int index = rowStart + column;
                                ComposeModifier cellModifier = new FillWidth(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                                // Only the very first cell reports placement, through the
                                // remembered onPlaced callback.
                                if (index == 0) {
                                    cellModifier = ComposeNode.onPlaced(cellModifier, onPlaced);
                                }
                                BoxPolicy boxPolicy = BoxPolicies.create(ComposeColorScheme.boxAlignment, false);
                                int cellKeyHash = Long.hashCode(composer.compositeKeyHash);
                                ComposeKey cellLocals = composer.currentLocals();
                                ComposeModifier cellMaterialized = ComposeNode.materialize(composer, cellModifier);
                                NodeDefaults.INSTANCE.getClass();
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                                ComposeSurface.setLocalsAndHash(composer, cellLocals, setLocals, cellKeyHash, composer);
                                ComposeUpdater.updateNode(composer);
                                ComposeUpdater.set(composer, cellMaterialized, setModifier);
                                // With 7 items and 3 columns, indices 7 and 8 fail this test and
                                // become empty boxes. Filled and empty cells open different
                                // replace groups.
                                if (index < size) {
                                    composer.startReplaceGroup(1984467185);
                                    composer.startReplaceGroup(677412682);
                                    OffsetTarget item = (OffsetTarget) items.get(index);
                                    ContentBlock cellContent = ItemDefaults.itemContent;
                                    // Each cell's lambda captures the item, its index and the
                                    // shared handlers, and is remembered under a fixed key.
                                    ContentBlock cellLambda = LambdaFactory.remember(-1003584558, new GridCellLambda(false, weighted, item, itemContent, layoutInfo, index, placementHandler, itemDecoration),
                                            composer);
                                    Integer cellChanged = 390;
                                    cellContent.invoke(BoxScopeHolder.INSTANCE, item, cellLambda, composer, cellChanged);
                                    // The two end(false) calls close the two replace groups opened
                                    // above, in reverse order.
                                    composer.end(false);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(1984534455);
                                    composer.end(false);
                                }
                                // end(true) closes the cell node opened by startNode; every start
                                // must stay paired with an end, or the composer's group structure
                                // goes out of step.
                                composer.end(true);
                            }
                            // These close the row's inner replace group and then the row node.
                            composer.end(false);
                            composer.end(true);
                        }
                        // These close the outer replace group and the column node.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        // When the bits allow skipping and the composer agrees, the previous
                        // output is kept and nothing is emitted.
                        composer.skip();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 1 grid instance; columns goes into number and weighted into flag.
     */
    public GridItemsContent(boolean weighted, ContentPadding padding, List items, MonthPlacementHandler placementHandler, int columns, Function5 itemContent, LayoutInfoHolder layoutInfo, Function4 itemDecoration) {
        this.kind = 1;
        this.flag = weighted;
        this.first = padding;
        this.second = items;
        this.third = placementHandler;
        this.number = columns;
        this.fourth = itemContent;
        this.fifth = layoutInfo;
        this.sixth = itemDecoration;
    }
}
