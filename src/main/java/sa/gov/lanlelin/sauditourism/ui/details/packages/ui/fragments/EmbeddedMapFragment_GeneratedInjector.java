/*
 * Declares the one method that injects dependencies into an EmbeddedMapFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments;

public interface EmbeddedMapFragment_GeneratedInjector {
  void injectEmbeddedMapFragment(EmbeddedMapFragment embeddedMapFragment);
}
