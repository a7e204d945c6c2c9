/*
 * Declares the one method the injection component implements to fill a TopAttractionsFragment's
 * dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.ui;

public interface TopAttractionsFragment_GeneratedInjector {
  void injectTopAttractionsFragment(TopAttractionsFragment topAttractionsFragment);
}
