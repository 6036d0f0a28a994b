// Stand-in for Expo's module runtime (expo.modules.kotlin): the context a module runs in, and the
// promise that an async function settles.
package expo.modules.kotlin

import android.app.Activity
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.exception.CodedException

interface ActivityProvider {
  val currentActivity: Activity?
}

class AppContext(val reactContext: ReactApplicationContext?) {
  val activityProvider: ActivityProvider? = object : ActivityProvider {
    override val currentActivity: Activity?
      get() = reactContext?.currentActivity
  }
}

class Promise {
  private var settled = false
  private var value: Any? = null
  private var error: CodedException? = null

  fun resolve(value: Any?) = settle { this.value = value }

  fun reject(exception: CodedException) = settle { error = exception }

  private fun settle(block: () -> Unit) {
    check(!settled) { "promise is already settled" }
    settled = true
    block()
  }

  /** What JavaScript's await gives: the value, or the rejection thrown. */
  fun await(): Any? {
    check(settled) { "promise is not settled" }
    error?.let { throw it }
    return value
  }
}
