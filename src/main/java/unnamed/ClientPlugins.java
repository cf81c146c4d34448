/*
 * Exposes one shared Ktor client plugin, taken from KtorLoggingPlugins.MonitorLoggingPlugin.
 */
package unnamed;

import io.ktor.client.plugins.api.ClientPlugin;

public abstract class ClientPlugins {
    public static final ClientPlugin monitorLoggingPlugin = KtorLoggingPlugins.MonitorLoggingPlugin;
}
