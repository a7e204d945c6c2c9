/*
 * Single method through which the redeem rewards activity receives its dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow;

public interface EntertainerRedeemRewardsActivity_GeneratedInjector {
  void injectEntertainerRedeemRewardsActivity(EntertainerRedeemRewardsActivity entertainerRedeemRewardsActivity);
}
