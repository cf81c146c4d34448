/*
 * Checks a span record before export: it rejects the span outright for a negative duration, a
 * blank name or a name longer than 64 characters. Otherwise it trims the span in place by removing
 * filtered checkpoints, capping checkpoints at 100 and dropping attributes with bad keys or long
 * string values. It then caps attributes at 100 and logs an error through the HexCodec for each
 * kind of problem.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class SpanValidator {
    /**
     * Keys must be one or more ASCII letters, digits, underscores or hyphens, with nothing else.
     */
    public static final Regex KEY_PATTERN = new Regex("^[a-zA-Z0-9_-]+$");

    /**
     * Returns false only for the three rejection checks; every trimming path still returns true
     * with the record modified in place.
     */
    public static final boolean validateSpan(SpanRecord spanData, HexCodec hexCodec, StyleConfig styleConfig) {
        List mutableList;
        String name = spanData.name;
        if (spanData.duration < 0) {
            hexCodec.log(LogLevel2.Error, MessageFormatter.format("SpanProcessor: invalid span ", name, ", duration is negative, span will be dropped"), null);
            return false;
        }
        if (StringsKt.isBlank(name)) {
            hexCodec.log(LogLevel2.Error, "SpanProcessor: span name is does not contain any characters, span will be dropped", null);
            return false;
        }
        // A name of exactly 64 characters passes; 65 is rejected.
        if (name.length() > 64) {
            hexCodec.log(LogLevel2.Error, HashUtils.format("SpanProcessor: invalid span: ", name.length(), name, ", length ", " exceeded max allowed, span will be dropped"), null);
            return false;
        }
        List list = spanData.checkpoints;
        int size = list.size();
        // Checkpoints matched by the style-config filter are removed, and the size difference is
        // logged as the dropped count.
        CollectionsKt.removeAll(list, new FormatterLambda(styleConfig));
        if (list.size() < size) {
            hexCodec.log(LogLevel2.Error, HashUtils.format("SpanProcessor: invalid span ", size - list.size(), name, ", dropped ", " checkpoints due to invalid name"), null);
        }
        if (list.size() > 100) {
            hexCodec.log(LogLevel2.Error, MessageFormatter.format("SpanProcessor: invalid span ", name, ", max checkpoints exceeded, some checkpoints will be dropped"), null);
            // Only the first 100 checkpoints are kept; for example 130 checkpoints lose the last
            // 30.
            list.subList(100, list.size()).clear();
        }
        Map map = spanData.attributes;
        int invalidCount = 0;
        // Removes attributes with an invalid key or an overlong string value
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // An entry survives only when its key is at most 256 characters and matches the
            // pattern, and its value is either not a String or a String of at most 256 characters.
            if (key.length() <= 256 && KEY_PATTERN.matches(key)
                    && (!(value instanceof String) || ((String) value).length() <= 256)) {
                continue;
            }
            // Removal goes through the iterator so the map is not modified during its own
            // traversal.
            iterator.remove();
            invalidCount++;
        }
        if (invalidCount > 0) {
            hexCodec.log(LogLevel2.Error, HashUtils.format("SpanProcessor: invalid span (", invalidCount, name, ") attributes, dropped ", " attributes due to invalid key or value"), null);
        }
        if (map.size() > 100) {
            int excess = map.size() - 100;
            hexCodec.log(LogLevel2.Error, HashUtils.format("SpanProcessor: invalid span (", excess, name, ") attributes, max attributes exceeded, ", " attributes will be dropped"), null);
            // Keeps the first 100 keys in the map's iteration order; for example 120 attributes
            // lose the last 20.
            mutableList = CollectionsKt.take(map.keySet(), 100);
            map.keySet().retainAll(mutableList);
        }
        return true;
    }
}
