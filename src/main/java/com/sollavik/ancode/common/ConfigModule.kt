/*
 * Marks ConfigModule as a Koin module; the class declares no definitions.
 */
package com.sollavik.ancode.common

import org.koin.core.annotation.Module

@Module
class ConfigModule
