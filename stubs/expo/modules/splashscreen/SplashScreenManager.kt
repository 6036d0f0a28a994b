// Stand-in for Expo's splash screen (expo.modules.splashscreen): no splash is drawn; the activity
// moves straight to its theme after the splash, the application's.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
  fun registerOnActivity(activity: Activity) {
    activity.setTheme(activity.applicationInfo.theme)
  }
}
