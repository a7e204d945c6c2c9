/*
 * Declares one method through which dependencies are injected into a given
 * SaudiCalendarDetailsHeaderFragment instance.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments;

public interface SaudiCalendarDetailsHeaderFragment_GeneratedInjector {
  void injectSaudiCalendarDetailsHeaderFragment(
      SaudiCalendarDetailsHeaderFragment saudiCalendarDetailsHeaderFragment);
}
