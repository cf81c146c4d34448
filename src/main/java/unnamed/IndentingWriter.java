/*
 * Pretty-printing writer built on the throttle flag of its base class: markThrottled sets the flag
 * and raises the indent level, onStop lowers it, and clearThrottled writes a newline followed by
 * one prettyPrintIndent string per level. onStart writes a single space.
 */
package unnamed;

public final class IndentingWriter extends ThermalThrottleController {
    public final CodecBuilder options;
    public int indentLevel;

    public IndentingWriter(OutputTarget output, CodecBuilder options) {
        super(output);
        options.getClass();
        this.options = options;
    }

    @Override
    public void markThrottled() {
        this.throttled = true;
        indentLevel++;
    }

    @Override
    public void clearThrottled() {
        this.throttled = false;

        // Write newline
        ((OutputTarget) this.listener).write("\n");

        // Add current indentation
        for (int i = 0; i < indentLevel; i++) {
            print(options.configuration.prettyPrintIndent);
        }
    }

    /**
     * A set flag is only cleared, which skips one newline; a clear flag leads to a newline plus
     * indentation.
     */
    @Override
    public void resetThrottled() {
        if (this.throttled) {
            this.throttled = false;
        } else {
            clearThrottled();
        }
    }

    @Override
    public void onStart() {
        print(' ');
    }

    @Override
    public void onStop() {
        indentLevel--;
    }
}
