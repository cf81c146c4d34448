/*
 * Chooses where WechatShare sends an image: a chat or the timeline.
 */
package com.sollavik.ancode.common.pay

enum class WechatScene {
    /** 分享到聊天会话 */
    Session,
    /** 分享到朋友圈 */
    Timeline,
}
