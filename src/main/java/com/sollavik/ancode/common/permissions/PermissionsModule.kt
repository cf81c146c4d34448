/*
 * Koin module for the permissions package, declared as an annotated interface with no members.
 */
package com.sollavik.ancode.common.permissions

import org.koin.core.annotation.Module

@Module
interface PermissionsModule
