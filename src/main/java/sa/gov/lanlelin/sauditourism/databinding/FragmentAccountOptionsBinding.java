/*
 * Binds the account options layout to typed view references. `inflate` builds
 * `R.layout.fragment_account_options` and hands its root to `bind`. `bind` looks up each of the
 * nineteen named children and passes them, with the root, to the private constructor. The
 * constructor is reached only through `bind`, so every public field of a built instance holds a
 * view that was actually found. A caller holding an existing tree can skip `inflate` and call
 * `bind` directly, as long as that tree's root is a `RelativeLayout` containing all nineteen ids.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomCard;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * Every view is held in a final field, so a binding never changes which views it points at;
 * calling `inflate` or `bind` again yields a separate instance.
 */
public final class FragmentAccountOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`, whose `RelativeLayout` return type spares callers
   * a cast from `View`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCard accountCard;

  @NonNull
  public final CustomTextView appVersion;

  @NonNull
  public final CustomCard bookingsCard;

  @NonNull
  public final CustomCard configurationCard;

  @NonNull
  public final LinearLayout deleteAccountLayout;

  @NonNull
  public final CustomTextView deleteAccountTv;

  @NonNull
  public final CustomCard favoriteCard;

  @NonNull
  public final CustomCard helpCard;

  @NonNull
  public final CustomCard languageCard;

  /**
   * `bind` fails unless both `loyaltyLayout` and `nonLoyaltyLayout` exist in the layout; which of
   * them is visible is left to the code using the binding.
   */
  @NonNull
  public final LinearLayout loyaltyLayout;

  @NonNull
  public final CustomCard moreSettingsCard;

  @NonNull
  public final LinearLayout nonLoyaltyLayout;

  @NonNull
  public final CustomCard privacyCard;

  @NonNull
  public final CustomCard profileCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout signOutLayout;

  @NonNull
  public final CustomTextView signOutTV;

  @NonNull
  public final CustomCard termsCard;

  @NonNull
  public final CustomCard tripCard;

  /**
   * Argument order must match the call in `bind`. Many parameters share the type `CustomCard`, so
   * swapping two of them would still compile but would wire fields to the wrong views.
   */
  private FragmentAccountOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCard accountCard, @NonNull CustomTextView appVersion,
      @NonNull CustomCard bookingsCard, @NonNull CustomCard configurationCard,
      @NonNull LinearLayout deleteAccountLayout, @NonNull CustomTextView deleteAccountTv,
      @NonNull CustomCard favoriteCard, @NonNull CustomCard helpCard,
      @NonNull CustomCard languageCard, @NonNull LinearLayout loyaltyLayout,
      @NonNull CustomCard moreSettingsCard, @NonNull LinearLayout nonLoyaltyLayout,
      @NonNull CustomCard privacyCard, @NonNull CustomCard profileCard,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout signOutLayout,
      @NonNull CustomTextView signOutTV, @NonNull CustomCard termsCard,
      @NonNull CustomCard tripCard) {
    this.rootView = rootView;
    this.accountCard = accountCard;
    this.appVersion = appVersion;
    this.bookingsCard = bookingsCard;
    this.configurationCard = configurationCard;
    this.deleteAccountLayout = deleteAccountLayout;
    this.deleteAccountTv = deleteAccountTv;
    this.favoriteCard = favoriteCard;
    this.helpCard = helpCard;
    this.languageCard = languageCard;
    this.loyaltyLayout = loyaltyLayout;
    this.moreSettingsCard = moreSettingsCard;
    this.nonLoyaltyLayout = nonLoyaltyLayout;
    this.privacyCard = privacyCard;
    this.profileCard = profileCard;
    this.progressBar = progressBar;
    this.signOutLayout = signOutLayout;
    this.signOutTV = signOutTV;
    this.termsCard = termsCard;
    this.tripCard = tripCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // stays off. With attaching on, `LayoutInflater` returns the parent instead of the layout's
    // root, and `bind` would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_account_options, parent, false);
    // With `attachToParent` true the parent must be non-null, because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any `addView` call, so the lookups run against the same tree the
    // caller now holds.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountOptionsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with `id` still set to the id that
    // failed. The success path returns from inside the block, so the code after it runs only when
    // a child is missing.
    missingId: {
      // Lookup order decides which id gets reported: if both `accountCard` and `tripCard` are
      // absent, only `accountCard` is named, because its check comes first.
      id = R.id.accountCard;
      CustomCard accountCard = ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      id = R.id.appVersion;
      CustomTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.bookingsCard;
      CustomCard bookingsCard = ViewBindings.findChildViewById(rootView, id);
      if (bookingsCard == null) {
        break missingId;
      }

      id = R.id.configurationCard;
      CustomCard configurationCard = ViewBindings.findChildViewById(rootView, id);
      if (configurationCard == null) {
        break missingId;
      }

      id = R.id.deleteAccountLayout;
      LinearLayout deleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = R.id.deleteAccountTv;
      CustomTextView deleteAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTv == null) {
        break missingId;
      }

      id = R.id.favoriteCard;
      CustomCard favoriteCard = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCard == null) {
        break missingId;
      }

      id = R.id.helpCard;
      CustomCard helpCard = ViewBindings.findChildViewById(rootView, id);
      if (helpCard == null) {
        break missingId;
      }

      id = R.id.languageCard;
      CustomCard languageCard = ViewBindings.findChildViewById(rootView, id);
      if (languageCard == null) {
        break missingId;
      }

      id = R.id.loyaltyLayout;
      LinearLayout loyaltyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLayout == null) {
        break missingId;
      }

      id = R.id.moreSettingsCard;
      CustomCard moreSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingsCard == null) {
        break missingId;
      }

      id = R.id.nonLoyaltyLayout;
      LinearLayout nonLoyaltyLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonLoyaltyLayout == null) {
        break missingId;
      }

      id = R.id.privacyCard;
      CustomCard privacyCard = ViewBindings.findChildViewById(rootView, id);
      if (privacyCard == null) {
        break missingId;
      }

      id = R.id.profileCard;
      CustomCard profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signOutLayout;
      LinearLayout signOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (signOutLayout == null) {
        break missingId;
      }

      id = R.id.signOutTV;
      CustomTextView signOutTV = ViewBindings.findChildViewById(rootView, id);
      if (signOutTV == null) {
        break missingId;
      }

      id = R.id.termsCard;
      CustomCard termsCard = ViewBindings.findChildViewById(rootView, id);
      if (termsCard == null) {
        break missingId;
      }

      id = R.id.tripCard;
      CustomCard tripCard = ViewBindings.findChildViewById(rootView, id);
      if (tripCard == null) {
        break missingId;
      }

      // The root must be a `RelativeLayout`; any other type throws `ClassCastException` here, and
      // only after all nineteen lookups have succeeded.
      return new FragmentAccountOptionsBinding((RelativeLayout) rootView, accountCard, appVersion,
          bookingsCard, configurationCard, deleteAccountLayout, deleteAccountTv, favoriteCard,
          helpCard, languageCard, loyaltyLayout, moreSettingsCard, nonLoyaltyLayout, privacyCard,
          profileCard, progressBar, signOutLayout, signOutTV, termsCard, tripCard);
    }
    // `getResourceName` returns a "package:type/entry" string, so a missing `appVersion` gives a
    // message ending in ":id/appVersion".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
