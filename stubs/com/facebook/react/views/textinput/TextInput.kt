// Stand-in for React Native's text input (com.facebook.react.views.textinput).
package com.facebook.react.views.textinput

import android.content.Context
import android.widget.EditText
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager

open class ReactEditText(context: Context) : EditText(context) {
  /** The return key that JavaScript names, such as "done". */
  var returnKeyType: String? = null
}

open class ReactTextInputManager : ViewManager<ReactEditText, Any?>() {
  override val name: String = "AndroidTextInput"

  override fun createViewInstance(context: ThemedReactContext): ReactEditText = ReactEditText(context)
}
