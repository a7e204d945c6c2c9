/*
 * Declares one void method that takes a CalenderFragment as its only argument.
 */
package sa.gov.lanlelin.sauditourism.ui.calender.ui;

public interface CalenderFragment_GeneratedInjector {
  void injectCalenderFragment(CalenderFragment calenderFragment);
}
