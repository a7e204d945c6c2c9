/*
 * Declares one method through which dependencies are injected into an EventDetailsActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities;

public interface EventDetailsActivity_GeneratedInjector {
  void injectEventDetailsActivity(EventDetailsActivity eventDetailsActivity);
}
