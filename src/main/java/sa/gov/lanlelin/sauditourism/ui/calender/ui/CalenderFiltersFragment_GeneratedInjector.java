/*
 * Declares one void method that takes a CalenderFiltersFragment as its only argument.
 */
package sa.gov.lanlelin.sauditourism.ui.calender.ui;

public interface CalenderFiltersFragment_GeneratedInjector {
  void injectCalenderFiltersFragment(CalenderFiltersFragment calenderFiltersFragment);
}
