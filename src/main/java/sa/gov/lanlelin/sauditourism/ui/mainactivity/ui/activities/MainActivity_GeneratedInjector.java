/*
 * Declares the one call that injects dependencies into a MainActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
