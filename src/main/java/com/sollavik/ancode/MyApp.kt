/*
 * Declares the Koin application root: its annotations bring in the config, network, auth, IoT,
 * permissions and map modules and scan com.sollavik.ancode for annotated components, while the
 * class body itself stays empty.
 */
package com.sollavik.ancode

import com.sollavik.ancode.common.ConfigModule
import com.sollavik.ancode.common.permissions.PermissionsModule
import com.sollavik.ancode.feature.auth.AuthModule
import com.sollavik.ancode.feature.iot.IotModule
import com.sollavik.ancode.feature.map.MapModule
import com.sollavik.ancode.network.NetworkModule

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.KoinApplication
import org.koin.core.annotation.Module

@KoinApplication
@Module(includes = [ConfigModule::class,NetworkModule::class,AuthModule::class,IotModule::class,PermissionsModule::class,MapModule::class])
@Configuration
@ComponentScan("com.sollavik.ancode")
class MyApp {
}
