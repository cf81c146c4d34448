/*
 * Value object that pairs a generation with a render-update generation, compares them field by
 * field and prints them as unsigned numbers.
 */
package unnamed;

public final class CommandCompletion {
    public final long generation;
    public final long renderUpdateGeneration;

    public CommandCompletion(long generation, long renderUpdateGeneration) {
        this.generation = generation;
        this.renderUpdateGeneration = renderUpdateGeneration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandCompletion)) {
            return false;
        }
        CommandCompletion commandCompletion = (CommandCompletion) obj;
        if (this.generation != commandCompletion.generation) {
            return false;
        }
        return this.renderUpdateGeneration == commandCompletion.renderUpdateGeneration;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination: generation's hash times 31, plus
        // renderUpdateGeneration's hash.
        return Long.hashCode(this.renderUpdateGeneration) + (Long.hashCode(this.generation) * 31);
    }

    @Override
    public String toString() {
        // Unsigned formatting makes a stored -1 print as 18446744073709551615 rather than -1.
        return "CommandCompletion(generation=" + Long.toUnsignedString(this.generation) + ", renderUpdateGeneration=" + Long.toUnsignedString(this.renderUpdateGeneration) + ")";
    }
}
