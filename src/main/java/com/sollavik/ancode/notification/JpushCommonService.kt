package com.sollavik.ancode.notification

import cn.jpush.android.service.JCommonService

/**
 * 极光推送 SDK 的公共服务。
 */
class JpushCommonService : JCommonService()
