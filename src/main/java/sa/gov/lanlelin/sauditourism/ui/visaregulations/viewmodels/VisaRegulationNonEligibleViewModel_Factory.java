/*
 * Supplies VisaRegulationNonEligibleViewModel instances to the injection graph. The factory holds
 * a provider of VisaRegulationsServiceApi, and on each get it takes a service from that provider
 * and passes it to newInstance, which invokes the constructor. Both create and the constructor
 * only store the provider and build nothing until get is called.
 */
package sa.gov.lanlelin.sauditourism.ui.visaregulations.viewmodels;

import inject.InstanceProvider;

import sa.gov.lanlelin.sauditourism.networking.api.VisaRegulationsServiceApi;

public final class VisaRegulationNonEligibleViewModel_Factory implements InstanceProvider {
  private final InstanceProvider<VisaRegulationsServiceApi> visaRegulationsServiceApiProvider;

  public VisaRegulationNonEligibleViewModel_Factory(
      InstanceProvider<VisaRegulationsServiceApi> visaRegulationsServiceApiProvider) {
    this.visaRegulationsServiceApiProvider = visaRegulationsServiceApiProvider;
  }

  @Override
  public VisaRegulationNonEligibleViewModel get() {
    // A new view model results from each call, with whatever service instance the provider yields
    // at that moment.
    return newInstance(visaRegulationsServiceApiProvider.get());
  }

  public static VisaRegulationNonEligibleViewModel_Factory create(
      InstanceProvider<VisaRegulationsServiceApi> visaRegulationsServiceApiProvider) {
    return new VisaRegulationNonEligibleViewModel_Factory(visaRegulationsServiceApiProvider);
  }

  public static VisaRegulationNonEligibleViewModel newInstance(
      VisaRegulationsServiceApi visaRegulationsServiceApi) {
    return new VisaRegulationNonEligibleViewModel(visaRegulationsServiceApi);
  }
}
