/*
 * A marker interface, annotated with SerializedWith, that exposes the SavedStateSerializers
 * singleton as its Companion constant.
 */
package unnamed;

@SerializedWith
public interface SerializableMarker {
   SavedStateSerializers Companion = SavedStateSerializers.INSTANCE;
}
