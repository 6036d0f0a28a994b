/*
 * Builds the app's React Native host and sets up fonts and lifecycle hooks when the process
 * starts. The lazy reactHost takes the autolinked package list, replaces its MainReactPackage with
 * a DenClipboardPackage that wraps it, and passes the edited list to the Expo host factory.
 * onCreate registers the custom font families, sets the release level, then loads React Native and
 * notifies Expo modules. Configuration changes are forwarded to the same dispatcher.
 */
package ai.solvevik.app

import android.app.Application
import android.content.res.Configuration
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.common.assets.ReactFontManager
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.shell.MainReactPackage
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoReactHostFactory
import expo.modules.denprivacy.DenClipboardPackage

class MainApplication : Application(), ReactApplication {

  /**
   * Built on first access, so the package list is edited only once per process.
   */
  override val reactHost: ReactHost by lazy {
    val reactNativePackages = PackageList(this).packages
    val mainReactPackageIndex =
      reactNativePackages.indexOfFirst { it is MainReactPackage }

    // Fails fast at host creation if the core package is absent, because the text-input guard can
    // only be installed by wrapping it.
    check(mainReactPackageIndex >= 0) {
      "Den clipboard guard requires MainReactPackage"
    }

    val mainPackage =
      reactNativePackages[mainReactPackageIndex] as MainReactPackage
    // Replaces the entry in place, so package order is kept and the core package's modules still
    // come from the same object, now reached through the wrapper.
    reactNativePackages[mainReactPackageIndex] =
      DenClipboardPackage(mainPackage)

    return@lazy ExpoReactHostFactory.getDefaultReactHost(
      context = applicationContext,
      packageList = reactNativePackages
    )
  }

  override fun onCreate() {
    super.onCreate()
    ReactFontManager.getInstance().addCustomFont(this, "Fraunces", R.font.xml_fraunces)
ReactFontManager.getInstance().addCustomFont(this, "SourceSans3", R.font.xml_source_sans3)
ReactFontManager.getInstance().addCustomFont(this, "AtkinsonHyperlegible", R.font.xml_atkinson_hyperlegible)
ReactFontManager.getInstance().addCustomFont(this, "Lexend", R.font.xml_lexend)
ReactFontManager.getInstance().addCustomFont(this, "Lora", R.font.xml_lora)
ReactFontManager.getInstance().addCustomFont(this, "NunitoSans", R.font.xml_nunito_sans)
ReactFontManager.getInstance().addCustomFont(this, "Baloo2", R.font.xml_baloo2)
ReactFontManager.getInstance().addCustomFont(this, "PlusJakartaSans", R.font.xml_plus_jakarta_sans)
ReactFontManager.getInstance().addCustomFont(this, "Inter", R.font.xml_inter)
ReactFontManager.getInstance().addCustomFont(this, "JetBrainsMono", R.font.xml_jet_brains_mono)
ReactFontManager.getInstance().addCustomFont(this, "IBMPlexMono", R.font.xml_ibm_plex_mono)
    // "stable" uppercases to "STABLE" before lookup; an unknown name would fall back to STABLE, so
    // both paths give the same level.
    DefaultNewArchitectureEntryPoint.releaseLevel = try {
      ReleaseLevel.valueOf("stable".uppercase())
    } catch (e: IllegalArgumentException) {
      ReleaseLevel.STABLE
    }
    // Runs after the font and release-level setup above, so both are in place when React Native
    // loads.
    loadReactNative(this)
    ApplicationLifecycleDispatcher.onApplicationCreate(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
  }
}
