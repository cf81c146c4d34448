/*
 * Composable that emits one layout node for each Range3 in a list, each showing the slice of an
 * AnnotatedText between the range's start and end through that range's own item content. It checks
 * its changed mask, then either emits the nodes or skips. Last, it registers an
 * ItemsRendererRestart holding the same arguments so the function can run again.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public abstract class ItemsRenderer {
    /**
     * A shared pair of two empty lists.
     */
    public static final Pair EMPTY_PAIR = new Pair((Object)CollectionsKt.emptyList(), (Object)CollectionsKt.emptyList());

    public static final void renderItems(AnnotatedText annotatedText, List list, d91 composer, int n) {
        ow2 composerImpl = (ow2)composer;
        composerImpl.i0(-1794596951);
        int changed;
        // The bits under mask 6 track the text, set to 4 when h accepts it and 2 otherwise; the
        // bits under 0x30 do the same for the list with 32 or 16, and bit 0x40 selects j over h.
        if ((n & 6) == 0) {
            changed = (composerImpl.h(annotatedText) ? 4 : 2) | n;
        } else {
            changed = n;
        }
        if ((n & 0x30) == 0) {
            changed |= ((n & 0x40) == 0 ? composerImpl.h(list) : composerImpl.j(list)) ? 32 : 16;
        }
        // Skipped only when the bits under 0x13 equal 18, as with changed = 18; any other
        // combination emits the items.
        if (composerImpl.Y(changed & 1, (changed & 0x13) != 18)) {
            int size = list.size();
            for (int index = 0; index < size; ++index) {
                Range3 range3 = (Range3)list.get(index);
                Function3 itemContent = (Function3)range3.item;
                int start = range3.start;
                int end = range3.end;
                // When T() returns ComposerEmpty.EMPTY, PhraseIntents.RowMeasurePolicy is taken
                // and handed to q0; otherwise the returned value itself is cast and used as the
                // measure policy.
                Object remembered = composerImpl.T();
                if (remembered == ComposerEmpty.EMPTY) {
                    remembered = PhraseIntents.RowMeasurePolicy;
                    composerImpl.q0(remembered);
                }
                IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy)remembered;
                int keyHash = Long.hashCode(composerImpl.U);
                LocalValueMap localMap = composerImpl.n();
                NodeModifier modifier = AnimatedVector2DefaultsKt.materialize(composerImpl, ModifierCompanion.INSTANCE);
                ComposeCompanion.INSTANCE.getClass();
                composerImpl.k0();
                // The T flag decides whether the node is created from
                // ComposeNodeConstructors.nodeFactory or whether t0 is called instead.
                if (composerImpl.T) {
                    composerImpl.m(ComposeNodeConstructors.nodeFactory);
                } else {
                    composerImpl.t0();
                }
                // The setters run in this order: measure policy, local map, key hash, then
                // refreshNode, and the modifier last, just before the item content runs.
                ComposeNodeEmitter.update(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                ComposeNodeEmitter.update(composerImpl, localMap, ComposeNodeSetters.setLocalMap);
                ComposeNodeEmitter.update(composerImpl, keyHash, ComposeNodeSetters.setKeyHash);
                ComposeNodeEmitter.refreshNode(composerImpl);
                ComposeNodeEmitter.update(composerImpl, modifier, ComposeNodeSetters.setModifier);
                // Each item receives only the plain text of its slice; for example start 3 and end
                // 7 pass characters 3 to 6.
                itemContent.invoke(annotatedText.subSequence(start, end).text, composerImpl, 0);
                composerImpl.s(true);
            }
        } else {
            composerImpl.b0();
        }
        RestartScope restartScope = composerImpl.w();
        if (restartScope != null) {
            // The restart block keeps the caller's original n, not the updated changed mask.
            restartScope.block = new ItemsRendererRestart(annotatedText, list, n, 0);
        }
    }
}
