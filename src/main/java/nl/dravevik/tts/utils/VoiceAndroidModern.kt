/*
 * Wraps an Android text-to-speech Voice together with a default flag and derives display strings
 * from the voice locale once, at construction. Instances can be written to a Parcel and rebuilt
 * from one. Equality and hashing depend on the wrapped voice only.
 */
package nl.dravevik.tts.utils

import android.os.Parcel
import android.os.Parcelable
import android.speech.tts.Voice

import java.io.Serializable

class VoiceAndroidModern(
    val androidVoice: Voice,
    val isDefault: Boolean,
) : Parcelable, Serializable {

    val displayName = androidVoice.locale.displayName
    val isOnline = androidVoice.isNetworkConnectionRequired
    val languageTag = androidVoice.locale.toLanguageTag()
    val language = androidVoice.locale.displayLanguage
    val region = androidVoice.locale.displayCountry

    override fun describeContents() = 0

    /**
     * isDefault is ignored, so two wrappers of the same voice with different flags are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is VoiceAndroidModern) {
            other.androidVoice == this.androidVoice
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return androidVoice.hashCode()
    }

    override fun toString(): String {
        return "VoiceAndroidModern(name=$displayName, isDefault=$isDefault, isOnline=$isOnline, languageTag=$languageTag, language=$language, region=$region, androidVoice=$androidVoice)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order, voice first and then one byte for isDefault, must match the read order
        // in createFromParcel.
        androidVoice.writeToParcel(parcel, flags)
        parcel.writeByte(if (isDefault) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VoiceAndroidModern> {
        override fun createFromParcel(parcel: Parcel): VoiceAndroidModern {
            return VoiceAndroidModern(
                Voice.CREATOR.createFromParcel(parcel),
                parcel.readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<VoiceAndroidModern?> {
            return arrayOfNulls(size)
        }
    }
}
