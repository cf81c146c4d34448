/*
 * Declares a Koin module whose components are collected by scanning the iot package.
 */
package com.sollavik.ancode.feature.iot

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.sollavik.ancode.feature.iot")
class IotModule
