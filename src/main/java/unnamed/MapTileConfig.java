/*
 * Message type holding S2 levels for the map, cache tiles and disk tiles, plus three metre values
 * named A, B and RMSE. parseFrom decodes bytes against the shared default instance, and dispatch
 * answers the runtime's requests by ordinal; the getters only read fields.
 */
package unnamed;

public final class MapTileConfig extends ComponentContext {
    public static final int CACHE_TILE_S2_LEVEL_FIELD_NUMBER = 2;
    public static final int DISK_TILE_S2_LEVEL_FIELD_NUMBER = 3;
    public static final int MAP_S2_LEVEL_FIELD_NUMBER = 1;
    public static final int MODEL_A_METERS_FIELD_NUMBER = 4;
    public static final int MODEL_B_METERS_FIELD_NUMBER = 5;
    public static final int MODEL_RMSE_METERS_FIELD_NUMBER = 6;
    /**
     * Created and registered with ComponentContext in the static block, before any parse can use
     * it.
     */
    private static final MapTileConfig DEFAULT_INSTANCE;
    /**
     * Built lazily on first request; volatile plus the second check inside the lock ensures only
     * one parser is published.
     */
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private int cacheTileS2Level_;
    private int diskTileS2Level_;
    private int mapS2Level_;
    private double modelAMeters_;
    private double modelBMeters_;
    private double modelRmseMeters_;

    static {
        MapTileConfig mapTileConfig = new MapTileConfig();
        DEFAULT_INSTANCE = mapTileConfig;
        ComponentContext.registerDefaultInstance(MapTileConfig.class, mapTileConfig);
    }

    /**
     * Throws ProtoParseException when the bytes do not form a valid message.
     */
    public static MapTileConfig parseFrom(byte[] bArr) throws ProtoParseException {
        return (MapTileConfig) ComponentContext.parseMessage(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dispatch(int i) {
        switch (HashUtils.methodOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "", "cacheTileS2Level_", "diskTileS2Level_", "modelAMeters_", "modelBMeters_", "modelRmseMeters_"});
            case 3:
                return new MapTileConfig();
            case 4:
                return new MapTileConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MapTileConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LibraryInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final int getCacheTileS2Level() {
        return this.cacheTileS2Level_;
    }

    public final int getDiskTileS2Level() {
        return this.diskTileS2Level_;
    }

    public final int getMapS2Level() {
        return this.mapS2Level_;
    }

    public final double getModelAMeters() {
        return this.modelAMeters_;
    }

    public final double getModelBMeters() {
        return this.modelBMeters_;
    }

    public final double getModelRmseMeters() {
        return this.modelRmseMeters_;
    }
}
