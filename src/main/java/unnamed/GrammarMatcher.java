/*
 * Parses a character sequence against a tree of layout specs by depth-first search with
 * backtracking, using an explicit stack of frames instead of recursion. Each frame pairs a value,
 * a spec and an input position; the spec's steps run in order, advancing the position, and then
 * either the input must be fully consumed or the spec's branches are pushed as new frames. The
 * first frame that reaches the end of the input with no branches left wins and its value is
 * returned; if every frame fails, the collected errors become a ParseException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class GrammarMatcher {
    /**
     * Returns the matched value or throws; the two getClass calls fail fast with a
     * NullPointerException on a null input or value.
     */
    public static ValueProvider4 parse(LayoutSpec layoutSpec, CharSequence charSequence, ValueProvider4 valueProvider4) {
        charSequence.getClass();
        valueProvider4.getClass();
        // Errors from every failed frame are kept, because the exception message is built from all
        // of them rather than only the last.
        ArrayList errors = new ArrayList<>();
        List frames = CollectionsKt.mutableListOf(new ParseFrame[]{new ParseFrame(valueProvider4, layoutSpec, 0)});
        frameLoop: while (true) {
            // An empty stack means no alternative remains: a single error becomes "Position N:
            // message", while several are sorted and passed with ", " and "Errors: " into a
            // StringBuilder whose text becomes the message.
            ParseFrame parseFrame = (ParseFrame) CollectionsKt.removeLastOrNull(frames);
            if (parseFrame == null) {
                if (errors.size() > 1) {
                    CollectionsKt.sortWith(errors, new SortComparator2(20));
                }
                throw new ParseException(errors.size() == 1
                        ? "Position " + ((ParseError) errors.get(0)).position + ": " + (String) ((ParseError) errors.get(0)).message.invoke()
                        : ((StringBuilder) CollectionsKt.o(errors, new StringBuilder(errors.size() * 33), ", ",
                        "Errors: ", new ErrorDescriber(15), 56)).toString());
            }
            // Steps run on what copy() returns, not on the frame's stored value, which sibling
            // branch frames were given as well.
            ValueProvider4 value = (ValueProvider4) ((ValueProvider4) parseFrame.value).copy();
            int position = parseFrame.position;
            LayoutSpec spec = parseFrame.spec;
            Collection steps = spec.steps;
            List branches = spec.branches;
            int size = steps.size();
            int stepIndex = 0;
            while (stepIndex < size) {
                // A step reports an Integer for the new position or a ParseError; a ParseError
                // abandons the rest of this frame and resumes with the next stacked frame, which
                // is where the backtracking happens.
                Object result = ((ParseStep) spec.steps.get(stepIndex)).consume(value, charSequence, position);
                if (result instanceof Integer) {
                    position = ((Number) result).intValue();
                    stepIndex++;
                    continue;
                }
                if (result instanceof ParseError) {
                    errors.add((ParseError) result);
                    continue frameLoop;
                }
                ThrowUtils.throwIllegalStateForMessage(ResourceUtils.prependToString(result, "Unexpected parse result: "));
                return null;
            }
            // A leaf spec succeeds only at the exact end of input: with input length 5 and
            // position 3, a trailing-input error at position 3 is recorded and the search moves on
            // to the next frame.
            if (branches.isEmpty()) {
                if (position == charSequence.length()) {
                    return value;
                }
                errors.add(new ParseError(position, ParseMessages.trailingInput));
                continue;
            }
            // Pushed in reverse so the first branch is tried first
            int branchIndex = branches.size() - 1;
            if (branchIndex >= 0) {
                while (true) {
                    int next = branchIndex - 1;
                    frames.add(new ParseFrame(value, (LayoutSpec) branches.get(branchIndex), position));
                    if (next < 0) {
                        break;
                    }
                    branchIndex = next;
                }
            }
        }
    }
}
