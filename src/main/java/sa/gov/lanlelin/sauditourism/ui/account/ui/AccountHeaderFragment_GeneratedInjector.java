/*
 * Declares the one call through which a Hilt component injects an AccountHeaderFragment's members.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui;

public interface AccountHeaderFragment_GeneratedInjector {
  void injectAccountHeaderFragment(AccountHeaderFragment accountHeaderFragment);
}
