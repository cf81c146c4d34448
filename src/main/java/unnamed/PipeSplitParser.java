/*
 * Matches a pipe-separated table block line by line and writes typed ranges into a shared Matrix2
 * sink. The constructor adds a TABLE_ROW range for the opening line and its cells. The first
 * matchAt call marks the whole next line as a DELIMITER range. Each later line that passes the
 * constraints and contains '|' adds a TABLE_ROW_SPAN range followed by its cell and pipe ranges.
 * splitAlternatives does the splitting for both paths.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class PipeSplitParser extends BreakPoint {

    public final Matrix2 sink;
    /**
     * Maximum number of cells taken from one line; after that, the rest of the line becomes a
     * single DELIMITER range.
     */
    public final int limit;
    /**
     * Counts matchAt calls, including lines that fail; a value of 1 identifies the line right
     * after the opener.
     */
    public int matchCount;

    public PipeSplitParser(InputMatcher opener, MdConstraintSet constraints, Matrix2 sink, int limit) {
        super(constraints, new ComplexColor(sink));
        this.sink = sink;
        this.limit = limit;
        // The row range spans from the opener's position to its end and is added before the cell
        // ranges.
        sink.addAll(CollectionsKt.listOf(new IntRangeHolder(new IntRange(opener.position, opener.getEnd()), ButtonComponent.TABLE_ROW)));
        ArrayList cells = this.splitAlternatives(opener, constraints);
        sink.ranges.addAll(cells);
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final SizeSpec2 matchAt(InputMatcher state, MdConstraintSet constraints) {
        CharSequence input = state.text;
        MdConstraintSet current = this.constraints;
        // Incremented before the constraint check, so a rejected first line still uses up the
        // delimiter-line slot.
        this.matchCount++;
        MdConstraints narrowed = ((MdConstraints) current).narrow(state);
        // A line whose narrowed constraints do not cover the current ones ends the match with
        // PORTRAIT_3_1, as do the pipe and empty-cell checks below.
        if (!ComposeUtils.matchesEntire(narrowed, current)) {
            return SizeSpec2.PORTRAIT_3_1;
        }
        int matchCount = this.matchCount;
        Matrix2 sink = this.sink;
        if (matchCount == 1) {
            // Skips the constraint prefix plus one character, the same offset splitAlternatives
            // uses at line start.
            int start = ComposeUtils.clampToLength(narrowed, input) + state.position + 1;
            sink.addAll(CollectionsKt.listOf(new IntRangeHolder(new IntRange(start, state.getEnd()), CellKind.DELIMITER)));
            return SizeSpec2.SQUARE_4_4_ALT;
        }
        // A line for which StringsKt.r reports no '|' is not taken as a table row.
        boolean containsChar = StringsKt.r(input, '|');
        if (!containsChar) {
            return SizeSpec2.PORTRAIT_3_1;
        }
        ArrayList cells = this.splitAlternatives(state, narrowed);
        if (cells.isEmpty()) {
            return SizeSpec2.PORTRAIT_3_1;
        }
        // The span runs from the first to the last entry of the list, which may be pipe DELIMITER
        // ranges rather than cells; e.g. "| a | b |" from offset 0 spans 0 to 9.
        List holder = CollectionsKt.listOf(new IntRangeHolder(new IntRange(((IntRangeHolder) CollectionsKt.first(cells)).range.getFirst(), ((IntRangeHolder) CollectionsKt.last(cells)).range.getLast()), ButtonComponent.TABLE_ROW_SPAN));
        // The span is written before the cells, so consumers see it ahead of the ranges it covers.
        sink.addAll(CollectionsKt.plus(holder, cells));
        return SizeSpec2.SQUARE_4_4_ALT;
    }

    @Override
    public final MarkdownText getType() {
        return ButtonComponent.TABLE;
    }

    @Override
    public final boolean isStartOfRule(InputMatcher state) {
        // true only when state.previous is -1; splitAlternatives uses the same test to skip the
        // line prefix.
        return state.previous == -1;
    }

    @Override
    public final int findEnd(InputMatcher state) {
        return state.getEnd();
    }

    /**
     * Builds CELL ranges for parts of the line between unescaped pipes, with a DELIMITER range for
     * each pipe. Example: "| a | b |" from start 0 splits into "", " a ", " b ", "". The first
     * part is blank, so only pipe 0..1 is added. Then come cell 1..4 with pipe 4..5, and cell 5..8
     * with pipe 8..9; the last blank part adds nothing.
     */
    public final ArrayList splitAlternatives(InputMatcher state, MdConstraintSet constraints) {
        ArrayList sink = new ArrayList();
        int start = state.position;
        CharSequence input = state.text;
        // At line start the constraint prefix and one more character are skipped before counting
        // offsets.
        if (state.previous == -1) {
            int length = ComposeUtils.clampToLength(constraints, input);
            start += 1 + length;
        }
        CharSequence remaining = ComposeUtils.remainingSequence(constraints, input);
        ArrayList parts = new ArrayList();
        int segmentStart = 0;
        int length = remaining.length();
        for (int index = 0; index < length; index++) {
            // a pipe preceded by a backslash is escaped and does not split
            if (remaining.charAt(index) == '|' && remaining.charAt(RangesKt.coerceAtLeast(index - 1, 0)) != '\\') {
                CharSequence segment = remaining.subSequence(segmentStart, index);
                parts.add(segment.toString());
                segmentStart = index + 1;
            }
        }
        CharSequence lastSegment = remaining.subSequence(segmentStart, remaining.length());
        parts.add(lastSegment.toString());
        int partCount = parts.size();
        int cellIndex = 0;
        int startOffset = 0;
        while (startOffset < partCount) {
            String segment = (String) parts.get(startOffset);
            // Blank parts are dropped only at the two ends, so leading and trailing pipes make no
            // empty cells, while a blank interior part still yields a cell.
            if (!StringsKt.isBlank(segment) || 1 <= startOffset && startOffset <= CollectionsKt.getLastIndex(parts) - 1) {
                IntRangeHolder item = new IntRangeHolder(new IntRange(start, segment.length() + start), CellKind.CELL);
                sink.add(item);
                cellIndex++;
            }
            int cellEnd = segment.length() + start;
            // No pipe follows the last part, so it gets no DELIMITER range.
            if (startOffset < CollectionsKt.getLastIndex(parts)) {
                IntRangeHolder pipe = new IntRangeHolder(new IntRange(cellEnd, cellEnd + 1), CellKind.DELIMITER);
                sink.add(pipe);
            }
            start = cellEnd + 1;
            // With limit 1 in the example, cellIndex reaches 1 after " a ". If start 5 is before
            // state.getEnd(), the range 5..end becomes one trailing DELIMITER and the method
            // returns.
            if (cellIndex < this.limit) {
                startOffset++;
                continue;
            }
            if (start < state.getEnd()) {
                IntRangeHolder trailing = new IntRangeHolder(new IntRange(start, state.getEnd()), CellKind.DELIMITER);
                sink.add(trailing);
                return sink;
            }
            break;
        }
        return sink;
    }
}
