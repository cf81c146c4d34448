/*
 * Shares PNG bytes as a WeChat image message to a chat or the timeline, and reports the outcome
 * through a callback. It uses the api that WechatPay.initialize sets. Before sending, it registers
 * the callback with WechatShareResultManager under a fresh transaction id. That manager then
 * delivers either the later WeChat response or an immediate failure when sending is refused.
 */
package com.sollavik.ancode.common.pay

import android.graphics.BitmapFactory
import android.util.Log
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import java.util.UUID

object WechatShare {

    fun isAvailable(): Boolean {
        val api = WechatPay.api ?: return false
        return api.isWXAppInstalled
    }

    /**
     * 分享 PNG 图片到微信（聊天会话或朋友圈）。
     *
     * @param imagePng 待分享的完整图片字节（PNG）
     * @param scene    分享场景
     */
    fun shareImage(
        imagePng: ByteArray,
        scene: WechatScene,
        onResult: (WechatShareResult) -> Unit,
    ) {
        val api = WechatPay.api
        // Local failures report errCode -1: the api is missing, WeChat is not installed, or the
        // bytes are empty. Here onResult is called directly, not through the manager.
        if (api == null || !isAvailable() || imagePng.isEmpty()) {
            Log.d(
                "WechatShare",
                "not available: apiNull=${api == null}, installed=${api?.isWXAppInstalled}, pngBytes=${imagePng.size}",
            )
            onResult(WechatShareResult.Failed(errCode = -1))
            return
        }

        val msg = WXMediaMessage(WXImageObject(imagePng)).apply {
            title = "家庭组邀请"
            description = "扫描二维码加入家庭组"
            // If the bytes do not decode to a bitmap, the message goes out without a thumbnail.
            val bmp = BitmapFactory.decodeByteArray(imagePng, 0, imagePng.size)
            if (bmp != null) {
                setThumbImage(bmp)
                bmp.recycle()
            }
        }

        // A fresh id per share, such as family-invite-<uuid>, ties the later response to this
        // onResult.
        val txId = "family-invite-${UUID.randomUUID()}"
        val req = SendMessageToWX.Req().apply {
            transaction = txId
            this.message = msg
            this.scene = when (scene) {
                WechatScene.Session -> SendMessageToWX.Req.WXSceneSession
                WechatScene.Timeline -> SendMessageToWX.Req.WXSceneTimeline
            }
        }

        // 先注册回调，再发送
        WechatShareResultManager.register(txId, onResult)
        // The callback is registered first, so even an early response finds it waiting.
        val sent = api.sendReq(req)
        // 记录发起时的关键信息
        Log.d(
            "WechatShare",
            "sendReq=$sent, installed=${api.isWXAppInstalled}, support=${api.wxAppSupportAPI}, " +
                "checkArgs=${req.checkArgs()}, pngBytes=${imagePng.size}, thumbBytes=${msg.thumbData?.size}",
        )
        // A refused send reports -2 through onResponse, which also removes the registration, so
        // the callback runs once.
        if (!sent) {
            // sendReq 直接返回失败时，主动通知失败
            WechatShareResultManager.onResponse(txId, WechatShareResult.Failed(errCode = -2))
        }
    }
}
