package unnamed;

/**
 * Two distinct instances, told apart only by identity because equals is not overridden.
 */
public final class ProviderSentinel implements ProviderType{
	public static final ProviderSentinel FIRST;
	public static final ProviderSentinel SECOND;

	static {
		FIRST = new ProviderSentinel();
		SECOND = new ProviderSentinel();
	}
}
