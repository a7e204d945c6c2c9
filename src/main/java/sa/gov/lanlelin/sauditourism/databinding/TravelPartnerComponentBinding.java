/*
 * Wraps the travel_partner_component layout, rooted in a CardView, in typed references to two
 * images and a title text. inflate reads the layout without attaching it, optionally adds it to
 * parent, then calls bind. bind looks up checkedImage, title and travelPartnerImage in order and
 * throws on the first one not found. All three lookups and the root cast must succeed before the
 * constructor runs.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class TravelPartnerComponentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ImageView travelPartnerImage;

  private TravelPartnerComponentBinding(@NonNull CardView rootView,
      @NonNull ImageView checkedImage, @NonNull CustomTextView title,
      @NonNull ImageView travelPartnerImage) {
    this.rootView = rootView;
    this.checkedImage = checkedImage;
    this.title = title;
    this.travelPartnerImage = travelPartnerImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelPartnerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelPartnerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while keeping the returned view as this layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.travel_partner_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelPartnerComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches, which is what triggers the break.
      id = R.id.checkedImage;
      ImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.travelPartnerImage;
      ImageView travelPartnerImage = ViewBindings.findChildViewById(rootView, id);
      if (travelPartnerImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when all three
      // children were found.
      return new TravelPartnerComponentBinding((CardView) rootView, checkedImage, title,
          travelPartnerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
