/*
 * Converts CameraPosition to and from a five-element structure with center, zoom, bearing, pitch
 * and padding at indices 0 to 4. The descriptor fixes those names and indices, and
 * childSerializers lists the matching element serializers in the same order. deserialize and
 * serialize walk the same indices through a composite decoder or encoder, opened with
 * beginStructure and closed with endStructure. Decoding records which elements were read in a bit
 * mask that goes to CameraPosition with the values. Encoding skips an element equal to its default
 * unless the format asks for defaults.
 */
package org.maplibre.compose.camera

import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import org.maplibre.compose.util.DpPaddingSerializer
import org.maplibre.spatialk.geojson.serialization.PositionSerializer
import unnamed.CameraPosition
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
 * Serializer for [CameraPosition].
 */
object `CameraPosition$$serializer` : GeneratedSerializer<CameraPosition> {
    /**
     * Every element is added as optional (second argument true), so input may leave any of them
     * out; the index order here must match childSerializers and the when branches in deserialize.
     */
    override val descriptor: SerialDescriptor =
        GeneratedClassDescriptor("org.maplibre.compose.camera.CameraPosition", this, 5).apply {
            addElement("center", true)
            // Attaches a SerialNameAnnotation carrying "target" to the element just added, center.
            addElementAnnotation(
                SerialNameAnnotation(
                    arrayOf("target"),
                    0,
                ),
            )
            addElement("zoom", true)
            addElement("bearing", true)
            addElement("pitch", true)
            addElement("padding", true)
        }

    /**
     * Order follows the descriptor indices: PositionSerializer for center, DoubleSerializer for
     * zoom, bearing and pitch, and DpPaddingSerializer for padding.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            PositionSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DpPaddingSerializer,
        )

    override fun deserialize(decoder: Decoder): CameraPosition {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read; for example, an input with only zoom and
        // pitch gives 0b01010, which is 10.
        var composite_bitMask0 = 0
        var center: LatLngTarget? = null
        // Placeholders for elements the input omits; the matching bits stay clear.
        var zoom = 0.0
        var bearing = 0.0
        var pitch = 0.0
        var padding: DpPadding? = null

        // When the format reports that elements arrive in order, each of the five is read once by
        // index with no prior value, and every bit is set (0b11111, which is 31).
        if (compositeDecoder.decodeSequentially()) {
            center = compositeDecoder.decodeSerializableElement(descriptor, 0, PositionSerializer, null)
            zoom = compositeDecoder.decodeDoubleElement(descriptor, 1)
            bearing = compositeDecoder.decodeDoubleElement(descriptor, 2)
            pitch = compositeDecoder.decodeDoubleElement(descriptor, 3)
            padding = compositeDecoder.decodeSerializableElement(descriptor, 4, DpPaddingSerializer, null)
            composite_bitMask0 = 0b11111
        } else {
            var notDone = true
            while (notDone) {
                // -1 ends the loop, indices 0 to 4 read that element, and any other index goes to
                // ErrorThrower2.throwCode.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> notDone = false
                    0 -> {
                        // The current center is passed as the old value, so a repeated key is
                        // decoded with the earlier result available.
                        center = compositeDecoder.decodeSerializableElement(descriptor, 0, PositionSerializer, center)
                        composite_bitMask0 = composite_bitMask0 or 0b1
                    }
                    1 -> {
                        zoom = compositeDecoder.decodeDoubleElement(descriptor, 1)
                        composite_bitMask0 = composite_bitMask0 or 0b10
                    }
                    2 -> {
                        bearing = compositeDecoder.decodeDoubleElement(descriptor, 2)
                        composite_bitMask0 = composite_bitMask0 or 0b100
                    }
                    3 -> {
                        pitch = compositeDecoder.decodeDoubleElement(descriptor, 3)
                        composite_bitMask0 = composite_bitMask0 or 0b1000
                    }
                    4 -> {
                        padding = compositeDecoder.decodeSerializableElement(descriptor, 4, DpPaddingSerializer, padding)
                        composite_bitMask0 = composite_bitMask0 or 0b10000
                    }
                    else -> ErrorThrower2.throwCode(index)
                }
            }
        }
        // Closes the structure after all elements are consumed and before the result is built.
        compositeDecoder.endStructure(descriptor)
        return CameraPosition(composite_bitMask0, center, zoom, bearing, pitch, padding)
    }

    override fun serialize(
        encoder: Encoder,
        value: CameraPosition,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // An element is written when the encoder asks for defaults or when the value differs from
        // its default; a center of LatLngTarget(0.0, 0.0) is otherwise left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.center != LatLngTarget(0.0, 0.0)) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, PositionSerializer, value.center)
        }
        // compareTo is used rather than ==, so a bearing or pitch of -0.0 is written, because it
        // compares below 0.0; a zoom of 1.0 is skipped and a zoom of 3.5 is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.zoom.compareTo(1.0) != 0) {
            compositeEncoder.encodeDoubleElement(descriptor, 1, value.zoom)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.bearing.compareTo(0.0) != 0) {
            compositeEncoder.encodeDoubleElement(descriptor, 2, value.bearing)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.pitch.compareTo(0.0) != 0) {
            compositeEncoder.encodeDoubleElement(descriptor, 3, value.pitch)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.padding != DpPadding.ZERO) {
            compositeEncoder.encodeSerializableElement(descriptor, 4, DpPaddingSerializer, value.padding)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
