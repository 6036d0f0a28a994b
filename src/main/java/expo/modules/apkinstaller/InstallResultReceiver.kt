package expo.modules.apkinstaller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build

/**
 * Receives the result of a [PackageInstaller] session. When the session needs user
 * confirmation, Android returns a confirmation intent in [Intent.EXTRA_INTENT]; it is
 * launched so the user can confirm the install.
 */
class InstallResultReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // A missing status reads as STATUS_FAILURE, so it is not treated as pending; every other
    // status is ignored.
    val status = intent.getIntExtra(
      PackageInstaller.EXTRA_STATUS,
      PackageInstaller.STATUS_FAILURE,
    )
    if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
      // API 33 added the typed overload; older versions need the deprecated one.
      val confirm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
      } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
      }
      confirm?.let {
        // Required because a receiver context is not an activity.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Launch failures are swallowed, so no confirmation screen appears.
        runCatching { context.startActivity(it) }
      }
    }
  }
}
