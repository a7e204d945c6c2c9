/*
 * Declares one method taking the AnnouncementFragment instance to inject.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

public interface AnnouncementFragment_GeneratedInjector {
  void injectAnnouncementFragment(AnnouncementFragment announcementFragment);
}
