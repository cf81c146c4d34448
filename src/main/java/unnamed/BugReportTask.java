/*
 * Builds one bug-report event and hands it to the event tracker, as a Callable that returns Unit.
 * The context is read through a weak reference, so if it has already been collected the call
 * records nothing. Breadcrumbs are turned into entries by StateHolder2.toEntries, and the reporter
 * collects attachment entries for that context. Both lists are passed to EventTracker.track along
 * with the report name, timestamp and session id. Any exception goes to the reporter's logger at
 * Error level and is not rethrown.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Trace;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BugReportTask implements Callable {
   public final StateHolder2 reporter;
   public final WeakReference contextRef;
   public final List breadcrumbs;
   public final List attachments;
   public final String reportName;
   public final long timestamp;
   public final String sessionId;

   public BugReportTask(StateHolder2 reporter, WeakReference contextRef, List breadcrumbs, List attachments, String reportName, long timestamp, String sessionId) {
      this.reporter = reporter;
      this.contextRef = contextRef;
      this.breadcrumbs = breadcrumbs;
      this.attachments = attachments;
      this.reportName = reportName;
      this.timestamp = timestamp;
      this.sessionId = sessionId;
   }

   // Tracks the collected entries as a bug report; any failure is only logged.
   @Override
   public final Object call() {
      StateHolder2 reporter = this.reporter;
      // The tracker is read from the reporter once, and both branches below use that same
      // instance.
      MapStyleState tracker = (MapStyleState)reporter.tracker;

      try {
         if (Build.VERSION.SDK_INT >= 29) {
            // Trace accepts section names of at most 127 characters, so the name is cut to that
            // length first. The finally block ends the section even when tracking throws, which
            // keeps begin and end calls paired.
            Trace.beginSection(StringsKt.take("mrs-track-bug-report", 127));

            try {
               Context context = (Context)this.contextRef.get();
               if (context != null) {
                  // Breadcrumb entries come first and attachment entries follow them. The combined
                  // list is copied into a mutable list before it is handed to the tracker.
                  List entries = CollectionsKt.plus(StateHolder2.toEntries(CollectionsKt.plus(this.breadcrumbs, CollectionsKt.listOfNotNull((Object)null))), reporter.collectAttachments(context, this.attachments));
                  EventTracker.track(tracker, new ReportContext(this.reportName), this.timestamp, EventType.BUG_REPORT, null, new LinkedHashMap(), CollectionsKt.toMutableList(entries), this.sessionId, null, true, 392);
               }
            } finally {
               Trace.endSection();
            }
         } else {
            // This does the same work as the traced branch but without a trace section, on SDK
            // levels below 29.
            Context context = (Context)this.contextRef.get();
            if (context != null) {
               List entries = CollectionsKt.plus(StateHolder2.toEntries(CollectionsKt.plus(this.breadcrumbs, CollectionsKt.listOfNotNull((Object)null))), reporter.collectAttachments(context, this.attachments));
               EventTracker.track(tracker, new ReportContext(this.reportName), this.timestamp, EventType.BUG_REPORT, null, new LinkedHashMap(), CollectionsKt.toMutableList(entries), this.sessionId, null, true, 392);
            }
         }
      } catch (Exception e) {
         ((Combiner)reporter.logger).log(LogSeverity.Error, "Failed to track bug report", e);
      }

      return Unit.INSTANCE;
   }
}
