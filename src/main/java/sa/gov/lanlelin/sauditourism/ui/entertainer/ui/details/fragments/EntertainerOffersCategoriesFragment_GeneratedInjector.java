/*
 * Declares the single method through which an offers categories fragment receives its
 * dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.fragments;

public interface EntertainerOffersCategoriesFragment_GeneratedInjector {
  void injectEntertainerOffersCategoriesFragment(EntertainerOffersCategoriesFragment entertainerOffersCategoriesFragment);
}
