package expo.modules;

import expo.modules.apkinstaller.ApkInstallerModule;
import expo.modules.kotlin.modules.Module;
import java.util.Collections;
import java.util.List;

/** The app's Expo modules, as autolinking lists them. */
public class ExpoModulesPackageList {
  public static List<Class<? extends Module>> getModulesList() {
    return Collections.singletonList(ApkInstallerModule.class);
  }
}
