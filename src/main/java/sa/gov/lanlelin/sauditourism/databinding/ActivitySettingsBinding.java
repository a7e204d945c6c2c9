/*
 * Holds typed references to the ten views the settings layout needs, so callers use fields instead
 * of repeated id lookups. Both inflate overloads inflate R.layout.activity_settings and pass the
 * root to bind. bind resolves each child id in a fixed order, wraps the included header in its own
 * TopHeaderBinding, and builds the instance only when every lookup succeeds. The first missing id
 * stops binding with a NullPointerException naming that view, so a layout edit that drops or
 * renames an id fails when the binding is created, not when the view is first used.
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
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomCard;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the supplied view to RelativeLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView appVersion;

  @NonNull
  public final LinearLayout deleteAccountLayout;

  @NonNull
  public final CustomTextView deleteAccountTv;

  /**
   * Not a View but the binding of the included header layout, built from the view found under
   * R.id.header; its children are reached through it.
   */
  @NonNull
  public final TopHeaderBinding header;

  @NonNull
  public final CustomCard languageCard;

  @NonNull
  public final CustomCard privacyCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout signOutLayout;

  @NonNull
  public final CustomTextView signOutTV;

  @NonNull
  public final CustomCard termsCard;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView appVersion, @NonNull LinearLayout deleteAccountLayout,
      @NonNull CustomTextView deleteAccountTv, @NonNull TopHeaderBinding header,
      @NonNull CustomCard languageCard, @NonNull CustomCard privacyCard,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout signOutLayout,
      @NonNull CustomTextView signOutTV, @NonNull CustomCard termsCard) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.deleteAccountLayout = deleteAccountLayout;
    this.deleteAccountTv = deleteAccountTv;
    this.header = header;
    this.languageCard = languageCard;
    this.privacyCard = privacyCard;
    this.progressBar = progressBar;
    this.signOutLayout = signOutLayout;
    this.signOutTV = signOutTV;
    this.termsCard = termsCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; the add happens below only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: any lookup that returns null breaks past the return to the throw below, with
    // id still set to that lookup. With appVersion present but deleteAccountLayout absent, id is
    // R.id.deleteAccountLayout when the block exits, and the later views are never looked up.
    missingId: {
      id = R.id.appVersion;
      CustomTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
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

      id = R.id.header;
      // Fetched as a plain View because only its binding is stored; TopHeaderBinding.bind then
      // does its own lookups and may throw for its own missing children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TopHeaderBinding binding_header = TopHeaderBinding.bind(header);

      id = R.id.languageCard;
      CustomCard languageCard = ViewBindings.findChildViewById(rootView, id);
      if (languageCard == null) {
        break missingId;
      }

      id = R.id.privacyCard;
      CustomCard privacyCard = ViewBindings.findChildViewById(rootView, id);
      if (privacyCard == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivitySettingsBinding((RelativeLayout) rootView, appVersion,
          deleteAccountLayout, deleteAccountTv, binding_header, languageCard, privacyCard,
          progressBar, signOutLayout, signOutTV, termsCard);
    }
    // Turns the failed id into a name such as "sa.gov.lanlelin.sauditourism:id/appVersion" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
