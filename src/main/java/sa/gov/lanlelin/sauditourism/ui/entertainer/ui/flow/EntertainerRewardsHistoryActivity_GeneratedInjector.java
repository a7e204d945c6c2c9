/*
 * Single method through which the rewards history activity receives its dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow;

public interface EntertainerRewardsHistoryActivity_GeneratedInjector {
  void injectEntertainerRewardsHistoryActivity(EntertainerRewardsHistoryActivity entertainerRewardsHistoryActivity);
}
