/*
 * Declares the single method through which the city details activity receives its dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.activities;

public interface EntertainerCityDetailsActivity_GeneratedInjector {
  void injectEntertainerCityDetailsActivity(EntertainerCityDetailsActivity entertainerCityDetailsActivity);
}
