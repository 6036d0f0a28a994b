/*
 * Tests the clipboard guard on React Native's text input: an input whose nativeID is
 * PRIVATE_DRAFT_ID must keep its text off the clipboard and out of sharing along each route tried
 * (context menu, key shortcuts, accessibility, input connection), while paste and select-all still
 * work. Each input starts with its whole draft selected and the clipboard holding "before", so a
 * copy would change the clip and a paste replaces the draft. Inputs with another nativeID or none
 * copy as usual.
 */
package expo.modules.denprivacy

import ai.solvevik.app.MainApplication
import ai.solvevik.app.startApp
import android.content.ClipData
import android.content.ClipboardManager
import android.text.InputType
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction
import android.view.inputmethod.EditorInfo
import com.facebook.react.R
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.views.textinput.ReactEditText
import com.facebook.react.views.textinput.ReactTextInputManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DenClipboardTest {
  private val activity = startApp().get()
  private val host = (activity.application as MainApplication).reactHost
  private val clipboard = activity.getSystemService(ClipboardManager::class.java)!!

  /** A text input made as JavaScript makes it. */
  private fun create(lazyViewManagersEnabled: Boolean = true): ReactEditText =
    (host.getViewManager("AndroidTextInput", lazyViewManagersEnabled) as ReactTextInputManager)
      .createView(ThemedReactContext(activity))

  /** A text input with [nativeId], shown and holding "secret draft" all selected. */
  private fun input(nativeId: String?): ReactEditText {
    val input = create()
    // Stored as React Native keeps nativeID, a tag under view_tag_native_id; null means no
    // nativeID.
    input.setTag(R.id.view_tag_native_id, nativeId)
    activity.setContentView(input)
    input.requestFocus()
    input.setText("secret draft")
    input.selectAll()
    // Set after the text, so reading "before" later shows nothing was copied.
    clipboard.setPrimaryClip(ClipData.newPlainText(null, "before"))
    return input
  }

  private fun clip() = clipboard.primaryClip!!.getItemAt(0).text.toString()

  /**
   * A key-down with Ctrl held, as a hardware keyboard sends it.
   */
  private fun ctrl(keyCode: Int) = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, KeyEvent.META_CTRL_ON)

  @Test
  fun privateDraftKeepsItsTextOffTheClipboard() {
    val input = input(DenClipboardEditText.PRIVATE_DRAFT_ID)
    // false means the menu action was refused.
    assertFalse(input.onTextContextMenuItem(android.R.id.copy))
    assertFalse(input.onTextContextMenuItem(android.R.id.cut))
    assertFalse(input.onTextContextMenuItem(android.R.id.shareText))
    assertEquals("before", clip())
    assertEquals("secret draft", input.text.toString())
    // Share must not start a chooser or any other activity.
    assertNull(shadowOf(activity).nextStartedActivity)
    // Paste still works, replacing the selected draft with the clip.
    assertTrue(input.onTextContextMenuItem(android.R.id.paste))
    assertEquals("before", input.text.toString())
  }

  @Test
  fun otherInputsCopyAsUsual() {
    for (nativeId in listOf("den-chat-input", null)) {
      val input = input(nativeId)
      assertTrue(input.onTextContextMenuItem(android.R.id.copy))
      assertEquals("secret draft", clip())
    }
  }

  @Test
  fun privateDraftConsumesCopyAndCutShortcutsOnly() {
    val input = input(DenClipboardEditText.PRIVATE_DRAFT_ID)
    // true means consumed, so nothing else handles the copy.
    assertTrue(input.onKeyShortcut(KeyEvent.KEYCODE_C, ctrl(KeyEvent.KEYCODE_C)))
    // Meta instead of Ctrl must be caught too.
    val metaX = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X, 0, KeyEvent.META_META_ON)
    assertTrue(input.onKeyShortcut(KeyEvent.KEYCODE_X, metaX))
    assertEquals("before", clip())
    assertEquals("secret draft", input.text.toString())
    assertTrue(input.onKeyShortcut(KeyEvent.KEYCODE_V, ctrl(KeyEvent.KEYCODE_V)))
    assertEquals("before", input.text.toString())
  }

  @Test
  fun privateDraftRefusesAndHidesAccessibilityCopyAndCut() {
    val input = input(DenClipboardEditText.PRIVATE_DRAFT_ID)
    assertFalse(input.performAccessibilityAction(AccessibilityNodeInfo.ACTION_COPY, null))
    assertFalse(input.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CUT, null))
    assertEquals("before", clip())
    // Copy and cut must not even be offered to accessibility services; paste stays.
    val info = AccessibilityNodeInfo()
    input.onInitializeAccessibilityNodeInfo(info)
    assertFalse(info.actionList.contains(AccessibilityAction.ACTION_COPY))
    assertFalse(info.actionList.contains(AccessibilityAction.ACTION_CUT))
    assertTrue(info.actionList.contains(AccessibilityAction.ACTION_PASTE))
    val open = AccessibilityNodeInfo()
    // An input without nativeID still offers copy, so the hiding belongs to the private draft
    // alone.
    input(null).onInitializeAccessibilityNodeInfo(open)
    assertTrue(open.actionList.contains(AccessibilityAction.ACTION_COPY))
  }

  @Test
  fun privateDraftsInputConnectionRefusesExportsOnly() {
    val input = input(DenClipboardEditText.PRIVATE_DRAFT_ID)
    // The connection a keyboard app uses, a separate route to the same actions.
    val connection = input.onCreateInputConnection(EditorInfo())!!
    assertFalse(connection.performContextMenuAction(android.R.id.copy))
    assertFalse(connection.performContextMenuAction(android.R.id.cut))
    assertFalse(connection.performContextMenuAction(android.R.id.shareText))
    assertEquals("before", clip())
    // Collapsing the selection first lets the full length afterwards prove selectAll ran.
    input.setSelection(0)
    assertTrue(connection.performContextMenuAction(android.R.id.selectAll))
    assertEquals("secret draft".length, input.selectionEnd - input.selectionStart)
  }

  @Test
  fun eagerListSwapsTheTextInputToo() {
    // The eager path builds each package's whole list and picks the manager by name.
    val input = create(lazyViewManagersEnabled = false)
    assertTrue(input is DenClipboardEditText)
    // ReactEditText sets no return key or layout params, so the guard's own setup must give one
    // line, "done" and wrap-content width here too.
    assertEquals(0, input.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE)
    assertEquals("done", input.returnKeyType)
    assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, input.layoutParams.width)
  }
}
