/*
 * Builds defaultConfig once at class load. Builder lambda 17 runs on a fresh builder created with
 * zero options, and the built result is wrapped in a LayoutConfig.
 */
package unnamed;

public abstract class DefaultLayoutSpec {
    public static final LayoutConfig defaultConfig;

    static {
        ConfigSource source = SinkDefaults.DEFAULT;
        BuilderLambda configure = new BuilderLambda(17);
        source.getClass();
        ConfigBuilder builder = new DefaultConfigBuilder(new BuilderOptions(0));
        configure.invoke(builder);
        defaultConfig = new LayoutConfig(builder.build(), 0);
        BuilderLambda configure2 = new BuilderLambda(23);
        ConfigBuilder builder2 = new DefaultConfigBuilder(new BuilderOptions(0));
        configure2.invoke(builder2);
        builder2.build();
    }
}
