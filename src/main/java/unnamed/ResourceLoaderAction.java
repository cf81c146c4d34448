/*
 * Function0 that turns the captured ResourceRecord into a new ResourceInfo. It copies the record's
 * fields and maps the stored origin code onto a ResourceOrigin. Both kinds take identical steps,
 * so the result does not depend on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResourceLoaderAction implements Function0 {
    public final int kind;
    public final ResourceRecord source;

    public ResourceLoaderAction(ResourceRecord source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Record fields are read at invoke time, not when the action is built.
        ResourceRecord record = this.source;
        switch (kind) {
            case 0: {
                String name = record.name;
                String path = record.path;
                int priority = record.priority;
                ResourceGroup group = record.group;
                OriginTag tag = record.origin;
                ResourceOrigin origin;
                // A missing origin tag maps to Unknown, as does any code outside 0 to 3. For
                // example, code 2 gives ScriptUrl and code 7 gives Unknown.
                if (tag != null) {
                    byte code = tag.code;
                    origin = code == 0 ? ResourceOrigin.Local
                            : code == 1 ? ResourceOrigin.CssUrl
                            : code == 2 ? ResourceOrigin.ScriptUrl
                            : code == 3 ? ResourceOrigin.FontUrl : ResourceOrigin.Unknown;
                } else {
                    origin = ResourceOrigin.Unknown;
                }
                float weight = record.weight;
                // Name, path, priority, group and weight are passed through unchanged.
                return new ResourceInfo(name, path, priority, group, origin, weight);
            }
            // Repeats case 0 step for step, so any change to the origin mapping has to be made in
            // both branches to keep them in agreement.
            default: {
                String name = record.name;
                String path = record.path;
                int priority = record.priority;
                ResourceGroup group = record.group;
                OriginTag tag = record.origin;
                ResourceOrigin origin;
                if (tag != null) {
                    byte code = tag.code;
                    origin = code == 0 ? ResourceOrigin.Local
                            : code == 1 ? ResourceOrigin.CssUrl
                            : code == 2 ? ResourceOrigin.ScriptUrl
                            : code == 3 ? ResourceOrigin.FontUrl : ResourceOrigin.Unknown;
                } else {
                    origin = ResourceOrigin.Unknown;
                }
                float weight = record.weight;
                return new ResourceInfo(name, path, priority, group, origin, weight);
            }
        }
    }
}
