/*
 * Converts CameraUpdate, whose five fields may each be null, to and from a structure with center,
 * zoom, bearing, pitch and padding at indices 0 to 4. Every element serializer is wrapped as
 * nullable, so null can be read and written as a value. Decoding fills the fields and a bit mask
 * of the indices that appeared, and passes both to CameraUpdate. Encoding leaves out null fields
 * unless the encoder asks for defaults. The element layout and the read and write order follow the
 * CameraPosition serializer in the same package.
 */
package org.maplibre.compose.camera

import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import org.maplibre.compose.util.DpPaddingSerializer
import org.maplibre.spatialk.geojson.serialization.PositionSerializer
import unnamed.BuiltinSerializers
import unnamed.CameraUpdate
import unnamed.Decoder
import unnamed.DpPadding
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.LatLngTarget
import unnamed.SerialDescriptor
import unnamed.SerialNameAnnotation

/**
 * Serializer for [CameraUpdate].
 */
object `CameraUpdate$$serializer` : GeneratedSerializer<CameraUpdate> {
    override val descriptor: SerialDescriptor =
        GeneratedClassDescriptor("org.maplibre.compose.camera.CameraUpdate", this, 5).apply {
            addElement("center", true)
            // Attaches a SerialNameAnnotation carrying "target" to the element just added, center.
            addElementAnnotation(
                SerialNameAnnotation(
                    arrayOf("target"),
                    1,
                ),
            )
            addElement("zoom", true)
            addElement("bearing", true)
            addElement("pitch", true)
            addElement("padding", true)
        }

    /**
     * Each entry is the nullable form of the matching element serializer, in descriptor index
     * order, so a null element is accepted on both read and write.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            BuiltinSerializers.nullable(PositionSerializer),
            BuiltinSerializers.nullable(DoubleSerializer),
            BuiltinSerializers.nullable(DoubleSerializer),
            BuiltinSerializers.nullable(DoubleSerializer),
            BuiltinSerializers.nullable(DpPaddingSerializer),
        )

    override fun deserialize(decoder: Decoder): CameraUpdate {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Declared without values; each branch below assigns all five before they are used.
        var center: LatLngTarget?
        var zoom: Double?
        var bearing: Double?
        var pitch: Double?
        var padding: DpPadding?

        var composite_bitMask0 = 0
        if (compositeDecoder.decodeSequentially()) {
            // For sequential decoding, all five are read in index order with no prior value, and
            // all five bits are set.
            center = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, PositionSerializer, null)
            zoom = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, null)
            bearing = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer, null)
            pitch = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer, null)
            padding = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, DpPaddingSerializer, null)
            composite_bitMask0 = 0b11111
        } else {
            // Fields the input omits stay null, and their bits stay clear.
            center = null
            zoom = null
            bearing = null
            pitch = null
            padding = null

            var notDone = true
            while (notDone) {
                // -1 ends the loop, indices 0 to 4 read that element with its current value passed
                // as the old value, and any other index goes to ErrorThrower2.throwCode.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> notDone = false
                    0 -> {
                        center = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, PositionSerializer, center)
                        composite_bitMask0 = composite_bitMask0 or 0b1
                    }
                    1 -> {
                        zoom = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, zoom)
                        composite_bitMask0 = composite_bitMask0 or 0b10
                    }
                    2 -> {
                        bearing = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer, bearing)
                        composite_bitMask0 = composite_bitMask0 or 0b100
                    }
                    3 -> {
                        pitch = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer, pitch)
                        composite_bitMask0 = composite_bitMask0 or 0b1000
                    }
                    4 -> {
                        padding = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, DpPaddingSerializer, padding)
                        composite_bitMask0 = composite_bitMask0 or 0b10000
                    }
                    else -> ErrorThrower2.throwCode(index)
                }
            }
        }
        // Closes the structure before CameraUpdate is built from the mask and the values.
        compositeDecoder.endStructure(descriptor)
        return CameraUpdate(
            bitMask0 = composite_bitMask0,
            center = center,
            zoom = zoom,
            bearing = bearing,
            pitch = pitch,
            padding = padding,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: CameraUpdate,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null field is left out unless the encoder asks for defaults, in which case null is
        // written as the value. Any non-null field is always written, so a center of
        // LatLngTarget(0.0, 0.0) is kept here, while the CameraPosition serializer drops it.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.center != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, PositionSerializer, value.center)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.zoom != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer, value.zoom)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.bearing != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer, value.bearing)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.pitch != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer, value.pitch)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.padding != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, DpPaddingSerializer, value.padding)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
