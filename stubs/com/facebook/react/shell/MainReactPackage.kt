// Stand-in for React Native's core package (com.facebook.react.shell): of its view managers, the text
// input, the one this app replaces.
package com.facebook.react.shell

import com.facebook.react.BaseReactPackage
import com.facebook.react.ViewManagerOnDemandReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.views.textinput.ReactTextInputManager

/**
 * Only a text input manager and no modules, unlike React Native's, which supplies many of both.
 */
class MainReactPackage : BaseReactPackage(), ViewManagerOnDemandReactPackage {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? = null

  override fun getViewManagerNames(reactContext: ReactApplicationContext): Collection<String> =
    listOf(TEXT_INPUT)

  override fun createViewManager(reactContext: ReactApplicationContext, viewManagerName: String): ViewManager<*, *>? =
    if (viewManagerName == TEXT_INPUT) ReactTextInputManager() else null

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
    mutableListOf(ReactTextInputManager())

  private companion object {
    const val TEXT_INPUT = "AndroidTextInput"
  }
}
