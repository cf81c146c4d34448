/*
 * Declares a string ID and exposes a shared serializer factory as Companion.
 */
package unnamed;

@SerializedWith
public interface Identifiable<V> {
    ThemeRuleSerializerFactory Companion = ThemeRuleSerializerFactory.instance;

    String getId();
}
