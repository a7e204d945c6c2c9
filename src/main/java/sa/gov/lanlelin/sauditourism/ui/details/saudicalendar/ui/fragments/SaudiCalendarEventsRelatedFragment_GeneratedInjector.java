/*
 * Declares one method through which dependencies are injected into a given
 * SaudiCalendarEventsRelatedFragment instance.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments;

public interface SaudiCalendarEventsRelatedFragment_GeneratedInjector {
  void injectSaudiCalendarEventsRelatedFragment(
      SaudiCalendarEventsRelatedFragment saudiCalendarEventsRelatedFragment);
}
