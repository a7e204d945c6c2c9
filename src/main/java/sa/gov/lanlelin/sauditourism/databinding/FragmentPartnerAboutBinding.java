/*
 * Gives typed access to the fragment_partner_about layout, whose RelativeLayout root holds two
 * about CustomTextViews, a link name, and a website row with an image. inflate creates the root
 * and passes it to bind, which looks up five children by id and reuses the root itself as
 * mainView. The first child that cannot be found stops construction with an exception naming its
 * id, so a returned binding carries all six non-null views. Callers read and update the views
 * through the public final fields after the binding is built.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentPartnerAboutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout; mainView refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView aboutText;

  @NonNull
  public final CustomTextView aboutValue;

  @NonNull
  public final CustomTextView linkName;

  /**
   * Public alias of the root, filled from rootView rather than from a lookup, so it can never be
   * the missing view.
   */
  @NonNull
  public final RelativeLayout mainView;

  /**
   * The field name follows its layout id exactly, spelling included, so renaming one requires
   * renaming the other.
   */
  @NonNull
  public final LinearLayout webisteLayout;

  @NonNull
  public final ImageView websiteLink;

  private FragmentPartnerAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView aboutText, @NonNull CustomTextView aboutValue,
      @NonNull CustomTextView linkName, @NonNull RelativeLayout mainView,
      @NonNull LinearLayout webisteLayout, @NonNull ImageView websiteLink) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.aboutValue = aboutValue;
    this.linkName = linkName;
    this.mainView = mainView;
    this.webisteLayout = webisteLayout;
    this.websiteLink = websiteLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from its layout_ attributes, so the caller
    // decides them when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; passing true to inflate would
    // return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.fragment_partner_about, parent, false);
    // attachToParent true requires a non-null parent, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerAboutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run as aboutText, aboutValue, linkName, webisteLayout, websiteLink; with several
      // missing, the earliest in this order is reported.
      id = R.id.aboutText;
      CustomTextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.aboutValue;
      CustomTextView aboutValue = ViewBindings.findChildViewById(rootView, id);
      if (aboutValue == null) {
        break missingId;
      }

      id = R.id.linkName;
      CustomTextView linkName = ViewBindings.findChildViewById(rootView, id);
      if (linkName == null) {
        break missingId;
      }

      // The root layout itself is the main view.
      RelativeLayout mainView = (RelativeLayout) rootView;

      // No id assignment precedes mainView, so id still holds R.id.linkName until this line; a
      // failure below always reports the id that was just set.
      id = R.id.webisteLayout;
      LinearLayout webisteLayout = ViewBindings.findChildViewById(rootView, id);
      if (webisteLayout == null) {
        break missingId;
      }

      id = R.id.websiteLink;
      ImageView websiteLink = ViewBindings.findChildViewById(rootView, id);
      if (websiteLink == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as the private root and once as mainView, so
      // both fields reference the same view.
      return new FragmentPartnerAboutBinding((RelativeLayout) rootView, aboutText, aboutValue,
          linkName, mainView, webisteLayout, websiteLink);
    }
    // For example, if only websiteLink is missing, id is R.id.websiteLink at the break and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
