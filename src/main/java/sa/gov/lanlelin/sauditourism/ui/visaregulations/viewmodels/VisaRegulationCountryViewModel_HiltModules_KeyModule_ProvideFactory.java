/*
 * Exposes the country view model's map key through the InstanceProvider interface, with get
 * delegating to the static provide method.
 */
package sa.gov.lanlelin.sauditourism.ui.visaregulations.viewmodels;

import dagger.internal.Preconditions;

import inject.InstanceProvider;

public final class VisaRegulationCountryViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceProvider {
  @Override
  public String get() {
    return provide();
  }

  public static VisaRegulationCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create never allocates and always returns the one INSTANCE, which the JVM builds when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = VisaRegulationCountryViewModel_HiltModules.KeyModule.provide();
    // Both get and provide route the key through Preconditions.b before returning it.
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final VisaRegulationCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisaRegulationCountryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
