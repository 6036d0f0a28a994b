package expo.modules.apkinstaller

/**
 * Lowercase digits, matching the lowercase-hex pins in the options.
 */
private const val HEX = "0123456789abcdef"
private const val BUFFER_BYTES = 64 * 1024
private const val SESSION_ENTRY = "apk"
