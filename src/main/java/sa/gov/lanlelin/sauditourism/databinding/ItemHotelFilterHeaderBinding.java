/*
 * Binds the item_hotel_filter_header layout, a LinearLayout holding an arrow image and two
 * CustomTextView labels, to typed fields. Both inflate methods end in bind, which finds each child
 * by id and either returns a holder with every field set or throws, so no field is ever null.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemHotelFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CustomTextView filterCount;

  @NonNull
  public final CustomTextView headerText;

  private ItemHotelFilterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull CustomTextView filterCount,
      @NonNull CustomTextView headerText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.filterCount = filterCount;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout params; attaching
    // happens below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hotel_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelFilterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id being searched, so
    // the error names the first missing view in order, e.g. arrowImage before headerText.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, R.id.arrowImage);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.filterCount;
      CustomTextView filterCount = ViewBindings.findChildViewById(rootView, R.id.filterCount);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.headerText;
      CustomTextView headerText = ViewBindings.findChildViewById(rootView, R.id.headerText);
      if (headerText == null) {
        break missingId;
      }

      return new ItemHotelFilterHeaderBinding((LinearLayout) rootView, arrowImage, filterCount,
          headerText);
    }
    // getResourceName turns the int id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
