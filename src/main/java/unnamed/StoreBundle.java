/*
 * Groups two PathBuilder instances and one SettingsStore, each created once in the constructor
 * from its factory and kept in final fields.
 */
package unnamed;

public final class StoreBundle {
    public final PathBuilder firstCache;
    public final SettingsStore settingsStore;
    public final PathBuilder secondCache;

    public StoreBundle() {
        PathBuilder pathBuilder = PathFactory.create();
        SettingsStore settingsStore = PermissionRationale.createSettingsStore();
        PathBuilder pathBuilder2 = PathFactory.create();
        this.firstCache = pathBuilder;
        this.settingsStore = settingsStore;
        this.secondCache = pathBuilder2;
    }
}
