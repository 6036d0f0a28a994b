// Stand-in for React Native's host (com.facebook.react), which can't run here: it loads the JS
// engine and native libraries. It starts a ReactApplicationContext for the app and resolves native
// modules and view managers by name, the way JavaScript asks for them.
package com.facebook.react

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.uimanager.ViewManager

interface ReactApplication {
  val reactHost: ReactHost
}

class ReactHost(private val context: Context, val packages: List<ReactPackage>) {
  var currentReactContext: ReactApplicationContext? = null
    private set

  private val reactContext: ReactApplicationContext
    get() = checkNotNull(currentReactContext) { "ReactHost is not started" }

  fun start() {
    if (currentReactContext == null) currentReactContext = ReactApplicationContext(context.applicationContext)
  }

  fun onHostResume(activity: Activity) {
    reactContext.currentActivity = activity
  }

  /** The native module that JavaScript asks for by [name]. */
  fun getNativeModule(name: String): NativeModule? =
    packages.filterIsInstance<BaseReactPackage>().firstNotNullOfOrNull { it.getModule(name, reactContext) }

  /** The view manager of [name]: on demand where a package offers it, else from the eager lists. */
  fun getViewManager(name: String, lazyViewManagersEnabled: Boolean = true): ViewManager<*, *>? =
    packages.firstNotNullOfOrNull { reactPackage ->
      if (lazyViewManagersEnabled && reactPackage is ViewManagerOnDemandReactPackage) {
        reactPackage.createViewManager(reactContext, name)
      } else {
        reactPackage.createViewManagers(reactContext).find { it.name == name }
      }
    }
}

interface ReactPackage {
  fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>>
}

abstract class BaseReactPackage : ReactPackage {
  abstract fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule?

  open fun getReactModuleInfoProvider(): ReactModuleInfoProvider = object : ReactModuleInfoProvider {}

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}

interface ViewManagerOnDemandReactPackage {
  fun getViewManagerNames(reactContext: ReactApplicationContext): Collection<String>

  fun createViewManager(reactContext: ReactApplicationContext, viewManagerName: String): ViewManager<*, *>?
}

open class ReactActivityDelegate(val activity: ReactActivity, val mainComponentName: String?) {
  private val reactHost: ReactHost
    get() = (activity.application as ReactApplication).reactHost

  /** Starts the host and shows the root view of [mainComponentName], tagged with its name. */
  open fun onCreate(savedInstanceState: Bundle?) {
    reactHost.start()
    activity.setContentView(FrameLayout(activity).apply { tag = mainComponentName })
  }

  open fun onResume() {
    reactHost.onHostResume(activity)
  }
}

object ReactNativeApplicationEntryPoint {
  /** The context React Native was last loaded for. */
  var loadedFor: Context? = null
    private set

  fun loadReactNative(context: Context) {
    loadedFor = context
  }
}

object R {
  object id {
    /** React Native keeps a view's nativeID as a tag under this id. */
    const val view_tag_native_id = 0x7f0b0000
  }
}
