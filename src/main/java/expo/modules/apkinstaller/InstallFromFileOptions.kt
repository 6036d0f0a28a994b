package expo.modules.apkinstaller

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class InstallFromFileOptions : Record {
  @Field
  var silent: Boolean = false
    /**
     * Only record conversion from JS sets this; Kotlin callers cannot.
     */
    private set

  @Field
  val path: String = ""

  // Optional lowercase-hex SHA-256 of the APK bytes. Blank means caller did not provide a file pin.
  @Field
  val expectedSha256: String = ""

  // Optional lowercase-hex SHA-256 of the APK signer certificate. Blank means caller did not provide
  // a signer pin.
  @Field
  val expectedSignerSha256: String = ""
}
