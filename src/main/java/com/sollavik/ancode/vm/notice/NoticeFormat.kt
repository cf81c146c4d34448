/*
 * Turns raw notice fields into display text: a plain-text preview with Markdown removed, a compact
 * publish time and an unread badge label. Each function is pure and depends only on its arguments.
 */
package com.sollavik.ancode.vm.notice

import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * The lazy match removes two fenced blocks separately instead of as one span that includes the
 * text between them.
 */
private val CODE_BLOCK_REGEX = Regex("```[\\s\\S]*?```")
/**
 * This runs before LINK_REGEX because image syntax contains link syntax and would otherwise leave
 * its alt text behind.
 */
private val IMAGE_REGEX = Regex("!\\[[^\\]]*]\\([^)]*\\)")
/**
 * Group 1 keeps the visible link text and drops the target.
 */
private val LINK_REGEX = Regex("\\[([^\\]]*)]\\([^)]*\\)")
private val HEADING_REGEX = Regex("^\\s{0,3}#{1,6}\\s*", RegexOption.MULTILINE)
private val QUOTE_REGEX = Regex("^\\s{0,3}>\\s?", RegexOption.MULTILINE)
private val BULLET_REGEX = Regex("^\\s{0,3}[-*+]\\s+", RegexOption.MULTILINE)
private val EMPHASIS_REGEX = Regex("\\*\\*|__|~~|`")
private val WHITESPACE_REGEX = Regex("\\s+")

/** 默认消息预览最多展示的字符数。 */
internal const val DEFAULT_PREVIEW_CHARS = 80

/****************************************
 * 功能说明：生成消息预览文本：去除代码块、图片、链接、标题、引用、列表符号与强调等
 *         Markdown 标记，合并空白后取前 [maxChars] 个字符，超出加省略号。
 *
 * 参数说明：
 *   content - Markdown 原文。
 *   maxChars - 预览最多字符数；非正数返回空串。
 *
 * 返回值：规整后的预览文本。
 ****************************************/
internal fun noticePreview(content: String, maxChars: Int = DEFAULT_PREVIEW_CHARS): String {
    // Order matters: code blocks go first so nothing inside them survives. Example: "#
    // Title\n**Hi** [doc](x)" loses "# ", keeps "doc", drops "**" and collapses the newline,
    // giving "Title Hi doc".
    val text = content
        .replace(CODE_BLOCK_REGEX, " ")
        .replace(IMAGE_REGEX, " ")
        .replace(LINK_REGEX, "$1")
        .replace(HEADING_REGEX, "")
        .replace(QUOTE_REGEX, "")
        .replace(BULLET_REGEX, "")
        .replace(EMPHASIS_REGEX, "")
        .replace(WHITESPACE_REGEX, " ")
        .trim()
    if (maxChars <= 0) return ""
    // With maxChars 6, "Hello world" takes "Hello ", trims it to "Hello" and returns "Hello…".
    return if (text.length <= maxChars) text else text.take(maxChars).trimEnd() + "…"
}

/****************************************
 * 功能说明：将发布时间原文转成紧凑展示类型：日期时间间的 'T' 改空格，
 *         去掉 '.' 与 '+' 之后的部分；空串返回 null。
 *
 * 参数说明：
 *   raw - 发布时间原文。
 *
 * 返回值：展示用的时间字符串；无有效时间返回 null。
 ****************************************/
internal fun noticePublishTimeText(raw: String?): String? {
    val text = raw?.trim().orEmpty()
    if (text.isEmpty()) return null
    // Every 'T' becomes a space, and the text is then cut at the first '.' and the first '+'. This
    // drops fractional seconds and a plus-sign offset.
    return text.replace('T', ' ').substringBefore('.').substringBefore('+')
}

/****************************************
 * 功能说明：未读角标展示文本：0 隐藏、超过 99 显示 "99+"。
 *
 * 参数说明：
 *   count - 未读数量。
 *
 * 返回值：角标文本；无需展示返回空串。
 ****************************************/
internal fun noticeBadgeText(count: Long): String {
    if (count <= 0L) return ""
    // For example, 150 gives "99+", while 0 or a negative count gives an empty string.
    if (count > 99L) return "99+"
    return count.toString()
}
