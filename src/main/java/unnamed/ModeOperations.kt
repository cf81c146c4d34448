/*
 * ModeOperations picks its behaviour from an integer mode fixed at construction: modes 9 and 10
 * switch which argument the arithmetic helpers use, and modes 13 and 22 switch the string form.
 * The companion object turns strings and files into an ArchivePath and checks whether the process
 * runs in the foreground. setAtIndex evaluates the receiver and then the index in the same Scope2
 * before it writes into a mutable list or an ItemSource. compare treats two ModeState values as
 * equal when all five of their fields match.
 */
package unnamed

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.view.inputmethod.InputContentInfo
import java.io.File

class ModeOperations(val mode: Int) : ModeSwitch, BeginGate, ModeMath, ModeMath2, ModeListener, Comparer, Defaults2 {



    /**
     * The config argument is ignored and the mode is always 16, so none of the mode-specific
     * branches (9, 10, 13, 22) apply to instances built this way.
     */
    constructor(config: ModeConfig) : this(16) {

    }

    companion object {
        @JvmStatic
        fun fromString(s: String, flag: Boolean): ArchivePath {
            val slash = PathUtils.SLASH
            // The string is written into a fresh Buffer2, and PathUtils.toPath then converts that
            // buffer, with the flag passed through unchanged.
            val buffer = Buffer2()
            buffer.writeString(s)
            return PathUtils.toPath(buffer, flag)
        }
        @JvmStatic
        fun fromFile(file: File): ArchivePath {
            val separator = ArchivePath.SEPARATOR
            return fromString(file.toString(), false)
        }
        @JvmStatic
        fun isAppInForeground(): Boolean {
            val info = ActivityManager.RunningAppProcessInfo()
            // getMyMemoryState fills the given info object for the calling process, and only
            // IMPORTANCE_FOREGROUND counts as true, so merely visible or service importance
            // returns false.
            ActivityManager.getMyMemoryState(info)
            return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun onPowerStateChanged(powerManager: PowerManager) {
    }

    override fun commitContent(wrapper: TaggedWrapper, flags: Int, bundle: Bundle?): Boolean {
        var feature = bundle
        // When bit 1 of flags is set, read permission on the content is requested first, and a
        // failure returns false before any bundle is built.
        if (flags and 1 != 0) {
            try {
                ((wrapper.value as ContentHolder2).content as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                e.toString()
                return false
            }
            // The caller's bundle is copied rather than changed before the content info is added
            // under its key.
            feature = if (feature == null) {
                Bundle()
            } else {
                Bundle(feature)
            }
            feature!!.putParcelable(
                "EXTRA_INPUT_CONTENT_INFO",
                (wrapper.value as ContentHolder2).content as InputContentInfo
            )
        }
        // The clip is built but never delivered; the content is always reported as not handled.
        val holder = wrapper.value as ContentHolder2
        val description: ClipDescription = (holder.content as InputContentInfo).description
        val contentUri: Uri = (holder.content as InputContentInfo).contentUri
        ClipData(description, ClipData.Item(contentUri))
        (holder.content as InputContentInfo).description
        (holder.content as InputContentInfo).linkUri
        val extras = feature ?: Bundle.EMPTY
        return false
    }

    override fun divideByMode(scale: Double, x: Double, y: Double): Double {
        return when (mode) {
            // For example, with scale 2, x 6 and y 4, mode 10 gives 2.0 and any other mode gives
            // 3.0.
            10 -> y / scale
            else -> x / scale
        }
    }

    override fun negateOrPass(x: Double, y: Double): Double {
        return when (mode) {
            // In mode 9 this returns x negated, and in every other mode it returns y unchanged.
            9 -> -x
            else -> y
        }
    }

    // Assigns value at the evaluated index of a list or item source, merging with the old element when transform is given.
    suspend fun setAtIndex(
        receiver: Step,
        indexExpr: Step,
        value: JsObject,
        transform: (suspend (Scope2, JsObject, JsObject) -> JsObject)?,
        context: Scope2
    ): JsObject? {
        val target = receiver.evaluate(context)
        val index = indexExpr.evaluate(context)
        when (target) {
            is MutableList<*> -> {
                // A NaN or negative index is reported through Errors.fail and yields null, while a
                // fractional index is truncated by toInt, so 2.7 writes slot 2.
                val number = context.toNumber(index) as Number
                if (number.toDouble().isNaN()) {
                    Errors.fail(number, "Unexpected index: ")
                    return null
                }
                val normalizedIndex = number.toInt()
                val list = target as MutableList<JsObject>
                if (normalizedIndex < 0) {
                    Errors.fail(number, "Unexpected index: ")
                    return null
                }
                // The list is padded with UndefinedValue up to the index, so a list of size 1
                // written at index 3 gains three entries and ends at size 4.
                while (list.size <= normalizedIndex) {
                    list += UndefinedValue.INSTANCE
                }
                val old = list[normalizedIndex]
                // transform merges only with an element that already exists and is defined;
                // otherwise the plain value is stored.
                if (old is UndefinedValue || transform == null) {
                    list[normalizedIndex] = value
                } else {
                    list[normalizedIndex] = transform(context, old, value)
                }
                return list[normalizedIndex]
            }
            is ItemSource -> {
                // transform is used only when has reports the index as present, and the result is
                // read back through get, so the caller sees what the source actually stored.
                val accepted = target.has(index, context)
                if (accepted && transform != null) {
                    val old = target.get(index, context)
                    val updated = transform(context, old, value)
                    target.set(index, updated, context)
                } else {
                    target.set(index, value, context)
                }
                return target.get(index, context)
            }
            else -> throw IllegalStateException("Can't assign '$value' by index ($index)")
        }
    }

    override fun compare(o1: Any?, o2: Any?): Boolean {
        o1 as ModeState?
        o2 as ModeState?

        return when {
            // Two nulls are equal and exactly one null is unequal; after that, the first field
            // that differs decides the result.
            o1 == null || o2 == null -> o1 == null == (o2 == null)
            o1.mode != o2.mode -> false
            o1.value != o2.value -> false
            o1.flagOne != o2.flagOne -> false
            o1.flagTwo != o2.flagTwo -> false
            o1.flagThree != o2.flagThree -> false
            else -> true
        }
    }

    override fun divideReversed(scale: Double, x: Double, y: Double): Double {
        return when (mode) {
            // This mirrors divideByMode: mode 10 divides x and every other mode divides y.
            10 -> x / scale
            else -> y / scale
        }
    }

    override fun signum(x: Double, y: Double): Double {
        return when (mode) {
            // The result depends only on the mode, never on x or y.
            9 -> -1.0
            else -> 1.0
        }
    }
    fun containsText(sequence: CharSequence): Boolean {
        return false
    }
    override fun negateFirst(x: Double, y: Double): Double {
        return when (mode) {
            // In mode 9 this returns y negated, and in every other mode it returns x.
            9 -> -y
            else -> x
        }
    }
    override fun toString(): String {
        return when (mode) {
            13 -> {
                // The hash code is printed in hexadecimal, followed by a type name in angle
                // brackets.
                val int = hashCode().toString(16)
                "CreationExtras.Key@$int<" + y87::class.simpleName + ">"
            }
            22 -> {
                val int = hashCode().toString(16)
                "CreationExtras.Key@$int<" + String::class.simpleName + ">"
            }

            else -> super.toString()
        }
    }
}
