/*
 * Block rule for markdown lists, keyed by its marker character. matchAt accepts input only at the
 * start of a line, counts ahead over up to four lines that pass the rule's constraints, skips that
 * many lines, parses the rest and picks one of two SizeSpec2 results. The marker decides whether
 * getSymbol reports an unordered or an ordered list.
 */
package unnamed;

public final class RepeatMatcher extends BreakPoint {
    public final char quantifier;

    public RepeatMatcher(MdConstraintSet constraintSet, MatchMode matchMode, char quantifier) {
        super(constraintSet, matchMode);
        constraintSet.getClass();
        this.quantifier = quantifier;
    }

    @Override
    public int countMatches(InputMatcher input) {
        // Returns the offset given by nextLineOffset, or -1 when it gives none.
        Integer count = input.nextLineOffset();
        return (count != null) ? count : -1;
    }

    @Override
    public SizeSpec2 matchAt(InputMatcher nodeSequence, MdConstraintSet constraints) {
        constraints.getClass();

        // Assert input is first element
        boolean isFirst = (nodeSequence.offsetInCurrentLine == -1);
        // Both position checks require offsetInCurrentLine to be -1; any other position throws
        // InvalidStateException with an empty message.
        if (!isFirst) {
            throw new InvalidStateException("");
        }

        // The rule's stored constraints, not the constraints argument, drive the check and the
        // parse below.
        MdConstraintSet listConstraints = this.constraints;
        listConstraints.getClass();

        // Assert input is first element again
        boolean isStillFirst = (nodeSequence.offsetInCurrentLine == -1);
        if (!isStillFirst) {
            throw new InvalidStateException("");
        }

        // Create predicate to check for constraint matches
        SessionCallback check = new SessionCallback(3, listConstraints);
        InputMatcher currentInput = nodeSequence;
        // Counting starts at 1 and rises once per line that passes; the loop stops when a line
        // fails, when input runs out after a pass (count still raised), or once the count exceeds
        // 4. For example, if lines one and two pass and line three fails, matchCount ends at 3.
        int matchCount = 1;

        // Count repetitions until mismatch, end of input or limit (4)
        while (((Boolean) check.invoke(currentInput)).booleanValue()) {
            currentInput = currentInput.nextLinePosition();
            if (currentInput == null) {
                matchCount++;
                break;
            }
            matchCount++;
            if (matchCount > 4) {
                break;
            }
        }

        // Create new input for parsing
        InputMatcher parsingInput = skipLines(nodeSequence, matchCount);
        // If skipping matchCount lines runs off the input, there is nothing to parse and
        // PORTRAIT_3_1 is returned.
        if (parsingInput == null) {
            return SizeSpec2.PORTRAIT_3_1; // None parsed
        }

        // Parse repeated items and validate
        MdConstraints parsed = ComposeUtils.parseRepeated(listConstraints, parsingInput, false);
        MdConstraints constraints2 = (MdConstraints) listConstraints;

        // Empty constraints are rejected through throwIllegalArgumentForMessage; the return after
        // it is reached only if that call returns.
        if (constraints2.chars.length == 0) {
            ThrowUtils.throwIllegalArgumentForMessage("List constraints should contain at least one item");
            return null;
        }

        // Determine final result based on parse success
        if (parsed.matchesPrefix(listConstraints)) {
            int lastChar = constraints2.chars.length - 1;
            if (!parsed.hasLazyLine(lastChar)) {
                return SizeSpec2.SQUARE_4_4;
            }
        }

        return SizeSpec2.PORTRAIT_3_1;
    }

    @Override
    public boolean isEndOfInput(InputMatcher nodeSequence) {
        return (nodeSequence.offsetInCurrentLine == -1);
    }

    @Override
    public boolean canRepeat() {
        return true;
    }

    @Override
    public MarkdownText getSymbol() {
        // '-', '*' and '+' mean an unordered list; any other marker, such as '.' or ')', is
        // reported as ordered.
        char q = this.quantifier;
        return (q == '-' || q == '*' || q == '+')
                ? LocalsUtil.unorderedList
                : LocalsUtil.orderedList;
    }
}
