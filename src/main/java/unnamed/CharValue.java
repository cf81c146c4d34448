/*
 * Wraps one char with value-based equals, hashCode and toString; the plain constructor stores the
 * char directly, while the mask-taking constructor rejects input whose mask lacks bit 0.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.CharValue$$serializer;

/**
 * 字符值包装类
 */
@SerializedWith
public final class CharValue implements SerializableMarker {
	public final char value;
	public static final CharValueCompanion Companion = new CharValueCompanion();

	public CharValue(char value, int seenMask) {
		// deserializer constructor: bit 0 of the mask tells whether the value was present
		if (1 != (seenMask & 1)) {
			// Example: mask 0 or 2 reaches this call, while mask 1 or 3 skips it; the throw after
			// it stops construction if the call ever returns.
			SerializationErrors.throwMissingFields(CharValue$$serializer.INSTANCE.getDescriptor(), seenMask, 1);
			throw null;
		}
		this.value = value;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CharValue)) {
			return false;
		}
		CharValue other = (CharValue) o;
		return value == other.value;
	}

	@Override
	public final int hashCode() {
		return Character.hashCode(value);
	}

	@Override
	public final String toString() {
		return "CharValue(value=" + value + ")";
	}

	public CharValue(char value) {
		this.value = value;
	}
}
