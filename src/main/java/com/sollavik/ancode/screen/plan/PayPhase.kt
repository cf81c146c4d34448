/*
 * Lifecycle phases of a payment: choosing, awaiting confirmation, paid, expired.
 */
package com.sollavik.ancode.screen.plan

enum class PayPhase {
    /** 选择支付方式，可下单。*/
    SELECTING,
    WAITING,
    PAID,
    EXPIRED;
}
