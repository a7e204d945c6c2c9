/*
 * Supplies VisaRegulationCountryViewModel instances to the injection graph. The factory keeps only
 * a provider of VisaRegulationsServiceApi, and each get pulls a service from that provider and
 * hands it to newInstance, which calls the view model constructor. The static create method and
 * the public constructor both do nothing more than wrap the provider.
 */
package sa.gov.lanlelin.sauditourism.ui.visaregulations.viewmodels;

import inject.InstanceProvider;

import sa.gov.lanlelin.sauditourism.networking.api.VisaRegulationsServiceApi;

public final class VisaRegulationCountryViewModel_Factory implements InstanceProvider {
  private final InstanceProvider<VisaRegulationsServiceApi> visaRegulationsServiceApiProvider;

  public VisaRegulationCountryViewModel_Factory(
      InstanceProvider<VisaRegulationsServiceApi> visaRegulationsServiceApiProvider) {
    this.visaRegulationsServiceApiProvider = visaRegulationsServiceApiProvider;
  }

  @Override
  public VisaRegulationCountryViewModel get() {
    // Every call builds a fresh view model, and whether the service inside it is shared depends
    // only on what the supplied provider returns.
    return newInstance(visaRegulationsServiceApiProvider.get());
  }

  public static VisaRegulationCountryViewModel_Factory create(
      InstanceProvider<VisaRegulationsServiceApi> visaRegulationsServiceApiProvider) {
    return new VisaRegulationCountryViewModel_Factory(visaRegulationsServiceApiProvider);
  }

  public static VisaRegulationCountryViewModel newInstance(
      VisaRegulationsServiceApi visaRegulationsServiceApi) {
    return new VisaRegulationCountryViewModel(visaRegulationsServiceApi);
  }
}
