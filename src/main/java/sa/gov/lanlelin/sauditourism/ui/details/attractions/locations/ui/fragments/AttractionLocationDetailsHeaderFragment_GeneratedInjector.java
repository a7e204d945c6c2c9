/*
 * Declares the injection method for AttractionLocationDetailsHeaderFragment, which takes the
 * fragment as its only argument.
 */
package sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.fragments;

public interface AttractionLocationDetailsHeaderFragment_GeneratedInjector {
  void injectAttractionLocationDetailsHeaderFragment(
      AttractionLocationDetailsHeaderFragment unsafeCastToThis);
}
