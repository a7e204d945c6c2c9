/*
 * Declares the one method the injection component implements to fill a
 * DiscoverDestinationsSeeAndDoFragment's dependencies, its only member.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.ui;

public interface DiscoverDestinationsSeeAndDoFragment_GeneratedInjector {
  void injectDiscoverDestinationsSeeAndDoFragment(
      DiscoverDestinationsSeeAndDoFragment discoverDestinationsSeeAndDoFragment);
}
