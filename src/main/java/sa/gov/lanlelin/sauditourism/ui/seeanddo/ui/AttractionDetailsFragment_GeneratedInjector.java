/*
 * Declares the one method the injection component implements to fill an
 * AttractionDetailsFragment's dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.ui;

public interface AttractionDetailsFragment_GeneratedInjector {
  void injectAttractionDetailsFragment(AttractionDetailsFragment attractionDetailsFragment);
}
