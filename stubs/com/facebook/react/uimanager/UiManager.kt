// Stand-in for React Native's com.facebook.react.uimanager: view managers and their themed context.
package com.facebook.react.uimanager

import android.content.Context
import android.view.View
import com.facebook.react.bridge.ReactContext

/** A view's context: [base] is the activity that shows it. */
class ThemedReactContext(base: Context) : ReactContext(base)

abstract class ViewManager<T : View, C> {
  abstract val name: String

  protected abstract fun createViewInstance(context: ThemedReactContext): T

  /** What the host calls when JavaScript creates a view of this manager. */
  fun createView(context: ThemedReactContext): T = createViewInstance(context)
}
