/*
 * Serializes LocalDateTime2 through a surrogate: toSurrogate copies the date and time into a
 * LocalDateTimeBuilder, and fromSurrogate rebuilds a LocalDateTime2 from the builder's two parts,
 * so both components round-trip.
 */
package unnamed;

public final class SizeSaver extends JsonDecoder {
    public final DescriptorRef descriptor;

    public SizeSaver(DescriptorRef ref) {
        this.descriptor = ref;
    }

    @Override
    public final DescriptorRef getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final ValueProvider4 defaultSurrogate() {
        // Returns the shared default rather than a fresh surrogate.
        return SharedDefaults.defaultConfig;
    }

    @Override
    public final ValueProvider4 toSurrogate(Object obj) {
        LocalDateTime2 value = (LocalDateTime2) obj;
        // A null value throws NullPointerException before any builder is made.
        value.getClass();
        LocalDateTimeBuilder localDateTimeBuilder = new LocalDateTimeBuilder();
        localDateTimeBuilder.first.setDate(value.getDate());
        localDateTimeBuilder.second.setTime(value.getTime());
        return localDateTimeBuilder;
    }

    @Override
    public final Object fromSurrogate(ValueProvider4 value) {
        LocalDateTimeBuilder localDateTimeBuilder = (LocalDateTimeBuilder) value;
        localDateTimeBuilder.getClass();
        return new LocalDateTime2(localDateTimeBuilder.first.getDate(), localDateTimeBuilder.second.getTime());
    }
}
