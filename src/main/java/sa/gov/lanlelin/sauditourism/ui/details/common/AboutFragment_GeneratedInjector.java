/*
 * Declares the one method that injects dependencies into an AboutFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.common;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
