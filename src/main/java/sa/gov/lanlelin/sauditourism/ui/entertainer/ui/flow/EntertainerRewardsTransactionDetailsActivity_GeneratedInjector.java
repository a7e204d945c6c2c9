/*
 * Declares the single method through which the rewards transaction details activity receives its
 * dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow;

public interface EntertainerRewardsTransactionDetailsActivity_GeneratedInjector {
  void injectEntertainerRewardsTransactionDetailsActivity(EntertainerRewardsTransactionDetailsActivity entertainerRewardsTransactionDetailsActivity);
}
