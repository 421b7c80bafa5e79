/*
 * Registers the bridge with React Native. createNativeModules returns a fresh list holding one
 * MelrivoZendeskModule bound to the given context, and no view managers are supplied.
 */
package com.lanvetro

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class MelrivoZendeskPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        val modules = mutableListOf<NativeModule>()

        modules.add(MelrivoZendeskModule(reactContext))

        return modules
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()

}
