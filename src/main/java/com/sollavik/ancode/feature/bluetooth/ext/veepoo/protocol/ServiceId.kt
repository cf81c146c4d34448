/*
 * Holds fixed GATT identifiers as parsed Uuid values and raw command frames as byte arrays in a
 * singleton. Everything is built once, when ServiceId is first accessed, and callers pick a UUID
 * or frame by property name. A malformed UUID string would make Uuid.parse throw during that
 * initialization, so the first access to any member would fail.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import kotlin.uuid.Uuid

/**
 * UUIDs of GATT services, characteristics and descriptors, and command frames used by the devices.
 */
object ServiceId {
    /**
     * Standard 16-bit descriptor values 0x2901 and 0x2902, expanded onto the Bluetooth base UUID
     * 0000xxxx-0000-1000-8000-00805f9b34fb.
     */
    val userDescriptionDescriptorUuid = Uuid.parse("00002901-0000-1000-8000-00805f9b34fb")

    val clientConfigDescriptorUuid = Uuid.parse("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * Two groups of three that differ only in the digits before the first hyphen and share the
     * 0451-4000-B000 suffix. The f003 group below uses the same suffix in lower case, and
     * Uuid.parse accepts hex digits in either case.
     */
    val vendorF0080001Uuid = Uuid.parse("F0080001-0451-4000-B000-000000000000")
    val vendorF0080002Uuid = Uuid.parse("F0080002-0451-4000-B000-000000000000")
    val vendorF0080003Uuid = Uuid.parse("F0080003-0451-4000-B000-000000000000")
    val vendorF0020001Uuid = Uuid.parse("F0020001-0451-4000-B000-000000000000")
    val vendorF0020002Uuid = Uuid.parse("F0020002-0451-4000-B000-000000000000")
    val vendorF0020003Uuid = Uuid.parse("F0020003-0451-4000-B000-000000000000")

    /**
     * A full 128-bit value, not built on the Bluetooth base. The secure DFU entry below is instead
     * the 16-bit value 0xFE59 on the base.
     */
    val dfuServiceUuid = Uuid.parse("00001530-1212-EFDE-1523-785FEABCD123")

    val secureDfuServiceUuid = Uuid.parse("0000fe59-0000-1000-8000-00805f9b34fb")

    val vendorA6ed0401Uuid = Uuid.parse("A6ED0401-D344-460A-8075-B9E8EC90D71B")

    val vendorF0030001Uuid = Uuid.parse("f0030001-0451-4000-b000-000000000000")
    val vendorF0030002Uuid = Uuid.parse("f0030002-0451-4000-b000-000000000000")
    val vendorF0030003Uuid = Uuid.parse("f0030003-0451-4000-b000-000000000000")


    /**
     * Three consecutive 16-bit values, 0xAE00 to 0xAE02, on the base UUID. Mixed-case hex still
     * yields equal Uuid values.
     */
    val vendorAe00Uuid = Uuid.parse("0000ae00-0000-1000-8000-00805F9B34FB")
    val vendorAe01Uuid = Uuid.parse("0000ae01-0000-1000-8000-00805F9B34FB")
    val vendorAe02Uuid = Uuid.parse("0000ae02-0000-1000-8000-00805F9B34FB")

    /**
     * One 16-bit value followed by two adjacent ones, 0xF031 and 0xF032, all on the base UUID.
     */
    val vendorF003Uuid = Uuid.parse("0000f003-0000-1000-8000-00805f9b34fb")
    val vendorF031Uuid = Uuid.parse("0000f031-0000-1000-8000-00805f9b34fb")
    val vendorF032Uuid = Uuid.parse("0000f032-0000-1000-8000-00805f9b34fb")

    /**
     * Leading bytes of 0x80 and above need toByte() because, as Int literals, they exceed Byte
     * range. Smaller literals such as 0x02 convert implicitly inside byteArrayOf.
     */
    val vendorCommand1 = byteArrayOf(0xE1.toByte(), 0x00, 0x00, 0x00, 0x00, 0x00, 0x02)
    /**
     * Eleven bytes: a lead byte, nine zero bytes and a final 0x01. vendorCommand3 differs only in
     * that last byte, which is 0x06.
     */
    val vendorCommand2 = byteArrayOf(
        0xAB.toByte(),
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x01
    )
    val vendorCommand3 = byteArrayOf(
        0xAB.toByte(),
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x06
    )
    /**
     * These two frames differ only in the second byte, 0x01 versus 0x00. vendorCommand6 shares the
     * lead byte but not the rest.
     */
    val vendorCommand4 = byteArrayOf(0xAA.toByte(), 0x01, 0x08, 0x00, 0x16, 0x00)
    val vendorCommand5 = byteArrayOf(0xAA.toByte(), 0x00, 0x08, 0x00, 0x16, 0x00)
    val vendorCommand6 = byteArrayOf(0xAA.toByte(), 0x02, 0x00, 0x00, 0x01, 0x01)
    val vendorCommand7 = byteArrayOf(0xA0.toByte(), 0x00)
    val vendorCommand8 = byteArrayOf(0x91.toByte(), 0x02, 0x00, 0x00)
    /**
     * Three four-byte frames share lead byte 0xC1 and differ in bytes 1 to 3.
     */
    val vendorCommand9 = byteArrayOf(0xC1.toByte(), 0x01, 0x01, 0x01)
    val vendorCommand10 = byteArrayOf(0xC1.toByte(), 0x01, 0x06, 0x00)
    val vendorCommand11 = byteArrayOf(0xC1.toByte(), 0x00, 0x00, 0x00)
    val vendorCommand12 = byteArrayOf(0xAD.toByte(), 0x02)
    val vendorCommand13 = byteArrayOf(0xA2.toByte(), 0x00, 0x00, 0x01)
    val vendorCommand14 = byteArrayOf(0xD0.toByte(), 0x01)
    val vendorCommand15 = byteArrayOf(0xD0.toByte(), 0x00)
    /**
     * vendorCommand16 and vendorCommand18 hold the same bytes as the two frames that
     * ReadSportProtocol.write() builds.
     */
    val vendorCommand16 = byteArrayOf(0xA8.toByte(), 0x00)
    val vendorCommand17 = byteArrayOf(0xA8.toByte(), 0x04)
    val vendorCommand18 = byteArrayOf(0xD8.toByte(), 0x00)
    /**
     * The four 0x90 frames cover every combination of 0x00 and 0x01 in the second and third bytes.
     */
    val vendorCommand19 = byteArrayOf(0x90.toByte(), 0x01, 0x00)
    val vendorCommand20 = byteArrayOf(0x90.toByte(), 0x01, 0x01)
    val vendorCommand21 = byteArrayOf(0x90.toByte(), 0x00, 0x00)
    val vendorCommand22 = byteArrayOf(0x90.toByte(), 0x00, 0x01)
    /**
     * A single-byte frame, the only entry without a second byte.
     */
    val vendorCommand23 = byteArrayOf(0xD7.toByte())
    /**
     * Three values of the second byte (0x02, 0x01, 0x00) under lead byte 0xAE; the 0xE2 frames
     * below repeat the same pattern.
     */
    val vendorCommand24 = byteArrayOf(0xAE.toByte(), 0x02)
    val vendorCommand25 = byteArrayOf(0xAE.toByte(), 0x01)
    val vendorCommand26 = byteArrayOf(0xAE.toByte(), 0x00)
    val vendorCommand27 = byteArrayOf(0xAF.toByte(), 0x00)
    val vendorCommand28 = byteArrayOf(0xE2.toByte(), 0x02)
    val vendorCommand29 = byteArrayOf(0xE2.toByte(), 0x01)
    val vendorCommand30 = byteArrayOf(0xE2.toByte(), 0x00)
    val vendorCommand31 = byteArrayOf(0xB6.toByte(), 0x01)
    val vendorCommand32 = byteArrayOf(0xB6.toByte(), 0x00)
    val vendorCommand33 = byteArrayOf(0xB8.toByte(), 0x02)
    val vendorCommand34 = byteArrayOf(0xFC.toByte(), 0x00)
    val vendorCommand35 = byteArrayOf(0xBB.toByte(), 0x04, 0x02, 0x00)
    val vendorCommand36 = byteArrayOf(0xAC.toByte(), 0x00, 0x00, 0x02)
    /**
     * Five-byte frames that differ only in the last byte.
     */
    val vendorCommand37 = byteArrayOf(0xF4.toByte(), 0x00, 0x00, 0x00, 0x00)
    val vendorCommand38 = byteArrayOf(0xF4.toByte(), 0x00, 0x00, 0x00, 0x01)
    /**
     * The 0x80, 0x82 and 0x81 frames pair off by second byte, 0x01 or 0x02.
     */
    val vendorCommand39 = byteArrayOf(0x80.toByte(), 0x01, 0x02)
    val vendorCommand40 = byteArrayOf(0x80.toByte(), 0x02, 0x02)
    val vendorCommand41 = byteArrayOf(0x82.toByte(), 0x01)
    val vendorCommand42 = byteArrayOf(0x82.toByte(), 0x02)
    val vendorCommand43 = byteArrayOf(0x81.toByte(), 0x01)
    val vendorCommand44 = byteArrayOf(0x81.toByte(), 0x02)
    val vendorCommand45 = byteArrayOf(0xF1.toByte(), 0x20)
    val vendorCommand46 = byteArrayOf(0xF1.toByte(), 0x00)
    /**
     * Six 0x89 frames of three lengths. This one has six bytes. The next four have four bytes and
     * cover byte 2 as 0x01 or 0x02 and byte 3 as 0x00 or 0x01. vendorCommand52 has five bytes.
     */
    val vendorCommand47 = byteArrayOf(0x89.toByte(), 0x02, 0x02, 0x00, 0x00, 0x00)
    val vendorCommand48 = byteArrayOf(0x89.toByte(), 0x01, 0x01, 0x00)
    val vendorCommand49 = byteArrayOf(0x89.toByte(), 0x01, 0x01, 0x01)
    val vendorCommand50 = byteArrayOf(0x89.toByte(), 0x01, 0x02, 0x00)
    val vendorCommand51 = byteArrayOf(0x89.toByte(), 0x01, 0x02, 0x01)
    val vendorCommand52 = byteArrayOf(0x89.toByte(), 0x03, 0x02, 0x01, 0x01)
    /**
     * The only frame with lead byte 0xBD.
     */
    val vendorCommand53 = byteArrayOf(0xBD.toByte(), 0x02)
}
