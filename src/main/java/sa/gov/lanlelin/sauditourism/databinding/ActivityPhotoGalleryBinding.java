/*
 * Binds the photo gallery screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_photo_gallery and hands it to bind, which finds each required child by id and
 * passes them all to the private constructor. Because bind throws on the first absent child, a
 * binding exists only when every field is set, so callers can use the fields without null checks.
 * The root view is held twice, as the private rootView returned by getRoot and as the public
 * mainContainer, and both point to the same RelativeLayout.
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

public final class ActivityPhotoGalleryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final FragmentContainerView photoDetailsFragment;

  @NonNull
  public final CustomTextView subTitleTV;

  @NonNull
  public final CustomTextView titleTV;

  /**
   * Only bind calls this, after every lookup has succeeded. rootView and mainContainer receive the
   * same object.
   */
  private ActivityPhotoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull FrameLayout headerContainer,
      @NonNull LinearLayout headerTitleLayout, @NonNull RelativeLayout mainContainer,
      @NonNull FragmentContainerView photoDetailsFragment, @NonNull CustomTextView subTitleTV,
      @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.mainContainer = mainContainer;
    this.photoDetailsFragment = photoDetailsFragment;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters. Attaching happens afterwards through addView, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null and break leaves the block, id
    // still holds the id of the first view that was not found. The code after the block names that
    // id in the exception.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerTitleLayout;
      LinearLayout headerTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up by id. A root that is not a RelativeLayout
      // therefore throws ClassCastException here instead of the missing-view exception.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.photoDetailsFragment;
      FragmentContainerView photoDetailsFragment =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (photoDetailsFragment == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      CustomTextView subTitleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ActivityPhotoGalleryBinding((RelativeLayout) rootView, backArrow, headerContainer,
          headerTitleLayout, mainContainer, photoDetailsFragment, subTitleTV, titleTV);
    }
    // Reached only through a break. For example, if backArrow is found but headerContainer is
    // absent, the message ends with the resource name of R.id.headerContainer, such as
    // "package:id/headerContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
