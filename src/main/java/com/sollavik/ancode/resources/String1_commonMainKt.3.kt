/*
 * Declares internal string handles, each typed a18, for the ble, blood, bluetooth, bp, calendar,
 * cancel, change and chat groups as extension properties on Res.string. Every property delegates
 * to kotlin.lazy, whose initializer is a StringKeyAccessorA, StringProvider1 or StringResourceSet1
 * built with an integer. A delegated extension property keeps one top-level delegate, so the
 * cached value is shared by every Res.string receiver. Names run in alphabetical order, each class
 * covers one unbroken run of them, and the integers rise within each class.
 */
package com.sollavik.ancode.resources

import kotlin.lazy

import unnamed.StringKeyAccessorA
import unnamed.StringProvider1
import unnamed.StringResourceSet1
import unnamed.a18

// Each string resource is created once, on first access, and exposed as an extension on Res.string.
internal val Res.string.ble_scan_ready_hint: a18 by
    lazy(StringKeyAccessorA(22))

/**
 * Reading ble_scan_start_hint for the first time runs StringKeyAccessorA(24), and later reads
 * return that same a18 without calling the initializer again.
 */
internal val Res.string.ble_scan_start_hint: a18 by
    lazy(StringKeyAccessorA(24))

internal val Res.string.ble_scan_start_prompt: a18 by
    lazy(StringKeyAccessorA(25))

internal val Res.string.ble_scan_title: a18 by
    lazy(StringKeyAccessorA(26))

internal val Res.string.ble_scanning: a18 by
    lazy(StringKeyAccessorA(27))

internal val Res.string.ble_scanning_nearby: a18 by
    lazy(StringKeyAccessorA(28))

internal val Res.string.ble_search: a18 by
    lazy(StringKeyAccessorA(29))

/**
 * The initializer class switches to StringProvider1 here and its integers start again at 0, and 0
 * also appears with StringResourceSet1 below, so keep the class and the integer together when
 * adding or moving an entry.
 */
internal val Res.string.ble_session_closed: a18 by
    lazy(StringProvider1(0))

internal val Res.string.ble_signal_label: a18 by
    lazy(StringProvider1(2))

internal val Res.string.ble_start_scan: a18 by
    lazy(StringProvider1(3))

internal val Res.string.ble_status_overview: a18 by
    lazy(StringProvider1(4))

internal val Res.string.ble_tab_all: a18 by
    lazy(StringProvider1(6))

internal val Res.string.ble_total_count: a18 by
    lazy(StringProvider1(7))

internal val Res.string.ble_unknown_device: a18 by
    lazy(StringProvider1(8))

internal val Res.string.blood_glucose: a18 by
    lazy(StringProvider1(9))

internal val Res.string.blood_oxygen: a18 by
    lazy(StringProvider1(10))

internal val Res.string.blood_pressure: a18 by
    lazy(StringProvider1(11))

internal val Res.string.blood_pressure_detail_load_failed: a18 by
    lazy(StringProvider1(13))

internal val Res.string.bluetooth_off: a18 by
    lazy(StringProvider1(14))

internal val Res.string.bluetooth_off_description: a18 by
    lazy(StringProvider1(15))

internal val Res.string.bluetooth_on: a18 by
    lazy(StringProvider1(16))

internal val Res.string.body_temperature: a18 by
    lazy(StringProvider1(18))

internal val Res.string.bound_devices_count: a18 by
    lazy(StringProvider1(19))

internal val Res.string.bp_private_description: a18 by
    lazy(StringProvider1(20))

internal val Res.string.bp_private_mode: a18 by
    lazy(StringProvider1(21))

internal val Res.string.bp_private_target: a18 by
    lazy(StringProvider1(22))

internal val Res.string.bp_private_title: a18 by
    lazy(StringProvider1(24))

internal val Res.string.bp_target_note: a18 by
    lazy(StringProvider1(25))

internal val Res.string.bside_management: a18 by
    lazy(StringProvider1(26))

internal val Res.string.calendar_day_caption: a18 by
    lazy(StringProvider1(27))

internal val Res.string.calendar_month_caption: a18 by
    lazy(StringProvider1(28))

/**
 * StringResourceSet1 takes over from calendar_month_cell onward, and its integers skip 4, 11, 15
 * and 23 in this file.
 */
internal val Res.string.calendar_month_cell: a18 by
    lazy(StringResourceSet1(0))

internal val Res.string.calendar_range_caption: a18 by
    lazy(StringResourceSet1(1))

internal val Res.string.calendar_scope_day: a18 by
    lazy(StringResourceSet1(2))

internal val Res.string.calendar_scope_month: a18 by
    lazy(StringResourceSet1(3))

internal val Res.string.calendar_scope_week: a18 by
    lazy(StringResourceSet1(5))

internal val Res.string.calendar_title: a18 by
    lazy(StringResourceSet1(6))

internal val Res.string.calendar_today: a18 by
    lazy(StringResourceSet1(7))

internal val Res.string.calories: a18 by
    lazy(StringResourceSet1(8))

internal val Res.string.camera: a18 by
    lazy(StringResourceSet1(9))

internal val Res.string.cancel: a18 by
    lazy(StringResourceSet1(10))

/**
 * lazy uses its synchronized default mode, so if two threads read a property like this one for the
 * first time at once, the initializer still runs once and both get the same a18.
 */
internal val Res.string.cancel_order_confirm: a18 by
    lazy(StringResourceSet1(12))

internal val Res.string.cancel_order_title: a18 by
    lazy(StringResourceSet1(13))

internal val Res.string.cancelling_order: a18 by
    lazy(StringResourceSet1(14))

internal val Res.string.cashier: a18 by
    lazy(StringResourceSet1(16))

internal val Res.string.change_avatar: a18 by
    lazy(StringResourceSet1(17))

internal val Res.string.change_password_heading: a18 by
    lazy(StringResourceSet1(18))

internal val Res.string.change_password_title: a18 by
    lazy(StringResourceSet1(19))

internal val Res.string.chat_attachment_type_conflict: a18 by
    lazy(StringResourceSet1(20))

internal val Res.string.chat_attachment_upload_failed: a18 by
    lazy(StringResourceSet1(21))

internal val Res.string.chat_collapse_thinking: a18 by
    lazy(StringResourceSet1(22))

/**
 * If an initializer throws, lazy stores nothing, so the next read of that property calls the
 * initializer again instead of returning a cached failure.
 */
internal val Res.string.chat_conversation_delete_failed: a18 by
    lazy(StringResourceSet1(24))
