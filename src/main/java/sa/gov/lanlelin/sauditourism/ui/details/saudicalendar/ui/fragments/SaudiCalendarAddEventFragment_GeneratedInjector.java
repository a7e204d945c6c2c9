/*
 * Declares one method through which dependencies are injected into a given
 * SaudiCalendarAddEventFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments;

public interface SaudiCalendarAddEventFragment_GeneratedInjector {
  void injectSaudiCalendarAddEventFragment(
      SaudiCalendarAddEventFragment saudiCalendarAddEventFragment);
}
