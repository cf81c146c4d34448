// Stands in for miuix (top.yukonga.miuix.kmp.utils), which no registry serves: the press feedback kinds.
package top.yukonga.miuix.kmp.utils

enum class PressFeedbackType {
    None,
    Sink,
    Tilt,
}
