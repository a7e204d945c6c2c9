/*
 * Binds the fragment_partner_location layout, exposing its two images, card, three text views and
 * a spacer view as typed final fields. The inflate overloads create the view tree and delegate to
 * bind. bind resolves each child by id in declaration order and stops at the first one that is
 * absent. When all are found it passes them to the private constructor. The root itself must be a
 * RelativeLayout, since both bind and getRoot treat it as one.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentPartnerLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final CardView locationCard;

  @NonNull
  public final CustomTextView locationHeaderText;

  @NonNull
  public final CustomTextView locationText;

  @NonNull
  public final CustomTextView tapToViewText;

  @NonNull
  public final View view31;

  private FragmentPartnerLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView34, @NonNull ImageView imageView37,
      @NonNull CardView locationCard, @NonNull CustomTextView locationHeaderText,
      @NonNull CustomTextView locationText, @NonNull CustomTextView tapToViewText,
      @NonNull View view31) {
    this.rootView = rootView;
    this.imageView34 = imageView34;
    this.imageView37 = imageView37;
    this.locationCard = locationCard;
    this.locationHeaderText = locationHeaderText;
    this.locationText = locationText;
    this.tapToViewText = tapToViewText;
    this.view31 = view31;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, leaving the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The parent, if given, only
    // contributes layout parameters here.
    View root = inflater.inflate(R.layout.fragment_partner_location, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes this line
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The id is set before every search, so a break leaves it on the missing view. Example:
      // imageView34 found but imageView37 absent gives id = R.id.imageView37. The exception
      // reports that name, and locationCard onward is not searched.
      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.locationCard;
      CardView locationCard = ViewBindings.findChildViewById(rootView, id);
      if (locationCard == null) {
        break missingId;
      }

      id = R.id.locationHeaderText;
      CustomTextView locationHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (locationHeaderText == null) {
        break missingId;
      }

      id = R.id.locationText;
      CustomTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tapToViewText;
      CustomTextView tapToViewText = ViewBindings.findChildViewById(rootView, id);
      if (tapToViewText == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all lookups succeed. A root
      // of another type throws ClassCastException here.
      return new FragmentPartnerLocationBinding((RelativeLayout) rootView, imageView34, imageView37,
          locationCard, locationHeaderText, locationText, tapToViewText, view31);
    }
    // The resource name has the form package:id/entry, so the message identifies the missing child
    // by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
