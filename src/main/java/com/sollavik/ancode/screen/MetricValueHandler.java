/*
 * Formats a float for a chart using a metric spec. Kind 0 gives an axis label and any other kind
 * an axis value.
 */
package com.sollavik.ancode.screen;

import kotlin.jvm.functions.Function1;

public final class MetricValueHandler implements Function1 {
    public final int kind;
    public final MetricSpec spec;

    public MetricValueHandler(MetricSpec spec, int kind) {
        this.kind = kind;
        this.spec = spec;
    }

    /**
     * obj must be a non-null Float. It is unboxed before formatting.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TrendDetailScreenKt.formatAxisLabel(this.spec, ((Float) obj).floatValue());
            default:
                return TrendDetailScreenKt.formatAxisValue(this.spec, ((Float) obj).floatValue());
        }
    }
}
