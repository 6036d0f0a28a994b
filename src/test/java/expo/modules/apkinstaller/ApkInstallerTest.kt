/*
 * Tests the ApkInstaller native module through the React host of an app started by startApp, with
 * Robolectric's package manager and installer in place of the device's. Each test instance writes
 * a small file as the downloaded APK and signs both app and file with one key, so a plain install
 * passes every check. A session counts as committed once it has a status receiver; the constraints
 * shadow records sessions handed to the API 34 commit that waits for install constraints.
 */
package expo.modules.apkinstaller

import ai.solvevik.app.MainApplication
import ai.solvevik.app.setSdk
import ai.solvevik.app.startApp
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import android.os.Process
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import java.io.File
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPackageInstaller
import org.robolectric.util.ReflectionHelpers

/** The device's part: records the commit that waits for install constraints, which Robolectric lacks. */
@Implements(PackageInstaller::class)
class ConstraintsPackageInstaller : ShadowPackageInstaller() {
  val scheduled = mutableListOf<Int>()

  /**
   * Robolectric uses this only at simulated level 34 or higher.
   */
  @Implementation(minSdk = 34)
  protected fun commitSessionAfterInstallConstraintsAreMet(
    sessionId: Int, statusReceiver: IntentSender, constraints: PackageInstaller.InstallConstraints, timeoutMillis: Long,
  ) {
    // Receiver, constraints and timeout are dropped; the tests check only which session was handed
    // over.
    scheduled += sessionId
  }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ConstraintsPackageInstaller::class])
class ApkInstallerTest {
  private val sdk = Build.VERSION.SDK_INT
  /**
   * A fresh app per test; the controller is kept so a test can pause, stop and destroy the
   * activity.
   */
  private val controller = startApp()
  private val app = controller.get().application as MainApplication
  private val packageManager = shadowOf(app.packageManager)
  private val appInfo = packageManager.getInternalMutablePackageInfo(app.packageName)
  private val installer = app.packageManager.packageInstaller
  /**
   * Looked up by its JavaScript name, as the host serves Expo modules.
   */
  private val module = app.reactHost.getNativeModule("ApkInstaller") as Module
  private val bytes = "update apk".toByteArray()
  private val apk = File(app.filesDir, "update.apk").apply { writeBytes(bytes) }
  private val key = Signature(byteArrayOf(1, 2, 3))
  /**
   * Hex SHA-256 of the key's bytes: what the module should report and install's default expected
   * signer.
   */
  private val keyHex = sha256(key.toByteArray())

  init {
    appInfo.signingInfo = signedBy(key)
    archiveSignedBy(key)
  }

  @After
  fun restoreSdk() = setSdk(sdk)

  /**
   * Lowercase hex, two digits a byte, so a 32-byte digest gives 64 characters.
   */
  private fun sha256(data: ByteArray) = MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }

  private fun signedBy(vararg keys: Signature) = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(*keys)) }

  private fun archiveSignedBy(vararg keys: Signature) =
    packageManager.setPackageArchiveInfo(apk.absolutePath, PackageInfo().apply { signingInfo = signedBy(*keys) })

  @Suppress("UNCHECKED_CAST")
  private fun install(vararg options: Pair<String, Any?>): Map<String, Any?> = module.call(
    "installFromFile",
    mapOf("path" to "file://${apk.absolutePath}", "expectedSha256" to sha256(bytes), "expectedSignerSha256" to keyHex) + options,
  ) as Map<String, Any?>

  private fun sessionId(result: Map<String, Any?>) = result["sessionId"] as Int

  /** Where the session was committed to report its status; null while it is not committed. */
  private fun statusReceiver(sessionId: Int): IntentSender? =
    ReflectionHelpers.getField(Shadow.extract<Any>(installer.openSession(sessionId)), "statusReceiver")

  /**
   * Checks the exact message, then that the app has no open session left, created or not.
   */
  private fun rejects(message: String, vararg options: Pair<String, Any?>) {
    assertEquals(message, assertThrows(CodedException::class.java) { install(*options) }.message)
    assertTrue(installer.mySessions.isEmpty())
  }

  @Test
  fun constantsNameTheAppAndItsSigner() {
    assertEquals("ai.solvevik.app", module.constant("applicationId"))
    assertEquals(keyHex, module.constant("signerSha256"))
    // True at the default level; API 30 (R) gives false.
    assertEquals(true, module.constant("silentCapable"))
    setSdk(Build.VERSION_CODES.R)
    assertEquals(false, module.constant("silentCapable"))
  }

  @Test
  fun signerIsNullWhenTheAppHasNoneOrSeveral() {
    appInfo.signingInfo = signedBy(key, Signature(byteArrayOf(4)))
    assertNull(module.constant("signerSha256"))
    appInfo.signingInfo = null
    assertNull(module.constant("signerSha256"))
  }

  @Test
  fun canRequestPackageInstallsAsksThePackageManager() {
    packageManager.setCanRequestPackageInstalls(true)
    assertEquals(true, module.call("canRequestPackageInstalls"))
    packageManager.setCanRequestPackageInstalls(false)
    assertEquals(false, module.call("canRequestPackageInstalls"))
    // N_MR1 is API 25: there the answer is true even though the package manager was just set to
    // false.
    setSdk(Build.VERSION_CODES.N_MR1)
    assertEquals(true, module.call("canRequestPackageInstalls"))
  }

  @Test
  fun installCommitsAVerifiedFileInTheForeground() {
    val result = install()
    assertEquals("committed", result["status"])
    assertNotNull(statusReceiver(sessionId(result)))
  }

  @Test
  fun installDefersWithoutAVisibleWindow() {
    // IMPORTANCE_CACHED for this process makes the app look backgrounded although its activity is
    // resumed.
    val background = RunningAppProcessInfo().apply { pid = Process.myPid(); importance = RunningAppProcessInfo.IMPORTANCE_CACHED }
    val activityManager = shadowOf(app.getSystemService(ActivityManager::class.java))
    activityManager.setProcesses(listOf(background))
    val notForeground = install()
    assertEquals("deferred", notForeground["status"])
    assertNull(statusReceiver(sessionId(notForeground)))
    // The second case is no activity at all: the process list is cleared and the activity
    // destroyed.
    activityManager.setProcesses(emptyList())
    controller.pause().stop().destroy()
    assertEquals("deferred", install()["status"])
  }

  @Test
  fun silentInstallIsScheduledOn34AndDeferredOn31To33() {
    val scheduled = install("silent" to true)
    assertEquals("scheduled", scheduled["status"])
    // The shadow ran, so the default level is 34 or more, and it got exactly this session.
    assertEquals(listOf(sessionId(scheduled)), Shadow.extract<ConstraintsPackageInstaller>(installer).scheduled)
    // TIRAMISU is API 33, where a silent install parks its session uncommitted.
    setSdk(Build.VERSION_CODES.TIRAMISU)
    val deferred = install("silent" to true)
    assertEquals("deferred", deferred["status"])
    assertNull(statusReceiver(sessionId(deferred)))
    // API 30 cannot install silently, so the request commits as a normal install.
    setSdk(Build.VERSION_CODES.R)
    assertEquals("committed", install("silent" to true)["status"])
  }

  @Test
  fun installRejectsAndAbandonsWhatItCannotVerify() {
    // Each case breaks one input while the others still match; here a plain path is given to a
    // file never written.
    rejects("downloaded file is missing", "path" to File(app.filesDir, "gone.apk").path)
    rejects("downloaded file does not match the expected SHA-256", "expectedSha256" to sha256("other".toByteArray()))
    rejects("downloaded file's signer does not match the release pointer", "expectedSignerSha256" to sha256(byteArrayOf(9)))
    val other = Signature(byteArrayOf(7))
    // File and pointer agree on another key, so only the match with the app's signer fails.
    archiveSignedBy(other)
    rejects("downloaded file is signed by a different key", "expectedSignerSha256" to sha256(other.toByteArray()))
    archiveSignedBy(key, other)
    rejects("downloaded file carries no readable signing certificate")
    // The file is valid again, leaving only the app's missing signer to fail.
    archiveSignedBy(key)
    appInfo.signingInfo = null
    rejects("this app's own signing certificate could not be read")
  }

  @Test
  fun commitPendingCommitsTheParkedSessionOnce() {
    setSdk(Build.VERSION_CODES.S)
    val parked = sessionId(install("silent" to true))
    assertEquals(true, module.call("commitPending"))
    assertNotNull(statusReceiver(parked))
    // The parked session was taken on commit, so a second call finds none.
    assertEquals(false, module.call("commitPending"))
  }

  @Test
  fun failedCommitLeavesTheSessionParkedUntilAbandoned() {
    setSdk(Build.VERSION_CODES.S)
    val parked = sessionId(install("silent" to true))
    // Abandoning it outside the module makes the module's commit fail.
    installer.abandonSession(parked)
    assertThrows(CodedException::class.java) { module.call("commitPending") }
    // The failure keeps the session parked, so a retry throws again.
    assertThrows(CodedException::class.java) { module.call("commitPending") }
    module.call("abandonPending")
    assertEquals(false, module.call("commitPending"))
  }

  @Test
  fun abandonPendingAbandonsTheParkedSession() {
    setSdk(Build.VERSION_CODES.S)
    val parked = sessionId(install("silent" to true))
    module.call("abandonPending")
    assertNull(installer.getSessionInfo(parked))
    assertEquals(false, module.call("commitPending"))
  }

  @Test
  fun pendingUserActionStartsTheConfirmationInANewTask() {
    val sender = statusReceiver(sessionId(install()))!!
    val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
    sender.sendIntent(app, 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS), null, null)
    shadowOf(app.mainLooper).idle()
    assertNull(shadowOf(app).nextStartedActivity)
    // Pending user action carries the system confirmation in EXTRA_INTENT, which the module must
    // start.
    sender.sendIntent(app, 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
      .putExtra(Intent.EXTRA_INTENT, confirm), null, null)
    shadowOf(app.mainLooper).idle()
    val started = shadowOf(app).nextStartedActivity
    assertEquals(confirm.action, started.action)
    // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from outside one.
    assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
  }
}
