/*
 * Reads logging settings once at class load: which logger factory to use and whether to log a
 * startup message.
 */
package unnamed;

public abstract class LoggingConfig {
    public static volatile LogFactory loggerFactory;

    static {
        LogLevel level = LogLevel.DEBUG;
        // Setting the system property to any value selects the Android-native factory; otherwise
        // the default factory is used.
        loggerFactory = System.getProperty("kotlin-logging-to-android-native") != null ? AndroidHelper.TYPE_2 : ComposeNodeSetters.defaultLogFactory;
        String property = System.getProperty("kotlin-logging.logStartupMessage");
        boolean parseBoolean = true;
        // The system property takes precedence over the environment variable. If neither is set
        // the flag stays true, and any text other than true, case ignored, parses as false.
        if (property != null) {
            parseBoolean = Boolean.parseBoolean(property);
        } else {
            String envValue = System.getenv("KOTLIN_LOGGING_STARTUP_MESSAGE");
            if (envValue != null) {
                parseBoolean = Boolean.parseBoolean(envValue);
            }
        }
        logStartupMessage = parseBoolean;
    }

    public static final boolean logStartupMessage;
}
