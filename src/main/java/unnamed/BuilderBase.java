/*
 * Abstract cloneable builder holding a fixed default instance and a working instance taken from
 * the default's h(). The constructor refuses a default whose e() is true, and clone gets a new
 * builder from defaultInstance.a(5) and gives it this builder's working instance.
 */
package unnamed;

public abstract class BuilderBase implements Cloneable {
    public final ComponentContext defaultInstance;
    public ComponentContext instance;

    public BuilderBase(ComponentContext defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.e()) {
            ThrowUtils.throwIllegalArgumentForMessage("Default instance must be immutable.");
            // If the helper call above returns, throwing null raises NullPointerException, so the
            // constructor never completes on this path.
            throw null;
        } else {
            this.instance = defaultInstance.h();
        }
    }

    @Override
    public final Object clone() {
        BuilderBase builder = (BuilderBase) this.defaultInstance.a(5);
        if (this.instance.e()) {
            this.instance.f();
        }
        // Both builders now reference the same working object, so changes made to that object are
        // visible through either builder.
        builder.instance = this.instance;
        return builder;
    }
}
