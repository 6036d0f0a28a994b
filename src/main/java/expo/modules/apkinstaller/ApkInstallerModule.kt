package expo.modules.apkinstaller

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

/**
 * Lowercase digits, matching the lowercase-hex pins in the options.
 */
private const val HEX = "0123456789abcdef"
private const val BUFFER_BYTES = 64 * 1024
private const val SESSION_ENTRY = "apk"

/**
 * Installs an already-downloaded APK through the [PackageInstaller] session API, not an
 * `ACTION_VIEW` intent.
 *
 * Before anything is handed to the system this re-derives, from the file itself, that (a) its bytes
 * are the SHA-256 we were told to expect and (b) its signing certificate is the same key this app is
 * signed with, and the key the release pointer names.
 */
class ApkInstallerModule : Module() {

	private val context: Context
		get() = appContext.reactContext ?: throw Exceptions.ReactContextLost()

	// A session whose commit was parked; it is committed by commitPending or dropped by abandonPending.
	private var pendingSessionId: Int? = null

	override fun definition() = ModuleDefinition {
		Name("ApkInstaller")

		Constant("applicationId") { context.packageName }
		// The SHA-256 of THIS binary's signing certificate. An APK whose certificate hashes to
		// anything else is rejected by installFromFile.
		Constant("signerSha256") { selfSignerSha256() }
		// Whether this device can commit a session with no confirmation dialog at all (API 31+).
		Constant("silentCapable") { Build.VERSION.SDK_INT >= Build.VERSION_CODES.S }

		Function("canRequestPackageInstalls") {
			// canRequestPackageInstalls exists only from API 26, so older versions report true
			// here.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return@Function true
			context.packageManager.canRequestPackageInstalls()
		}

		AsyncFunction("installFromFile") { options: InstallFromFileOptions, promise: Promise ->
			try {
				promise.resolve(install(options))
			} catch (e: Throwable) {
				// Every Throwable from install, including IOException, reaches JS as a rejection;
				// an exception with no message gets "install failed".
				promise.reject(ApkInstallerException(e.message ?: "install failed"))
			}
		}

		AsyncFunction("commitPending") { promise: Promise ->
			val id = pendingSessionId
			if (id == null) {
				promise.resolve(false)
				return@AsyncFunction
			}
			try {
				commit(id)
				// Cleared only after commit returns, so a failed commit leaves the session parked
				// for a retry or abandonPending.
				pendingSessionId = null
				promise.resolve(true)
			} catch (e: Throwable) {
				promise.reject(ApkInstallerException(e.message ?: "commit failed"))
			}
		}

		AsyncFunction("abandonPending") { promise: Promise ->
			pendingSessionId?.let { runCatching { context.packageManager.packageInstaller.abandonSession(it) } }
			// Cleared even if abandonSession threw, so a stale id is never committed later.
			pendingSessionId = null
			promise.resolve(null)
		}
	}

	/**
	 * Verifies the file, creates a session, streams the bytes in, and then commits it, schedules it
	 * for when the app is idle, or parks it for commitPending. Throws on any verification failure;
	 * the caller turns that into a rejection with the same message.
	 */
	@Throws(ApkInstallerException::class, IOException::class, NoSuchAlgorithmException::class)
	private fun install(options: InstallFromFileOptions): Map<String, Any?> {
		val file = File(stripFileScheme(options.path))
		if (!file.isFile) throw ApkInstallerException("downloaded file is missing")

		val packageInstaller = context.packageManager.packageInstaller
		val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
		// Limits the session to this app's own package, so it cannot install a different
		// application.
		params.setAppPackageName(context.packageName)
		// Declaring the size up front lets the system check for free space before the bytes are
		// streamed in.
		params.setSize(file.length())
		// API 31+: ask the system to install without a confirmation UI where it can.
		val usesSilentFlag = options.silent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
		if (usesSilentFlag) params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)

		val sessionId = packageInstaller.createSession(params)
		// Once the session is committed, scheduled or parked it must not be abandoned.
		var handedOff = false
		try {
			// Stream the APK into the session while hashing it in the same pass.
			val digest = MessageDigest.getInstance("SHA-256")
			packageInstaller.openSession(sessionId).use { session ->
				session.openWrite(SESSION_ENTRY, 0, file.length()).use { out ->
					FileInputStream(file).use { input ->
						val buffer = ByteArray(BUFFER_BYTES)
						while (true) {
							val read = input.read(buffer)
							// read returns -1 at end of stream. 0 cannot occur with a non-empty
							// buffer, so either value ends the loop.
							if (read <= 0) break
							digest.update(buffer, 0, read)
							out.write(buffer, 0, read)
						}
					}
					// Force the written bytes to storage before the session can be committed. A
					// commit may follow right away, or days later through a parked or scheduled
					// session.
					session.fsync(out)
				}
			}

			// toHex always yields lowercase, so ignoreCase lets an uppercase expected hash still
			// match.
			if (!toHex(digest.digest()).equals(options.expectedSha256, ignoreCase = true)) {
				throw ApkInstallerException("downloaded file does not match the expected SHA-256")
			}

			val archiveSigner = archiveSignerSha256(file)
				?: throw ApkInstallerException("downloaded file carries no readable signing certificate")
			val selfSigner = selfSignerSha256()
				?: throw ApkInstallerException("this app's own signing certificate could not be read")
			if (!archiveSigner.equals(selfSigner, ignoreCase = true)) {
				throw ApkInstallerException("downloaded file is signed by a different key")
			}
			// The signer that signed *this file* must be the signer the release pointer authorised.
			// Comparing the archive against our own signer (above) only proves "same key as this
			// build"; this proves it is the same key the pointer vouched for, so a pointer can never
			// name one signer while serving another's APK. Fail closed on any disagreement.
			if (!archiveSigner.equals(options.expectedSignerSha256, ignoreCase = true)) {
				throw ApkInstallerException("downloaded file's signer does not match the release pointer")
			}

			if (usesSilentFlag) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
					commitWhenIdle(sessionId)
					handedOff = true
					return mapOf("status" to "scheduled", "sessionId" to sessionId)
				}
				// API 31-33: there is no commitSessionAfterInstallConstraintsAreMet(), so the session
				// is parked for commitPending.
				pendingSessionId = sessionId
				handedOff = true
				return mapOf("status" to "deferred", "sessionId" to sessionId)
			}

			if (!hasVisibleWindow()) {
				// Parked, not committed: the app is not in the foreground with a live activity.
				pendingSessionId = sessionId
				handedOff = true
				return mapOf("status" to "deferred", "sessionId" to sessionId)
			}

			commit(sessionId)
			handedOff = true
			return mapOf("status" to "committed", "sessionId" to sessionId)
		} catch (e: Throwable) {
			// Abandon only sessions nobody else owns yet. runCatching keeps a cleanup failure from
			// replacing the original exception, which is rethrown.
			if (!handedOff) runCatching { packageInstaller.abandonSession(sessionId) }
			throw e
		}
	}

	/** API 34+: hand the system a commit it will run on its own once our app is not in the foreground
	 *  and not interacting. */
	private fun commitWhenIdle(sessionId: Int) {
		val constraints = PackageInstaller.InstallConstraints.Builder()
			.setAppNotForegroundRequired()
			.setAppNotInteractingRequired()
			.build()
		// Wait at most a week for the constraints to be met.
		context.packageManager.packageInstaller.commitSessionAfterInstallConstraintsAreMet(
			sessionId, resultSender(sessionId), constraints, TimeUnit.DAYS.toMillis(7)
		)
	}

	private fun commit(sessionId: Int) {
		context.packageManager.packageInstaller.openSession(sessionId).use { session ->
			session.commit(resultSender(sessionId))
		}
	}

	private fun resultSender(sessionId: Int): IntentSender {
		val intent = Intent(context, InstallResultReceiver::class.java)
		// FLAG_MUTABLE is needed because the system adds the install status extras to this intent
		// when it fires.
		val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
		// Using sessionId as the request code gives each session its own PendingIntent.
		// FLAG_UPDATE_CURRENT then only refreshes that session's entry.
		return PendingIntent.getBroadcast(context, sessionId, intent, flags).intentSender
	}

	private fun hasVisibleWindow(): Boolean {
		val info = ActivityManager.RunningAppProcessInfo()
		ActivityManager.getMyMemoryState(info)
		// Lower importance values mean more important. Any value above FOREGROUND, such as visible
		// or service, counts as not in the foreground.
		if (info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return false
		// Being foreground is not enough; there must also be a current activity that is neither
		// finishing nor destroyed.
		val activity = appContext.activityProvider?.currentActivity ?: return false
		return !activity.isFinishing && !activity.isDestroyed
	}

	private fun selfSignerSha256(): String? =
		runCatching { signerSha256(packageInfoWithSignatures(context.packageName)) }.getOrNull()

	private fun archiveSignerSha256(file: File): String? {
		val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			PackageManager.GET_SIGNING_CERTIFICATES
		} else {
			@Suppress("DEPRECATION") PackageManager.GET_SIGNATURES
		}
		val info = context.packageManager.getPackageArchiveInfo(file.absolutePath, flags) ?: return null
		return signerSha256(info)
	}

	private fun packageInfoWithSignatures(packageName: String): PackageInfo {
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
		} else {
			@Suppress("DEPRECATION")
			context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
		}
	}

	/**
	 * The single signing certificate's SHA-256, or null if the app is signed by more than one (or zero).
	 * A multi-signer APK can never satisfy the equality checks, so null is treated as a rejection by
	 * install.
	 */
	private fun signerSha256(info: PackageInfo): String? {
		val signers: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			info.signingInfo?.apkContentsSigners
		} else {
			@Suppress("DEPRECATION") info.signatures
		}
		// Zero signers or several signers both give null, and install rejects null.
		if (signers == null || signers.size != 1) return null
		val certificate = signers[0].toByteArray()
		return toHex(MessageDigest.getInstance("SHA-256").digest(certificate))
	}

	private fun stripFileScheme(path: String): String =
		if (path.startsWith("file://")) path.substring("file://".length) else path

	private fun toHex(bytes: ByteArray): String {
		val out = StringBuilder(bytes.size * 2)
		for (b in bytes) {
			// A Byte is signed, so 0xAB becomes -85 (0xFFFFFFAB). shr 4 gives 0xFFFFFFFA, and
			// masking with 0xF leaves 0xA, giving 'a'. Without the mask, negative bytes would
			// index out of range.
			out.append(HEX[(b.toInt() shr 4) and 0xF])
			out.append(HEX[b.toInt() and 0xF])
		}
		return out.toString()
	}
}
