/*
 * Declares the single injection callback for an EntertainerTravelNowActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.activities;

public interface EntertainerTravelNowActivity_GeneratedInjector {
  void injectEntertainerTravelNowActivity(EntertainerTravelNowActivity entertainerTravelNowActivity);
}
