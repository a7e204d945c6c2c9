/*
 * Declares the injection method for AttractionLocationsMoreInThisAreaFragment, which takes the
 * fragment as its only argument.
 */
package sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.fragments;

public interface AttractionLocationsMoreInThisAreaFragment_GeneratedInjector {
  void injectAttractionLocationsMoreInThisAreaFragment(
      AttractionLocationsMoreInThisAreaFragment unsafeCastToThis);
}
