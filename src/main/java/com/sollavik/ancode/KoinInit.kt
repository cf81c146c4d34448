package com.sollavik.ancode

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

/** Starts Koin with the app's root module (MyApp: the included modules and the scanned definitions). */
fun initKoin(config: KoinApplication.() -> Unit): KoinApplication = startKoin {
    config()
    modules(MyApp().module())
}
