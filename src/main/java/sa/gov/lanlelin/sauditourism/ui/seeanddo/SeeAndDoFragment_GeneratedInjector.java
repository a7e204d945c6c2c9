/*
 * Declares the one method the injection component implements to fill a SeeAndDoFragment's
 * dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo;

public interface SeeAndDoFragment_GeneratedInjector {
  void injectSeeAndDoFragment(SeeAndDoFragment seeAndDoFragment);
}
