// Stand-in for React Native's com.facebook.react.bridge: the contexts that modules and views run in.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

interface NativeModule {
  val name: String
}

open class ReactContext(base: Context) : ContextWrapper(base) {
  /** The resumed activity that the host handed on. */
  var currentActivity: Activity? = null
    internal set
}

class ReactApplicationContext(context: Context) : ReactContext(context)
