/*
 * Builds log message text for a ResourceError when invoked, with kind selecting the template.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class MapEventMessageProvider implements Function0 {
    public final int kind;
    public final ResourceError event;

    public MapEventMessageProvider(ResourceError resourceError, int kind) {
        this.kind = kind;
        this.event = resourceError;
    }

    @Override
    public final Object invoke() {
        ResourceError resourceError = this.event;
        switch (this.kind) {
            case 0:
                // Kinds 0, 2, 3 and the default all name the event through
                // NetworkStatusUtils.eventName.
                return "Failed to handle MapLibre event ".concat(NetworkStatusUtils.eventName(resourceError.type));
            case 1:
                String str = resourceError.message;
                // A blank or whitespace-only message becomes "unknown", so the text never ends in
                // an empty reason.
                if (StringsKt.isBlank(str)) {
                    str = "unknown";
                }
                return "MapLibre render error: ".concat(str);
            case 2:
                return "Unrecognized MapLibre event type ".concat(NetworkStatusUtils.eventName(resourceError.type));
            case 3:
                return "Failed to handle offline event ".concat(NetworkStatusUtils.eventName(resourceError.type));
            default:
                // Every kind above 3 lands here.
                return GeneratedHelpers.concatThreeStrings("Ignoring MapLibre event ", NetworkStatusUtils.eventName(resourceError.type), " in the offline storage");
        }
    }
}
