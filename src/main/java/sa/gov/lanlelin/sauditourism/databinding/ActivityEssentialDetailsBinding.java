/*
 * Exposes the views of the activity_essential_details layout as typed fields: a back arrow, a
 * title, a header container and a FragmentContainerView inside a RelativeLayout root. inflate
 * delegates to bind, which looks up five ids in order and stops at the first missing one with a
 * NullPointerException naming it. mainContainer is not looked up at all: it is the root view
 * itself, so that field and getRoot return the same object.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityEssentialDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FragmentContainerView essentialFragment;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  /**
   * Same object as rootView; set from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final CustomTextView titleTV;

  private ActivityEssentialDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull FragmentContainerView essentialFragment,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout headerTitleLayout,
      @NonNull RelativeLayout mainContainer, @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.essentialFragment = essentialFragment;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.mainContainer = mainContainer;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEssentialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEssentialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives this layout's root; a true attachToParent needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.activity_essential_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEssentialDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any missing view breaks out of this block with id set to that view's id.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.essentialFragment;
      FragmentContainerView essentialFragment = ViewBindings.findChildViewById(rootView, id);
      if (essentialFragment == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerTitleLayout;
      LinearLayout headerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      // Takes the root itself instead of doing a lookup, so this step never reaches missingId. It
      // throws ClassCastException if rootView is not a RelativeLayout, and it does so before
      // titleTV is checked.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ActivityEssentialDetailsBinding((RelativeLayout) rootView, backArrow,
          essentialFragment, headerContainer, headerTitleLayout, mainContainer, titleTV);
    }
    // Example: a tree lacking headerContainer leaves id at R.id.headerContainer, and that id's
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
