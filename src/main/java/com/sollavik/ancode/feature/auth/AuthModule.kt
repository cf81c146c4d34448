package com.sollavik.ancode.feature.auth

import org.koin.core.annotation.Module

/**
 * Auth 模块 Koin 定义。
 */
@Module
class AuthModule
