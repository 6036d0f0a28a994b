// Stand-in for Expo's host glue (expo.modules), which is served only as Gradle/CMake sources: the
// React host, the package that exposes Expo modules to JavaScript, and the lifecycle hooks.
package expo.modules

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import com.facebook.react.BaseReactPackage
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.Module
import java.util.WeakHashMap

object ExpoReactHostFactory {
  fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>): ReactHost =
    ReactHost(context, packageList)
}

/** Gives JavaScript the modules of the app's ExpoModulesPackageList, one set a React context. */
class ExpoModulesPackage : BaseReactPackage() {
  private val modules = WeakHashMap<ReactApplicationContext, Map<String, Module>>()

  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? =
    modules.getOrPut(reactContext) {
      val appContext = AppContext(reactContext)
      @Suppress("UNCHECKED_CAST")
      val classes = Class.forName("expo.modules.ExpoModulesPackageList")
        .getMethod("getModulesList").invoke(null) as List<Class<out Module>>
      classes.map { it.getDeclaredConstructor().newInstance().also { module -> module.appContext = appContext } }
        .associateBy { it.name }
    }[name]
}

object ApplicationLifecycleDispatcher {
  /** The configuration that Expo's modules were last told of. */
  var configuration: Configuration? = null
    private set

  fun onApplicationCreate(application: Application) {
    check(ReactNativeApplicationEntryPoint.loadedFor === application) { "React Native is not loaded" }
  }

  fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    configuration = newConfig
  }
}

class ReactActivityDelegateWrapper(
  activity: ReactActivity,
  val isNewArchitectureEnabled: Boolean,
  private val delegate: ReactActivityDelegate,
) : ReactActivityDelegate(activity, delegate.mainComponentName) {
  override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)

  override fun onResume() = delegate.onResume()
}
