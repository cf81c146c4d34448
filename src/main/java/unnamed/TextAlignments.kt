package unnamed

import android.text.Layout

object TextAlignments {
    val leftAlignment: Layout.Alignment
    val rightAlignment: Layout.Alignment

    init {
        // Looked up by name; falls back to ALIGN_NORMAL when a constant is absent
        var left = Layout.Alignment.ALIGN_NORMAL
        var right = Layout.Alignment.ALIGN_NORMAL
        for (a in Layout.Alignment.values()) {
            if (a.name == "ALIGN_LEFT") {
                left = a
            } else if (a.name == "ALIGN_RIGHT") {
                right = a
            }
        }
        // Both values are fixed once, when the object is first initialized.
        leftAlignment = left
        rightAlignment = right
    }
}
