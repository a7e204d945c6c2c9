/*
 * Single method through which the offers list activity receives its dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow;

public interface EntertainerViewAllOffersActivity_GeneratedInjector {
  void injectEntertainerViewAllOffersActivity(EntertainerViewAllOffersActivity entertainerViewAllOffersActivity);
}
