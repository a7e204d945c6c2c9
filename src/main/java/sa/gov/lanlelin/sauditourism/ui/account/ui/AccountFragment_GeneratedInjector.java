/*
 * Declares the one call through which a Hilt component injects an AccountFragment's members.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
