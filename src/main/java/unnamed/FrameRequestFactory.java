package unnamed;

public interface FrameRequestFactory {

    /**
     * Default time provider, exposed as a shared constant on the interface.
     */
    public static final TimeProvider2 DEFAULT = TimeProvider2.INSTANCE;

    Job2 createRequest(ScopeData scopeData, ChannelConfig channelConfig, ResourceFactory resourceFactory);

    int getPriority();

    long getTimeoutNanos();
}
