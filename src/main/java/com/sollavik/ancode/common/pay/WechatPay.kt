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
        // Throws ClassCastException if context is not a Context. The application context is kept
        // so this singleton never holds on to an Activity.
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
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        // Nothing is sent if initialize has not run, because api is still null.
        api?.sendReq(req)
    }
}
