/*
 * Static helpers that add a zero-padded offset command to a sink that must also be a
 * FormatStructureBuilder; the two differ only in using a positional or a relative directive.
 */
package unnamed;

public interface ZeroOffsetSink extends FormatBuilder {
    static void setPositionalOffset(ZeroOffsetSink sink) {
        PaddingMode padding = PaddingMode.ZERO;
        // A sink that is not a FormatStructureBuilder throws ClassCastException at this cast.
        FormatStructureBuilder builder = (FormatStructureBuilder) sink;
        builder.getClass();
        builder.add(new PositionalOffsetCommand(new PositionalOffsetDirective(padding)));
    }

    static void setRelativeOffset(ZeroOffsetSink sink) {
        PaddingMode padding = PaddingMode.ZERO;
        FormatStructureBuilder builder = (FormatStructureBuilder) sink;
        builder.getClass();
        builder.add(new PositionalOffsetCommand(new RelativeOffsetDirective(padding)));
    }
}
