/*
 * Declares the one method the injection component implements to fill an AttractionTypesFragment's
 * dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.ui;

public interface AttractionTypesFragment_GeneratedInjector {
  void injectAttractionTypesFragment(AttractionTypesFragment attractionTypesFragment);
}
