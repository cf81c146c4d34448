/*
 * Lets a WechatPay payment start from a path alone by passing two empty lambdas.
 */
package com.sollavik.ancode.utils

import com.sollavik.ancode.common.pay.WechatPay

fun WechatPay.pay(path: String){
    pay(path, {}, {})
}
