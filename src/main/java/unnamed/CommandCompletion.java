package unnamed;

import kotlin.ULong;

/**
 * Two generation counters. Instances are equal only when both counters match.
 */
public final class CommandCompletion {
    public final long generation;
    public final long renderUpdateGeneration;

    public CommandCompletion(long j, long j2) {
        this.generation = j;
        this.renderUpdateGeneration = j2;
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
        // The hash is 31 * hash(generation) + hash(renderUpdateGeneration).
        return ULong.hashCode_impl(this.renderUpdateGeneration) + (ULong.hashCode_impl(this.generation) * 31);
    }

    @Override
    public String toString() {
        // Both counters print as unsigned, so -1L appears as 18446744073709551615.
        return HashUtils.joinStrings("CommandCompletion(generation=", ULong.toString_impl(this.generation), ", renderUpdateGeneration=", ULong.toString_impl(this.renderUpdateGeneration), ")");
    }
}
