/*
 * Defines a Ktor client plugin named KtorMonitorLogging, created once when the class is first
 * loaded, with its configuration supplied by LoggingConfigFactory.
 */
package unnamed;

import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;

public abstract class KtorLoggingPlugins {
    public static final ClientPlugin MonitorLoggingPlugin;

    static {
        MonitorLoggingPlugin = CreatePluginUtilsKt.createClientPlugin("KtorMonitorLogging", LoggingConfigFactory.INSTANCE, new MiscLambda(21));
    }
}
