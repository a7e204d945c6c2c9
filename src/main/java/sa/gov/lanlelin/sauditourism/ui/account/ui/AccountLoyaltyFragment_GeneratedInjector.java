/*
 * Declares the one call through which a Hilt component injects an AccountLoyaltyFragment's
 * members.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui;

public interface AccountLoyaltyFragment_GeneratedInjector {
  void injectAccountLoyaltyFragment(AccountLoyaltyFragment accountLoyaltyFragment);
}
