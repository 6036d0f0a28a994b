/*
 * Wraps the core React Native package so that every request passes through unchanged except the
 * text input view manager. That manager is swapped for one whose views block copying a private
 * draft. Module lookup, module info and view manager names are forwarded to the delegate.
 */
package expo.modules.denprivacy

import com.facebook.react.BaseReactPackage
import com.facebook.react.ViewManagerOnDemandReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.shell.MainReactPackage
import com.facebook.react.uimanager.ViewManager

class DenClipboardPackage(
  private val delegate: MainReactPackage
) : BaseReactPackage(), ViewManagerOnDemandReactPackage {
  override fun getModule(
    name: String,
    reactContext: ReactApplicationContext
  ): NativeModule? = delegate.getModule(name, reactContext)

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
    delegate.getReactModuleInfoProvider()

  override fun getViewManagerNames(
    reactContext: ReactApplicationContext
  ): Collection<String> = delegate.getViewManagerNames(reactContext)

  override fun createViewManager(
    reactContext: ReactApplicationContext,
    viewManagerName: String
  ): ViewManager<*, *>? {
    // This on-demand lookup by name and the eager list below both swap this manager, so either
    // path the host takes gets the guarded version.
    if (viewManagerName == "AndroidTextInput") {
      return DenClipboardTextInputManager()
    }
    return delegate.createViewManager(reactContext, viewManagerName)
  }

  /**
   * Keeps the delegate's list order and replaces any manager named "AndroidTextInput" with a new
   * guarded instance.
   */
  override fun createViewManagers(
    reactContext: ReactApplicationContext
  ): MutableList<ViewManager<*, *>> =
    @Suppress("UNCHECKED_CAST")
    (delegate.createViewManagers(reactContext) as MutableList<ViewManager<*, *>>).map { manager ->
      if (manager.name == "AndroidTextInput") {
        DenClipboardTextInputManager()
      } else {
        manager
      }
    }.toMutableList()
}
