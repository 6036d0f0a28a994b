/*
 * Tests start-up and back handling under Robolectric, launching through the manifest's launch
 * intent so the classes are those Android would pick. startApp and setSdk are shared with the
 * other test classes; setSdk rewrites a static field, so callers save the level per instance and
 * restore it after each test.
 */
package ai.solvevik.app

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.view.ViewGroup
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.common.assets.ReactFontManager
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.shell.MainReactPackage
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.denprivacy.DenClipboardPackage
import expo.modules.denprivacy.DenClipboardTextInputManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** Starts the app as Android does: the manifest's application, then its launcher activity. */
fun startApp(): ActivityController<MainActivity> {
  val app = RuntimeEnvironment.getApplication()
  val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
  @Suppress("UNCHECKED_CAST")
  val activity = Class.forName(launch.component!!.className) as Class<MainActivity>
  // setup() runs create through resume and visible, so callers get a resumed activity with its
  // window attached.
  return Robolectric.buildActivity(activity, launch).setup()
}

/** Sets Build.VERSION.SDK_INT, as a device of that API level reports it. */
fun setSdk(level: Int) = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)

@RunWith(RobolectricTestRunner::class)
class AppTest {
  private val sdk = Build.VERSION.SDK_INT

  @After
  fun restoreSdk() = setSdk(sdk)

  // The app starts at the default level; only the back press sees the given level.
  private fun backPressedOn(level: Int): MainActivity {
    val activity = startApp().get()
    setSdk(level)
    activity.onBackPressed()
    return activity
  }

  @Test
  fun startsTheAppFromTheManifest() {
    val activity = startApp().get()
    val app = activity.application as MainApplication
    // Every family here must be registered at start-up; the lookup gives null only for an unknown
    // family, whatever the style.
    val fonts = listOf("Fraunces", "SourceSans3", "AtkinsonHyperlegible", "Lexend", "Lora", "NunitoSans",
      "Baloo2", "PlusJakartaSans", "Inter", "JetBrainsMono", "IBMPlexMono")
    val registered = fonts.filter { ReactFontManager.getInstance().getTypeface(it, Typeface.BOLD) != null }
    // The content view's first child is the delegate's root view, tagged with the main component
    // name.
    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    val theme = ReflectionHelpers.callInstanceMethod<Int>(activity, "getThemeResId")
    println("Started ${app.javaClass.name} and ${activity.javaClass.name} (resumed: ${ReflectionHelpers.callInstanceMethod<Boolean>(activity, "isResumed")}); " +
      "fonts: $registered; release level: ${DefaultNewArchitectureEntryPoint.releaseLevel}; " +
      "theme: ${activity.resources.getResourceEntryName(theme)}; root view of \"${root.tag}\"")

    assertEquals(fonts, registered)
    assertEquals(ReleaseLevel.STABLE, DefaultNewArchitectureEntryPoint.releaseLevel)
    assertEquals(app.applicationInfo.theme, theme)
    assertEquals("main", root.tag)
    // Resuming must have handed this activity to the host's React context.
    assertSame(activity, app.reactHost.currentReactContext!!.currentActivity)
    val landscape = Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
    app.onConfigurationChanged(landscape)
    // assertSame: the dispatcher must receive this very object, not an equal copy.
    assertSame(landscape, ApplicationLifecycleDispatcher.configuration)
  }

  @Test
  fun reactHostPutsTheClipboardGuardInMainReactPackagesPlace() {
    val host = (startApp().get().application as MainApplication).reactHost
    // The index comes from the autolinked list, wherever autolinking puts the core package.
    val index = com.facebook.react.PackageList(RuntimeEnvironment.getApplication()).packages
      .indexOfFirst { it is MainReactPackage }
    // The guard must take that exact slot, and the core package must be gone.
    assertTrue(host.packages[index] is DenClipboardPackage)
    assertFalse(host.packages.any { it is MainReactPackage })
    // So the text input resolves to the guard's manager, and no other core name resolves.
    assertTrue(host.getViewManager("AndroidTextInput") is DenClipboardTextInputManager)
    assertNull(host.getViewManager("RCTView"))
  }

  @Test
  fun backMovesTheTaskBackOnApi30AndBelow() {
    val activity = backPressedOn(Build.VERSION_CODES.R)
    // On API 30 the activity survives and its task goes to the back.
    assertFalse(activity.isFinishing)
    assertTrue(shadowOf(activity).isTaskMovedToBack)
  }

  @Test
  fun backFinishesAboveApi30() {
    // S is API 31, where back finishes the activity.
    assertTrue(backPressedOn(Build.VERSION_CODES.S).isFinishing)
  }
}
