/*
 * Declares the injection method for CityDetailsTabAboutFragment instances.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments;

public interface CityDetailsTabAboutFragment_GeneratedInjector {
  void injectCityDetailsTabAboutFragment(CityDetailsTabAboutFragment unsafeCastToThis);
}
