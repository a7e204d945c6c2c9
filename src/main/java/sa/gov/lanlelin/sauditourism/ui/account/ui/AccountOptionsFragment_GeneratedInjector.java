/*
 * Declares the one call through which a Hilt component injects an AccountOptionsFragment's
 * members.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui;

public interface AccountOptionsFragment_GeneratedInjector {
  void injectAccountOptionsFragment(AccountOptionsFragment accountOptionsFragment);
}
