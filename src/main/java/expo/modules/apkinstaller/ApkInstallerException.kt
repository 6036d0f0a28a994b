/*
 * Error type the installer module rejects its promises with, carrying the failure message.
 */
package expo.modules.apkinstaller

import expo.modules.kotlin.exception.CodedException

class ApkInstallerException(message: String) : CodedException(message)
