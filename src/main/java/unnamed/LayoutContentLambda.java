/*
 * Composable body that emits a column layout node sized by the fillWidth and fillHeight flags and
 * fills it through a container function, using ContentDefaults.CONTAINER when none was given. The
 * container receives the column scope, the color set and a remembered lambda that wraps the
 * captured content with its layout, shape and colors. The node is emitted by hand: start the node,
 * create or reuse it, set the measure policy, composition locals and modifier, then close it with
 * endGroup(true).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class LayoutContentLambda implements Function2 {
    public final boolean fillWidth;
    public final boolean fillHeight;
    public final ColorSet colors;
    public final Function5 container;
    public final LayoutConfig layoutConfig;
    public final int changed;
    public final ShapeSpec shapeSpec;
    public final Function4 content;

    public LayoutContentLambda(boolean bl, boolean bl2, ColorSet colorSet, Function5 function5, LayoutConfig layoutConfig, int n, ShapeSpec shapeSpec, Function4 function4) {
        this.fillWidth = bl;
        this.fillHeight = bl2;
        this.colors = colorSet;
        this.container = function5;
        this.layoutConfig = layoutConfig;
        this.changed = n;
        this.shapeSpec = shapeSpec;
        this.content = function4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        int n2 = ((Number)p1).intValue();
        // When the low two bits equal 2 the call is a skip candidate; when shouldExecute rejects
        // it, the whole group is skipped.
        boolean bl5 = (n2 & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.shouldExecute(n2 & 1, bl5)) {
            boolean bl = this.fillWidth;
            Modifier modifier = ModifierCompanion.INSTANCE;
            // Height modifiers work as follows: fillMaxHeight only when both flags are set, none
            // when only fillHeight is set, and wrapContentSize when fillHeight is false. For
            // example, fillWidth false with fillHeight true yields a plain, unsized column.
            Modifier modifier2 = bl ? SizeModifiers.fillMaxWidth(modifier, 1.0f) : modifier;
            if (this.fillHeight) {
                if (bl) {
                    modifier = SizeModifiers.fillMaxHeight(modifier, 1.0f);
                }
            } else {
                modifier = SizeModifiers.wrapContentSize(modifier);
            }
            Modifier combined = modifier2.then(modifier);
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.TOP, Alignment.START, composerImpl, 0);
            int n3 = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier modifier3 = ComposedModifiers.materialize(composerImpl, combined);
            composerImpl.startNode();
            // While inserting, a new node is created; on recomposition the existing node is reused
            // and only its properties are updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            ResourceUtils.configureWithIndex(composerImpl, persistentCompositionLocalMap, NodeSetters.SET_COMPOSITION_LOCALS, n3, composerImpl);
            NodeUpdater.markUpdated(composerImpl);
            NodeUpdater.set(composerImpl, modifier3, NodeSetters.SET_MODIFIER);
            composerImpl.startGroup(-1188614062);
            composerImpl.endGroup(false);
            Function5 defaultContainer = ContentDefaults.CONTAINER;
            Function5 function5 = this.container;
            Function5 function = function5 == null ? defaultContainer : function5;
            ColorSet colorSet = this.colors;
            LayoutContent layoutContent = new LayoutContent(this.fillHeight, colorSet, this.layoutConfig, this.changed, this.shapeSpec, this.content);
            ComposableContent2 lambda = ComposableLambdas.rememberLambda(-144308779, layoutContent, composerImpl);
            Integer flags = 390;
            function.invoke(ColumnScope.INSTANCE, colorSet, lambda, composerImpl, flags);
            composerImpl.startGroup(-1185570606);
            composerImpl.endGroup(false);
            // Closes the node opened by startNode; the two empty groups above are opened and
            // closed with no content.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
