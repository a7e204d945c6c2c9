/*
 * Declares one void method that takes a CalenderSectionsFragment as its only argument.
 */
package sa.gov.lanlelin.sauditourism.ui.calender.ui;

public interface CalenderSectionsFragment_GeneratedInjector {
  void injectCalenderSectionsFragment(CalenderSectionsFragment calenderSectionsFragment);
}
