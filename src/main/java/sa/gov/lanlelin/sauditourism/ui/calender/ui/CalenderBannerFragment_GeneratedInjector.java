/*
 * Declares one void method that takes a CalenderBannerFragment as its only argument.
 */
package sa.gov.lanlelin.sauditourism.ui.calender.ui;

public interface CalenderBannerFragment_GeneratedInjector {
  void injectCalenderBannerFragment(CalenderBannerFragment calenderBannerFragment);
}
