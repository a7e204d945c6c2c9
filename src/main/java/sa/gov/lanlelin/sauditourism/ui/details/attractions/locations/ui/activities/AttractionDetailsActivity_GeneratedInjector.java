/*
 * Declares the one injection method that Hilt_AttractionDetailsActivity casts its component to.
 */
package sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities;

public interface AttractionDetailsActivity_GeneratedInjector {
  void injectAttractionDetailsActivity(AttractionDetailsActivity unsafeCastToThis);
}
