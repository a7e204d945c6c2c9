/*
 * Hook that Hilt_MyFavoritesActivity casts its component to, then calls once.
 */
package sa.gov.lanlelin.sauditourism.ui.favorites.ui;

public interface MyFavoritesActivity_GeneratedInjector {
  void injectMyFavoritesActivity(MyFavoritesActivity myFavoritesActivity);
}
