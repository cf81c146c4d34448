package com.sollavik.ancode.vm.notice

/**
 * 消息中心分类 Tab。
 *
 * @property noticeType 消息类型过滤字符；`null` 表示不过滤（全部）。
 */
enum class NoticeTab(val noticeType: Char?) {
    ALL(null),
    ANNOUNCEMENT('2'),
    MESSAGE('1');

    companion object {
        /**
         * Any out-of-range index, negative included, falls back to ALL.
         */
        fun of(index: Int): NoticeTab = entries.getOrElse(index) { ALL }
    }
}
