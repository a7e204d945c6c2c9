/*
 * Binds the road-trips author page layout to typed fields. inflate builds the view tree, and bind
 * resolves seven children by id before constructing the binding through the private constructor.
 * Any absent child stops binding with an exception naming it, so a returned binding always has
 * every field set. The public root field and the private rootView returned by getRoot hold the
 * same RelativeLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityRoadTripsAuthorPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout detailsContainerScroll;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  /**
   * bind fills this with the layout's root view rather than a looked-up child, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final ShimmerFrameLayout shimmeringLayout;

  @NonNull
  public final CustomTextView titleTV;

  /**
   * Only bind calls this. It receives the root RelativeLayout twice, as rootView and as root.
   */
  private ActivityRoadTripsAuthorPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout detailsContainerScroll,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout headerTitleLayout,
      @NonNull RelativeLayout root, @NonNull NestedScrollView scrollMain,
      @NonNull ShimmerFrameLayout shimmeringLayout, @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.detailsContainerScroll = detailsContainerScroll;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.root = root;
    this.scrollMain = scrollMain;
    this.shimmeringLayout = shimmeringLayout;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadTripsAuthorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView does that afterwards. attachToParent true
   * therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityRoadTripsAuthorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is the freshly inflated view. It becomes the root field only when
    // bind casts it.
    View root = inflater.inflate(R.layout.activity_road_trips_author_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadTripsAuthorPageBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup. If a lookup returns null, break leaves the
    // block with id still naming that view, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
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

      // The root is cast, not searched for by id. A root of another class throws
      // ClassCastException before scrollMain is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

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

      id = R.id.titleTV;
      CustomTextView titleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The root is cast a second time for
      // the rootView parameter.
      return new ActivityRoadTripsAuthorPageBinding((RelativeLayout) rootView, backArrow,
          detailsContainerScroll, headerContainer, headerTitleLayout, root, scrollMain,
          shimmeringLayout, titleTV);
    }
    // Reached only through a break, with id left at the failed lookup. For example, a layout
    // without titleTV produces a message ending in "id/titleTV" after the six earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
