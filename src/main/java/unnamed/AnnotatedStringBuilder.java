/*
 * Accumulates text together with styled ranges and turns them into a ChangeListener that holds the
 * plain string and a list of converted ranges. Appending another ChangeListener copies its text
 * and shifts each of its span offsets by the current text length, so they keep covering the same
 * characters. pushStyle and pushAnnotation open a range at the current end and place it both on
 * styleStack and in annotations. pop closes the newest open range at the current length.
 * toAnnotatedString converts every recorded range, passing each one the final text length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
    /**
     * The plain characters of the result; every range offset indexes into this buffer.
     */
    public final StringBuilder text = new StringBuilder(16);
    /**
     * Ranges opened by pushStyle or pushAnnotation and not yet popped, newest last. Each entry is
     * also present in annotations.
     */
    public final ArrayList styleStack = new ArrayList();
    /**
     * Every range in insertion order, whether open or closed. This is the list that
     * toAnnotatedString converts.
     */
    public final ArrayList annotations;

    public AnnotatedStringBuilder() {
        new ArrayList(); // unused
        this.annotations = new ArrayList();
    }

    public AnnotatedStringBuilder(ChangeListener changeListener) {
        this();
        // Seeds the builder with an existing annotated string's text and spans.
        appendAnnotated(changeListener);
    }

    public final void appendChar(char character) {
        this.text.append(character);
    }

    @Override
    public final Appendable append(CharSequence sequence, int start, int end) {
        boolean isAnnotated = sequence instanceof ChangeListener;
        StringBuilder text = this.text;
        if (isAnnotated) {
            ChangeListener changeListener = (ChangeListener) sequence;
            // The length before the append is the offset added to every copied span. For example,
            // with 5 characters already present, a source span at 0..3 is recorded at 5..8.
            int textLength = text.length();
            text.append(changeListener.text, start, end);
            // A null result from subRanges leaves annotations unchanged; only the text is
            // appended.
            List spans = SpanRanges.subRanges(changeListener, start, end, null);
            if (spans != null) {
                int size = spans.size();
                for (int index = 0; index < size; index++) {
                    SpanRange span = (SpanRange) spans.get(index);
                    Object spanStyle = span.item;
                    int startIndex = span.start + textLength;
                    int endIndex = span.end + textLength;
                    String tag = span.tag;
                    MutableRange range = new MutableRange(tag, startIndex, endIndex, spanStyle);
                    this.annotations.add(range);
                }
            }
            return this;
        } else {
            // A plain sequence contributes text only and adds no ranges.
            text.append(sequence, start, end);
            return this;
        }
    }

    public final void appendAnnotated(ChangeListener changeListener) {
        StringBuilder text = this.text;
        // Spans are shifted by the length before the append, the same way as in the three-argument
        // append above.
        int textLength = text.length();
        text.append(changeListener.text);
        List spans = changeListener.spans;
        if (spans != null) {
            int size = spans.size();
            for (int index = 0; index < size; index++) {
                SpanRange span = (SpanRange) spans.get(index);
                Object spanStyle = span.item;
                int startIndex = span.start + textLength;
                int endIndex = span.end + textLength;
                String tag = span.tag;
                MutableRange range = new MutableRange(tag, startIndex, endIndex, spanStyle);
                this.annotations.add(range);
            }
        }
    }

    public final void appendSequence(CharSequence sequence) {
        if (sequence instanceof ChangeListener) {
            appendAnnotated((ChangeListener) sequence);
        } else {
            this.text.append(sequence);
        }
    }

    public final void appendString(String value) {
        this.text.append(value);
    }

    public final void pop() {
        ArrayList stack = this.styleStack;
        // Popping with an empty stack is reported through ErrorUtils.fail. A successful pop sets
        // the removed range's end to the current text length.
        if (stack.isEmpty()) {
            ErrorUtils.fail("Nothing to pop.");
        }
        ((MutableRange) stack.remove(stack.size() - 1)).end = this.text.length();
    }

    public final void popTo(int index) {
        ArrayList stack = this.styleStack;
        // index must name an existing stack entry. popTo closes that entry and everything pushed
        // after it. For example, with 4 open ranges, popTo(1) pops three times and leaves one
        // open.
        if (index >= stack.size()) {
            ErrorUtils.fail(index + " should be less than " + stack.size());
        }
        while (stack.size() - 1 >= index) {
            pop();
        }
    }

    public final int pushStyle(TextStyleSpan style) {
        // The range starts at the current text length, and pop later overwrites its end with the
        // length at that time.
        MutableRange range = new MutableRange(style, this.text.length(), 0, 12);
        ArrayList stack = this.styleStack;
        stack.add(range);
        this.annotations.add(range);
        // The returned stack position can be passed to popTo to close this range and any newer
        // ones.
        return stack.size() - 1;
    }

    public final int pushAnnotation(TextParagraphSpan annotation) {
        MutableRange range = new MutableRange(annotation, this.text.length(), 0, 12);
        ArrayList stack = this.styleStack;
        stack.add(range);
        this.annotations.add(range);
        return stack.size() - 1;
    }

    public final ChangeListener toAnnotatedString() {
        StringBuilder text = this.text;
        String plainText = text.toString();
        ArrayList annotations;
        ArrayList list = new ArrayList((annotations = this.annotations).size());
        int size = annotations.size();
        for (int index = 0; index < size; index++) {
            // Every range is converted with the same final text length, including ranges that were
            // never popped.
            list.add(((MutableRange) annotations.get(index)).toRange(text.length()));
        }
        return new ChangeListener(plainText, list);
    }

    @Override
    public final Appendable append(CharSequence sequence) {
        appendSequence(sequence);
        return this;
    }

    @Override
    public final Appendable append(char character) {
        this.text.append(character);
        return this;
    }
}
