/*
 * Packs the arguments of three different calls into one two-argument function, with
 * switching_field set by the constructor used: 0 for a metric line chart, 1 for a metric trend
 * card and 2 for URL configuration of a family API request. The shared Object fields hold a
 * differently typed value in each case, and invoke casts them back according to switching_field,
 * so the fields must only be set through the matching constructor. Cases 0 and 1 take a Composer
 * and an int; case 2 takes two URLBuilder arguments.
 */
package unnamed;

import com.sollavik.ancode.api_contract._FamilyApiImpl;
import com.sollavik.ancode.screen.component.MetricLineChartVicoKt;
import com.sollavik.ancode.screen.component.MetricTrendCardKt;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLBuilder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class FamilyMetricsLambda implements Function2 {
    /**
     * Holds a List in cases 0 and 1 and the _FamilyApiImpl in case 2.
     */
    public final Object items;
    public final Object range;
    public final long startValue;
    public final Object modifier;
    public final Object extraItems;
    /**
     * Holds a Function1 callback in case 0, the labels List in case 1 and the HttpRequestBuilder
     * in case 2.
     */
    public final Object extra;
    public final long endValue;
    public final int changed;
    public final int defaults;
    public final int switching_field;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        Object extra = this.extra;
        Object range = this.range;
        Object modifier = this.modifier;
        Object extraItems = this.extraItems;
        Object items = this.items;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The line chart takes its arguments in this order: items, extra items, both
                // longs, modifier, range, callback, then the two ints.
                return MetricLineChartVicoKt.metricLineChart((List) items, (List) extraItems, this.startValue, this.endValue, (ModifierChain) modifier, (ClosedFloatingPointRange) range, (Function1) extra, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The trend card takes the same fields in a different order, with endValue after
                // the extra list and the labels taken from extra.
                return MetricTrendCardKt.metricTrendCard((List) items, (ClosedFloatingPointRange) range, this.startValue, (ModifierChain) modifier, (List) extraItems, this.endValue, (List) extra, this.changed, this.defaults, composer2, intValue);
            }
            default: {
                URLBuilder url = (URLBuilder) obj;
                URLBuilder url2 = (URLBuilder) obj2;
                String str = (String) extraItems;
                String str2 = (String) modifier;
                String str3 = (String) range;
                // The three strings come from extraItems, modifier and range in that order,
                // matching str, str2 and str3 of the third constructor.
                return _FamilyApiImpl.configureUrl((_FamilyApiImpl) items, this.startValue, this.endValue, str, str2, str3, this.changed, this.defaults, (HttpRequestBuilder) extra, url, url2);
            }
        }
    }

    public FamilyMetricsLambda(List items, List extraItems, long startValue, long endValue, ModifierChain modifier, ClosedFloatingPointRange range, Function1 onSelect, int changed, int defaults) {
        this.switching_field = 0;
        this.items = items;
        this.extraItems = extraItems;
        this.startValue = startValue;
        this.endValue = endValue;
        this.modifier = modifier;
        this.range = range;
        this.extra = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    public FamilyMetricsLambda(List items, ClosedFloatingPointRange range, long startValue, ModifierChain modifier, List extraItems, long endValue, List labels, int changed, int defaults) {
        this.switching_field = 1;
        this.items = items;
        this.range = range;
        this.startValue = startValue;
        this.modifier = modifier;
        this.extraItems = extraItems;
        this.endValue = endValue;
        this.extra = labels;
        this.changed = changed;
        this.defaults = defaults;
    }

    public FamilyMetricsLambda(_FamilyApiImpl api, long startValue, long endValue, String str, String str2, String str3, int first, int second, HttpRequestBuilder httpRequestBuilder) {
        this.switching_field = 2;
        this.items = api;
        this.startValue = startValue;
        this.endValue = endValue;
        this.extraItems = str;
        this.modifier = str2;
        this.range = str3;
        this.changed = first;
        this.defaults = second;
        this.extra = httpRequestBuilder;
    }
}
