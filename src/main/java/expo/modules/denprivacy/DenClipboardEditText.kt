package expo.modules.denprivacy

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import com.facebook.react.R
import com.facebook.react.views.textinput.ReactEditText

/**
 * Native TextInput that blocks copy, cut and share of its text when its native id is
 * [PRIVATE_DRAFT_ID], so the draft is not written onto the shared clipboard.
 *
 * Context menu items, keyboard shortcuts, accessibility actions and IME context menu
 * actions are all intercepted; other behaviour is that of [ReactEditText].
 */
class DenClipboardEditText(context: Context) : ReactEditText(context) {
  /** Only views whose native id is [PRIVATE_DRAFT_ID] are guarded. */
  private fun guarded(): Boolean = getTag(R.id.view_tag_native_id) == PRIVATE_DRAFT_ID

  override fun onTextContextMenuItem(id: Int): Boolean {
    // Returning false skips the action, so nothing reaches the clipboard or share sheet; paste and
    // select-all still run.
    if (guarded() && exportsText(id)) return false
    return super.onTextContextMenuItem(id)
  }

  /**
   * Consuming Ctrl or Meta with C or X stops the default copy and cut; other shortcuts, including
   * paste, pass through.
   */
  override fun onKeyShortcut(keyCode: Int, event: KeyEvent): Boolean {
    if (
      guarded() &&
      (event.isCtrlPressed || event.isMetaPressed) &&
      (keyCode == KeyEvent.KEYCODE_C || keyCode == KeyEvent.KEYCODE_X)
    ) {
      return true
    }
    return super.onKeyShortcut(keyCode, event)
  }

  override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
    if (
      guarded() &&
      (action == AccessibilityNodeInfo.ACTION_COPY || action == AccessibilityNodeInfo.ACTION_CUT)
    ) {
      // Reports the action as not performed when a service invokes it despite its removal from the
      // node info.
      return false
    }
    return super.performAccessibilityAction(action, arguments)
  }

  override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
    super.onInitializeAccessibilityNodeInfo(info)
    if (guarded()) {
      // Hides copy and cut from accessibility services; performAccessibilityAction still blocks
      // them if requested anyway.
      info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COPY)
      info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CUT)
    }
  }

  override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
    // No base connection means no IME link, so there is nothing to wrap.
    val base = super.onCreateInputConnection(outAttrs) ?: return null
    return object : InputConnectionWrapper(base, false) {
      override fun performContextMenuAction(id: Int): Boolean {
        // guarded() is checked per call, so the native id is read when the action happens, not
        // when the connection was made.
        if (guarded() && exportsText(id)) return false
        return super.performContextMenuAction(id)
      }
    }
  }

  /**
   * Share counts as export because it sends the text out of the view.
   */
  private fun exportsText(id: Int): Boolean =
    id == android.R.id.copy || id == android.R.id.cut || id == android.R.id.shareText

  companion object {
    const val PRIVATE_DRAFT_ID = "den-chat-private-draft"
  }
}
