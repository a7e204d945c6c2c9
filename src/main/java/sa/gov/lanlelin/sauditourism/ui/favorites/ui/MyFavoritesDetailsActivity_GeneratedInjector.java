/*
 * Hook that Hilt_MyFavoritesDetailsActivity casts its component to, then calls once.
 */
package sa.gov.lanlelin.sauditourism.ui.favorites.ui;

public interface MyFavoritesDetailsActivity_GeneratedInjector {
  void injectMyFavoritesDetailsActivity(MyFavoritesDetailsActivity myFavoritesDetailsActivity);
}
