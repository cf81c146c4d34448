/*
 * Builds a tab-separated text table that describes a list of work specs, one row per spec. For
 * each spec it reads a job id, the names and the tags from the three given holders, each inside
 * its own database transaction.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DiagnosticsReporter {
    /**
     * Log tag shared by callers of this reporter.
     */
    public static final String TAG = LogTags.tagFor("DiagnosticsWrkr");

    /**
     * The report opens with a newline-prefixed header row, so an empty list yields only the
     * header.
     */
    public static final String buildReport(WorkHolder workNameDao, TagHolder workTagDao, ConnectionHolder systemIdInfoDao, List workSpecs) {
        StringBuilder builder = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (EventKey workSpec : (List<EventKey>) workSpecs) {
            GenerationalWorkId generationalId = WorkSpecConversions.toGenerationalId(workSpec);
            String id = workSpec.id;
            systemIdInfoDao.getClass();
            String workSpecId = generationalId.workSpecId;
            int generation = generationalId.generation;
            workSpecId.getClass();
            // Looks up the system id record by work spec id and generation, so two generations of
            // one id can map to different job ids.
            SystemIdRecord systemIdInfo = (SystemIdRecord) DatabaseUtils.runInTransaction(systemIdInfoDao.settings, true, false, new SystemIdLookup(workSpecId, generation, 0));
            // With no matching record jobId stays null, and StringBuilder.append then writes the
            // text null in that column.
            Integer jobId = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
            // Names and tags are read by the spec id inside separate transactions, and each list
            // is passed to CollectionsKt.p with a comma separator.
            String names = CollectionsKt.p((List) DatabaseUtils.runInTransaction(workNameDao.items, true, false, new PropertyLambda(id, 8)), ",", null, null, 0, null, 62);
            String tags = CollectionsKt.p((List) DatabaseUtils.runInTransaction(workTagDao.items, true, false, new PropertyLambda(id, 22)), ",", null, null, 0, null, 62);
            String className = workSpec.workerClassName;
            String state = workSpec.state.name();
            // Each row starts on a new line, and its columns follow the header order, separated by
            // tab-space pairs.
            builder.append(MessageFormatter.concat(HashUtils.startBuilder("\n", id, "\t ", className, "\t ").append(jobId).append("\t ").append(state).append("\t "),
                    names, "\t ", tags, "\t"));
        }
        return builder.toString();
    }
}
