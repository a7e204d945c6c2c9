/*
 * Supplies VisaRegulationResultViewModel instances to the injection graph. The factory stores a
 * VisaRegulationsServiceApi provider, and each get pulls a service from it and forwards it to
 * newInstance, which runs the view model constructor. The create method is a static shortcut for
 * the constructor.
 */
package sa.gov.lanlelin.sauditourism.ui.visaregulations.viewmodels;

import inject.InstanceProvider;

import sa.gov.lanlelin.sauditourism.networking.api.VisaRegulationsServiceApi;

public final class VisaRegulationResultViewModel_Factory implements InstanceProvider {
  private final InstanceProvider<VisaRegulationsServiceApi> visaRegulationsServiceApiProvider;

  public VisaRegulationResultViewModel_Factory(
      InstanceProvider<VisaRegulationsServiceApi> visaRegulationsServiceApiProvider) {
    this.visaRegulationsServiceApiProvider = visaRegulationsServiceApiProvider;
  }

  @Override
  public VisaRegulationResultViewModel get() {
    // No caching happens here, so a new view model is built on each call.
    return newInstance(visaRegulationsServiceApiProvider.get());
  }

  public static VisaRegulationResultViewModel_Factory create(
      InstanceProvider<VisaRegulationsServiceApi> visaRegulationsServiceApiProvider) {
    return new VisaRegulationResultViewModel_Factory(visaRegulationsServiceApiProvider);
  }

  public static VisaRegulationResultViewModel newInstance(
      VisaRegulationsServiceApi visaRegulationsServiceApi) {
    return new VisaRegulationResultViewModel(visaRegulationsServiceApi);
  }
}
