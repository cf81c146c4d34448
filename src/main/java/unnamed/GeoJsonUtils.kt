/*
 * Helpers for decoding GeoJSON objects as a string-keyed map of members. decodeGeoJsonObject walks
 * the map in either sequential or indexed mode and hands each key to decodeGeoJsonMember, which
 * stores "type", "bbox" and unclaimed members in one shared TripleHolder. checkType and
 * checkForeignMembers validate the result afterwards against one of the reserved-name sets.
 */
package unnamed

import kotlinx.serialization.builtins.serializer

fun checkType(type: String?, expectedType: String) {
    // A missing type throws MissingFieldException, while a type that does not match fails through
    // error() with both names in the message.
    if (type == null) throw MissingFieldException("type", expectedType)
    else if (type != expectedType) error("Expected type $expectedType but found $type")
}

fun checkForeignMembers(members: Metadata, reserved: Set<String>) {
    // Only the first clashing key is reported, and an empty member map always passes.
    members.map.keys.firstOrNull { key -> key in reserved }?.let { key ->
        throw IllegalArgumentException("Foreign member \"$key\" conflicts with a reserved GeoJSON member name")
    }
}

/**
 * Describes the object as a map from String to JsonElement, so members are read as key and value
 * elements.
 */
val geoJsonObjectMembersDescriptor = mapSerializer(String.serializer(), JsonElement.serializer()).descriptor

val geometryReservedMembers =
    setOf("type", "bbox", "coordinates", "geometry", "properties", "features", "geometries")

val geometryCollectionReservedMembers =
    setOf("type", "bbox", "geometries", "geometry", "properties", "features", "coordinates")

val featureReservedMembers =
    setOf("type", "bbox", "geometry", "properties", "id", "coordinates", "geometries", "features")

val featureCollectionReservedMembers =
    setOf("type", "bbox", "features", "coordinates", "geometries", "geometry", "properties")

/**
 * Returns the filled holder and never returns null here, despite the nullable return type.
 */
fun ValueDecoder.decodeGeoJsonObject(
    typeSerializer: ValueDeserializer<String>,
    bboxSerializer: ValueDeserializer<BoundingBox?>,
    decodeMember: (decoder: ElementDecoder, name: String) -> Boolean
): TripleHolder? {
    with(TripleHolder(10, false)) {
        val holder = this
        val composite = beginStructure(geoJsonObjectMembersDescriptor)
        with(composite) {
            if (decodeSequentially()) {
                // Keys and values alternate, so every key is followed by its value index.
                for (index in 0 until decodeCollectionSize(geoJsonObjectMembersDescriptor) * 2 step 2) {
                    val key = decodeStringElement(geoJsonObjectMembersDescriptor, index)
                    // For a map of two members, keys are read at 0 and 2 and values at 1 and 3.
                    decodeGeoJsonMember(this, holder, typeSerializer, bboxSerializer, decodeMember, key, index + 1)
                }
            } else {
                while (true) {
                    val keyIndex = decodeElementIndex(geoJsonObjectMembersDescriptor)
                    if (keyIndex == -1) break
                    val key = decodeStringElement(geoJsonObjectMembersDescriptor, keyIndex)
                    // In indexed mode the value's index comes from a second decodeElementIndex
                    // call, so a key followed by the end marker -1 is an error.
                    val valueIndex = decodeElementIndex(geoJsonObjectMembersDescriptor)
                    if (valueIndex == -1) error("Expected a value for \"$key\"")
                    decodeGeoJsonMember(this, holder, typeSerializer, bboxSerializer, decodeMember, key, valueIndex)
                }
            }
            // Runs only after every member has been consumed in either mode.
            endStructure(geoJsonObjectMembersDescriptor)
        }

        return this
    }
}

fun decodeGeoJsonMember(
    decoder: StructureDecoder,
    holder: TripleHolder,
    typeSerializer: ValueDeserializer<String>,
    bboxSerializer: ValueDeserializer<BoundingBox?>,
    decodeMember: (decoder: ElementDecoder, name: String) -> Boolean,
    key: String,
    index: Int
) {
    // Reads the member's value at its own element index within the map.
    ElementDecoder(decoder, index).apply {
        when (key) {
            "type" -> {
                holder.primary = decodeSerializableValue(typeSerializer)
            }
            "bbox" -> {
                holder.secondary = decodeSerializableValue(bboxSerializer)
            }
            else -> {
                // A member that decodeMember does not claim is kept as a raw JsonElement under its
                // name, and a repeated key overwrites the earlier value.
                if (!decodeMember(this, key)) {
                    holder.tertiary[key] = decodeSerializableValue(JsonElement.serializer())
                }
            }
        }
    }
}
