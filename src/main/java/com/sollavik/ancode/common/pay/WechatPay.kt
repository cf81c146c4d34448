/*
 * Holds one shared WeChat SDK handle and the mini program user name, and launches the released
 * mini program at a given path to pay. initialize must run before pay, and it also sets the api
 * that WechatShare reads.
 */
package com.sollavik.ancode.common.pay

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatPay {

    private var appContext: Context? = null
    internal var api: IWXAPI? = null
    private var userName: String? = null

    fun initialize(context: Any, appId: String, userName: String) {
        // The cast throws if context is not an Android Context; keeping the application context
        // avoids holding an Activity.
        val ctx = (context as Context).applicationContext
        appContext = ctx
        val wxApi = WXAPIFactory.createWXAPI(ctx, appId, true)
        api = wxApi
        wxApi?.registerApp(appId)
        this.userName = userName
    }

    fun pay(path: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val req = WXLaunchMiniProgram.Req().apply {
            this.userName = this@WechatPay.userName
            this.path = path
            // Always opens the release build of the mini program.
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        // Nothing is sent if initialize has not run (api is still null); that, or a request WeChat
        // does not take, is reported through onFailure.
        val wxApi = api
        if (wxApi == null) {
            onFailure(IllegalStateException("WechatPay is not initialized"))
            return
        }
        if (!wxApi.sendReq(req)) {
            onFailure(IllegalStateException("Failed to launch WeChat mini program"))
        }
    }
}
