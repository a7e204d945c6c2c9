/*
 * Declares the one method the injection component implements to fill a
 * ViewAllAttractionsFragment's dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.ui;

public interface ViewAllAttractionsFragment_GeneratedInjector {
  void injectViewAllAttractionsFragment(ViewAllAttractionsFragment viewAllAttractionsFragment);
}
