/*
 * JsonDecoder subclass that converts LocalTimeValue objects through LocalTimeBuilder. builderFrom
 * copies a value into a fresh builder, buildValue turns a builder back into a value, and
 * emptyBuilder returns the shared EMPTY builder. format returns the ValueFormat given at
 * construction.
 */
package unnamed;

public final class ModelSerializer extends JsonDecoder {
    public final ValueFormat source;

    public ModelSerializer(ValueFormat format) {
        this.source = format;
    }

    @Override
    public final ValueProvider4 emptyBuilder() {
        return LocalTimeBuilders.EMPTY;
    }

    @Override
    public final ValueFormat format() {
        return this.source;
    }

    @Override
    public final ValueProvider4 builderFrom(Object obj) {
        LocalTimeValue localTimeValue = (LocalTimeValue) obj;
        // getClass rejects a null value with NullPointerException before a builder is made.
        localTimeValue.getClass();
        LocalTimeBuilder builder = new LocalTimeBuilder();
        builder.populate(localTimeValue);
        return builder;
    }

    @Override
    public final Object buildValue(ValueProvider4 valueProvider4) {
        LocalTimeBuilder builder = (LocalTimeBuilder) valueProvider4;
        builder.getClass();
        return builder.build();
    }
}
