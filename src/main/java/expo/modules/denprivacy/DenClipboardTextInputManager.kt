/*
 * Text input view manager that creates DenClipboardEditText views, set up with the single-line,
 * done-key, wrap-content defaults applied below.
 */
package expo.modules.denprivacy

import android.text.InputType
import android.view.ViewGroup
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.views.textinput.ReactEditText
import com.facebook.react.views.textinput.ReactTextInputManager

class DenClipboardTextInputManager : ReactTextInputManager() {
  override fun createViewInstance(context: ThemedReactContext): ReactEditText {
    // Only the view class differs from the base manager; the copy guard applies only when the
    // view's native id is the private draft id.
    val input = DenClipboardEditText(context)
    // Match RN's AndroidTextInput defaults: single line, "done" return key, wrap content.
    input.inputType = input.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE.inv()
    input.returnKeyType = "done"
    input.layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    return input
  }
}
