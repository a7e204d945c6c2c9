/*
 * Declares one method that injects dependencies into a SaudiCalendarTASFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments;

public interface SaudiCalendarTASFragment_GeneratedInjector {
  void injectSaudiCalendarTASFragment(SaudiCalendarTASFragment saudiCalendarTASFragment);
}
