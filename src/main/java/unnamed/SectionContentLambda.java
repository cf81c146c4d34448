/*
 * Serves as a three-argument Compose content callback over one captured list. The kind number
 * chosen at construction picks either the health-device section header or the tool-result detail
 * rows.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.components.ToolResultCardsKt;
import com.sollavik.ancode.screen.HealthDeviceSelectScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class SectionContentLambda implements Function3 {
    public final int kind;
    public final List items;

    public SectionContentLambda(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 expects a ParentFillScope as its first argument, while every other kind expects
        // an InLayout.
        switch (this.kind) {
            case 0: {
                ParentFillScope scope = (ParentFillScope) obj;
                ComposeContext composeContext = (ComposeContext) obj2;
                // The third argument is an Integer change mask. A null value throws
                // NullPointerException on unboxing.
                int changed = (Integer) obj3;
                return HealthDeviceSelectScreenKt.renderOwnSectionHeader(this.items, scope, composeContext, changed);
            }
            default: {
                InLayout layout = (InLayout) obj;
                ComposeContext composeContext = (ComposeContext) obj2;
                int changed = (Integer) obj3;
                return ToolResultCardsKt.renderDetailRows(this.items, layout, composeContext, changed);
            }
        }
    }
}
