/*
 * Stores the arguments of one composable call in a two-argument function object, and invoke
 * replays that call with a composer and an Integer. The kind field picks the call. Kind 0 draws a
 * shadow box. Kinds 1 to 3 forward to the markdown, metric trend card and report section helpers.
 * Any other kind goes to the tag helper. Every branch casts the first invoke argument to the
 * composer type and returns either Unit or the helper's result.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.MarkdownContentKt;
import com.sollavik.ancode.common.ui_components.TagKt;
import com.sollavik.ancode.screen.component.MetricBarTrendCardKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentAdapter implements Function2 {
    /**
     * Branch selector for invoke. Values 0 to 3 have their own case, and everything else falls to
     * the tag branch, including the 4 set by the third constructor.
     */
    public final int kind;
    public final Object first;
    public final long longValue;
    public final Object second;
    public final int changed;
    public final int defaults;

    /**
     * Takes the modifier before the long. The next constructor fills the same fields but takes the
     * long before an Object, so callers choose a constructor by argument order.
     */
    public ComposeContentAdapter(Object object, dq4 modifier, long l, int n, int n2, int n3) {
        this.kind = n3;
        this.first = object;
        this.second = modifier;
        this.longValue = l;
        this.changed = n;
        this.defaults = n2;
    }

    public ComposeContentAdapter(Object object, long l, Object object2, int n, int n2, int n3) {
        this.kind = n3;
        this.first = object;
        this.longValue = l;
        this.second = object2;
        this.changed = n;
        this.defaults = n2;
    }

    /**
     * Always sets kind 4, so invoke routes to the tag helper with first as the padding and second
     * as the content function.
     */
    public ComposeContentAdapter(long l, ContentPadding contentPadding, Function2 function2, int n, int n2) {
        this.kind = 4;
        this.longValue = l;
        this.first = contentPadding;
        this.second = function2;
        this.changed = n;
        this.defaults = n2;
    }

    public final Object invoke(Object object, Object typeface) {
        int typeface2 = 1;
        switch (this.kind) {
            case 0: {
                x65 source = (x65)this.first;
                dq4 modifier = (dq4)this.second;
                p31 composer = (p31)object;
                typeface = (Integer)typeface;
                // Dereferences the Integer, so a null second argument fails before the draw call.
                typeface.getClass();
                // Only this branch sets the low bit of changed and passes it through lx5.G before
                // forwarding; for example, changed 6 becomes 7 first.
                typeface2 = lx5.G(this.changed | typeface2);
                ShadowBoxes.drawShadowBox(source, modifier, this.longValue, composer, typeface2, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                String content = (String)this.first;
                dq4 modifier = (dq4)this.second;
                long textColor = this.longValue;
                int changed = this.changed;
                int flags = this.defaults;
                p31 composer = (p31)object;
                typeface = (Integer)typeface;
                return MarkdownContentKt.recomposeMarkdownContent(content, modifier, textColor, changed, flags, composer, (int)typeface);
            }
            case 2: {
                List list = (List)this.first;
                long textColor = this.longValue;
                dq4 modifier = (dq4)this.second;
                p31 composer = (p31)object;
                typeface = (Integer)typeface;
                return MetricBarTrendCardKt.recomposeMetricBarTrendCard(list, textColor, modifier, this.changed, this.defaults, composer, (int)typeface);
            }
            case 3: {
                Function0 onClick = (Function0)this.first;
                long textColor = this.longValue;
                Function2 function2 = (Function2)this.second;
                int changed = this.changed;
                int flags = this.defaults;
                p31 composer = (p31)object;
                typeface = (Integer)typeface;
                return ReportDailyDetailScreenKt.recomposeReportSection(onClick, textColor, function2, changed, flags, composer, (int)typeface);
            }
            default: {
                ContentPadding contentPadding = (ContentPadding)this.first;
                Function2 function2 = (Function2)this.second;
                p31 composer = (p31)object;
                typeface = (Integer)typeface;
                return TagKt.recomposeTag(this.longValue, contentPadding, function2, this.changed, this.defaults, composer, (int)typeface);
            }
        }
    }
}
