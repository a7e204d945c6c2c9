/*
 * Declares the single method that Hilt_SplashScreenActivity calls to inject a
 * SplashScreenActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.splashscreen.ui;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
