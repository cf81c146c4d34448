/*
 * Holds prebuilt SQL text for a local store of sessions, events, spans, attachments and batches,
 * plus a helper that builds lists of bind markers. Every statement uses ? parameters, so callers
 * must bind values in the order the markers appear. The static initializer builds the strings once
 * at class load, and the three session lookups share one column list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class SqlQueries {
    public static final String latestSessionForPidQuery;
    public static final String sessionAtOrBeforeQuery;
    public static final String lastAnrSessionQuery;
    public static final String updateLastAnrTimeQuery;
    public static final String attachmentsNotInTypesQuery;
    public static final String attachmentsInTypesQuery;
    public static final String sessionIdsByNeedsReportingQuery;
    public static final String unbatchedSampledEventIdsQuery;
    public static final String unbatchedSampledSpanIdsQuery;
    public static final String unsampledEventIdsExcludingSessionQuery;
    public static final String unsampledSpanIdsExcludingSessionQuery;
    public static final String markEventsSampledInRangeQuery;
    public static final String sessionIdsExcludingQuery;
    public static final String markSessionNeedsReportingQuery;
    public static final String expiredAttachmentsQuery;
    public static final String batchIdsOldestFirstQuery;

    /**
     * Fills a list with i question-mark strings and passes it to CollectionsKt.r with a comma
     * separator. A negative i makes the ArrayList constructor throw.
     */
    public static String makePlaceholders(int i) {
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add("?");
        }
        return CollectionsKt.r(arrayList, ", ", null, null, null, 62);
    }

    static {
        // The three session SELECTs share these five columns, so their result rows have the same
        // column order.
        String columns = CollectionsKt.r(CollectionsKt.listOf(new String[]{"session_id", "created_at", "app_version", "app_build", "last_anr_time"}), ", ", null, null, null, 62);
        // Finds the newest session for the bound pid whose app exit is not yet tracked.
        latestSessionForPidQuery = StringsKt.trimIndent("\n            SELECT " + columns + "\n            FROM sessions\n            WHERE pid = ? AND app_exit_tracked = 0\n            ORDER BY created_at DESC\n            LIMIT 1\n    ");
        // Finds the newest session created at or before the bound time.
        sessionAtOrBeforeQuery = StringsKt.trimIndent("\n            SELECT " + columns + "\n            FROM sessions\n            WHERE created_at <= ?\n            ORDER BY created_at DESC\n            LIMIT 1\n    ");
        // Takes three bound values: an upper bound, then a reference time and a window. It matches
        // ANR times from the second minus the third up to the first. For example, binding 1000,
        // 1000 and 300 matches 700 through 1000, newest first.
        lastAnrSessionQuery = StringsKt.trimIndent("\n            SELECT " + columns + "\n            FROM sessions\n            WHERE last_anr_time IS NOT NULL\n                AND last_anr_time <= ?\n                AND last_anr_time >= ? - ?\n            ORDER BY last_anr_time DESC\n            LIMIT 1\n    ");
        // Only moves last_anr_time forward: a row changes only when its stored time is null or
        // below the third bound value.
        updateLastAnrTimeQuery = "UPDATE sessions\nSET last_anr_time = ?\nWHERE session_id = ?\n    AND (last_anr_time IS NULL OR last_anr_time < ?)";
        // Combines the three attachment type names through CollectionsKt.r and
        // SqlTransforms.typeTransform; the result is placed inside both IN lists below.
        String r = CollectionsKt.r(CollectionsKt.listOf(new String[]{"perfetto_trace", "heap_dump", "heap_profile"}), ", ", null, null, SqlTransforms.typeTransform, 30);
        // Returns attachments that have a URL and a type outside those three; the single bound
        // value is the row limit.
        attachmentsNotInTypesQuery = StringsKt.trimIndent("\n            SELECT\n                id,\n                event_id,\n                session_id,\n                timestamp,\n                type,\n                file_path,\n                name,\n                url,\n                url_expires_at,\n                headers\n            FROM\n                attachments_v1\n            WHERE\n                url IS NOT NULL\n                AND type NOT IN (" + r + ")\n            LIMIT\n                ?\n    ");
        // The counterpart query, returning only attachments of those three types.
        attachmentsInTypesQuery = StringsKt.trimIndent("\n            SELECT\n                id,\n                event_id,\n                session_id,\n                timestamp,\n                type,\n                file_path,\n                name,\n                url,\n                url_expires_at,\n                headers\n            FROM\n                attachments_v1\n            WHERE\n                url IS NOT NULL\n                AND type IN (" + r + ")\n            LIMIT\n                ?\n    ");
        // Rows with a higher needs_reporting value come first; markSessionNeedsReportingQuery sets
        // it to 1.
        sessionIdsByNeedsReportingQuery = "SELECT session_id\nFROM sessions\nORDER BY needs_reporting DESC";
        // The LEFT JOIN with IS NULL keeps only events that no batch references. Results are the
        // sampled events of one session, oldest first.
        unbatchedSampledEventIdsQuery = "SELECT e.id\nFROM events e\nLEFT JOIN events_batch eb\n    ON e.id = eb.event_id\nWHERE e.session_id = ?\n    AND e.sampled = 1\n    AND eb.event_id IS NULL\nORDER BY e.timestamp ASC";
        // The same rule for spans, ordered by start time.
        unbatchedSampledSpanIdsQuery = "SELECT sp.span_id\nFROM spans sp\nLEFT JOIN spans_batch sb\n    ON sp.span_id = sb.span_id\nWHERE sp.session_id = ?\n    AND sp.sampled = 1\n    AND sb.span_id IS NULL\nORDER BY sp.start_time ASC";
        // Returns unsampled, unbatched events from every session except the bound one, capped by
        // the second bound value.
        unsampledEventIdsExcludingSessionQuery = "SELECT e.id\nFROM events e\nLEFT JOIN events_batch eb\n    ON e.id = eb.event_id\nWHERE e.session_id != ?\n    AND e.sampled = 0\n    AND eb.event_id IS NULL\nLIMIT ?";
        unsampledSpanIdsExcludingSessionQuery = "SELECT e.span_id\nFROM spans e\nLEFT JOIN spans_batch eb\n    ON e.span_id = eb.span_id\nWHERE e.session_id != ?\n    AND e.sampled = 0\n    AND eb.span_id IS NULL\nLIMIT ?";
        // Binds three values: a time and a modifier for strftime, which produce the lower bound as
        // ISO-8601 UTC text with fractional seconds, then the upper bound. BETWEEN compares the
        // stored timestamp against that text.
        markEventsSampledInRangeQuery = "UPDATE events\nSET sampled = 1\nWHERE timestamp BETWEEN\n    strftime('%Y-%m-%dT%H:%M:%fZ', ?, ?)\n    AND ?";
        sessionIdsExcludingQuery = "SELECT session_id\nFROM sessions\nWHERE session_id != ?";
        markSessionNeedsReportingQuery = "UPDATE sessions\nSET needs_reporting = 1\nWHERE session_id = ?";
        // Returns the id and file path of attachments whose URL expired before the bound time,
        // capped by the second bound value.
        expiredAttachmentsQuery = "SELECT id, file_path\nFROM attachments_v1\nWHERE url_expires_at IS NOT NULL\n    AND url_expires_at < ?\nLIMIT ?";
        // Lists batch ids oldest first.
        batchIdsOldestFirstQuery = "SELECT batch_id\nFROM batches\nORDER BY created_at ASC";
    }
}
