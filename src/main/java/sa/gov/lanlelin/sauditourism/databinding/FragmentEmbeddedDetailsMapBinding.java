/*
 * Binds the embedded details-map layout, whose root is a LinearLayout, to eight child views: a
 * CardView, two labels, a CustomButtonView, a LinearLayout, a FragmentContainerView, an ImageView
 * and a view-all text. Inflation through either inflate overload ends in bind. bind resolves the
 * children in a fixed order and either returns a fully populated binding or throws naming the
 * first absent id. The instance holds only these references. Any wiring of clicks or map content
 * happens in the code that uses the fields.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentEmbeddedDetailsMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView detailsLabel;

  @NonNull
  public final CustomButtonView directionsButton;

  /**
   * The field name differs from its resource id ll_viewAll. The lookup below uses R.id.ll_viewAll,
   * so a layout change must keep that id.
   */
  @NonNull
  public final LinearLayout llViewAll;

  /**
   * Only the container view is bound; no fragment hosted inside it can be reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView viewAllText;

  private FragmentEmbeddedDetailsMapBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CustomTextView detailsLabel,
      @NonNull CustomButtonView directionsButton, @NonNull LinearLayout llViewAll,
      @NonNull FragmentContainerView map, @NonNull ImageView nextArrow,
      @NonNull CustomTextView title, @NonNull CustomTextView viewAllText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.detailsLabel = detailsLabel;
    this.directionsButton = directionsButton;
    this.llViewAll = llViewAll;
    this.map = map;
    this.nextArrow = nextArrow;
    this.title = title;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmbeddedDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmbeddedDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_embedded_details_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmbeddedDetailsMapBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in this order, and the first null stops the sequence. Which id the
      // exception names therefore depends on this order.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detailsLabel;
      CustomTextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.directionsButton;
      CustomButtonView directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      // Example: with cardView, detailsLabel and directionsButton present but ll_viewAll absent,
      // id is R.id.ll_viewAll at the break. map, nextArrow, title and viewAllText are then never
      // checked.
      id = R.id.ll_viewAll;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewAllText;
      CustomTextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentEmbeddedDetailsMapBinding((LinearLayout) rootView, cardView, detailsLabel,
          directionsButton, llViewAll, map, nextArrow, title, viewAllText);
    }
    // Runs only after a break. id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
