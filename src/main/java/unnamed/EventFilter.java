package unnamed;

@SerializedWith
public interface EventFilter {

    /**
     * Companion exposes the serializer singleton.
     */
    final SMGuardSerializer Companion = SMGuardSerializer.INSTANCE;

    /**
     * Decides from the given store whether the event passes.
     */
    boolean accepts(PreferenceStore state);
}
