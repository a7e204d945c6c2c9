/*
 * Binds the profile screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_profile. bind then resolves sixteen child views by id, adds the root through a
 * cast, and passes all of them to the private constructor. Lookups run in a fixed order and stop
 * at the first absent view, so a binding object only exists with every field populated. The root
 * RelativeLayout is held twice, as the private rootView used by getRoot and as the public
 * swipeLayout.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout detailsContainerScroll;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final CustomTextView initialName;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final ShimmerFrameLayout shimmeringLayout;

  @NonNull
  public final CustomTextView subTitleTV;

  /**
   * This is not a separate child view. bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout swipeLayout;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final CustomButtonView updateButton;

  @NonNull
  public final CustomTextView userEmailTV;

  @NonNull
  public final CustomTextView userNameTV;

  /**
   * Arguments follow the declared field order. bind passes the same RelativeLayout for both
   * rootView and swipeLayout.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout detailsContainerScroll,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout headerTitleLayout,
      @NonNull CustomTextView initialName, @NonNull LinearLayout profileContainer,
      @NonNull CircleImageView profileImage, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollMain, @NonNull ShimmerFrameLayout shimmeringLayout,
      @NonNull CustomTextView subTitleTV, @NonNull RelativeLayout swipeLayout,
      @NonNull CustomTextView titleTV, @NonNull CustomButtonView updateButton,
      @NonNull CustomTextView userEmailTV, @NonNull CustomTextView userNameTV) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomLayout = bottomLayout;
    this.detailsContainerScroll = detailsContainerScroll;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.initialName = initialName;
    this.profileContainer = profileContainer;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.scrollMain = scrollMain;
    this.shimmeringLayout = shimmeringLayout;
    this.subTitleTV = subTitleTV;
    this.swipeLayout = swipeLayout;
    this.titleTV = titleTV;
    this.updateButton = updateButton;
    this.userEmailTV = userEmailTV;
    this.userNameTV = userNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches later with addView. The parent only provides
   * layout parameters unless attachToParent is true, and in that case the parent must be non-null.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so a break out of the labeled block leaves id pointing at
    // the view that was not found. Views later in the order are never searched once a lookup
    // fails.
    int id;
    missingId: {
      id = R.id.backArrow;
      // The casts assume the layout declares each id with the matching class. A view of another
      // type under the same id throws ClassCastException rather than the missing-view exception.
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.detailsContainerScroll;
      LinearLayout detailsContainerScroll =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerScroll == null) {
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

      id = R.id.initialName;
      CustomTextView initialName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (initialName == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      LinearLayout profileContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.shimmeringLayout;
      ShimmerFrameLayout shimmeringLayout =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmeringLayout == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      CustomTextView subTitleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up by id. Because id is not reassigned here,
      // this step between subTitleTV and titleTV does not change which id a later failure reports.
      RelativeLayout swipeLayout = (RelativeLayout) rootView;

      id = R.id.titleTV;
      CustomTextView titleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.updateButton;
      CustomButtonView updateButton = (CustomButtonView) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.userEmailTV;
      CustomTextView userEmailTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (userEmailTV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      CustomTextView userNameTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      // Returned only when all sixteen lookups found a view. The root is cast once more for the
      // rootView parameter.
      return new ActivityProfileBinding((RelativeLayout) rootView, backArrow, bottomLayout,
          detailsContainerScroll, headerContainer, headerTitleLayout, initialName, profileContainer,
          profileImage, progressBar, scrollMain, shimmeringLayout, subTitleTV, swipeLayout, titleTV,
          updateButton, userEmailTV, userNameTV);
    }
    // Turns the numeric id into its resource name. For example, a layout lacking updateButton
    // yields a message ending in "id/updateButton", because every earlier lookup succeeded and id
    // was last set to R.id.updateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
