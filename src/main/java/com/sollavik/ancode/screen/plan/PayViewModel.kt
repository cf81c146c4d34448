package com.sollavik.ancode.screen.plan

/**
 * Default methodId for a new PayState, so WeChat is preselected.
 */
const val METHOD_WECHAT = "wechat"
