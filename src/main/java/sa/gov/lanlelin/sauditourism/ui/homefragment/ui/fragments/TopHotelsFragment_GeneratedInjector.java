/*
 * Declares one method taking the TopHotelsFragment instance to inject.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

public interface TopHotelsFragment_GeneratedInjector {
  void injectTopHotelsFragment(TopHotelsFragment topHotelsFragment);
}
