/*
 * Binds the fragment_partner_how_to_collect layout to typed final fields, so callers reach its
 * text views, image, linear layout and spacer view without looking them up. Both inflate overloads
 * build the view tree and hand it to bind. bind finds each child by id in a fixed order and passes
 * them all to the private constructor. It can also be called directly on a view inflated
 * elsewhere. The root must be a RelativeLayout, and it fills both rootView and mainView, so those
 * two fields name the same object.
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

public final class FragmentPartnerHowToCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView howToCollectText;

  @NonNull
  public final CustomTextView howToCollectValue;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageView readMoreImage;

  @NonNull
  public final LinearLayout readMoreLinear;

  @NonNull
  public final CustomTextView readMoreText;

  @NonNull
  public final View view29;

  private FragmentPartnerHowToCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView howToCollectText, @NonNull CustomTextView howToCollectValue,
      @NonNull RelativeLayout mainView, @NonNull ImageView readMoreImage,
      @NonNull LinearLayout readMoreLinear, @NonNull CustomTextView readMoreText,
      @NonNull View view29) {
    this.rootView = rootView;
    this.howToCollectText = howToCollectText;
    this.howToCollectValue = howToCollectValue;
    this.mainView = mainView;
    this.readMoreImage = readMoreImage;
    this.readMoreLinear = readMoreLinear;
    this.readMoreText = readMoreText;
    this.view29 = view29;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerHowToCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerHowToCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent.
    // Attaching is done by hand below. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_partner_how_to_collect, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerHowToCollectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so at a break id still holds the id of the
      // absent view. Example: if howToCollectValue is missing, the error names howToCollectValue,
      // and readMoreImage and later views are never searched.
      id = R.id.howToCollectText;
      CustomTextView howToCollectText = ViewBindings.findChildViewById(rootView, id);
      if (howToCollectText == null) {
        break missingId;
      }

      id = R.id.howToCollectValue;
      CustomTextView howToCollectValue = ViewBindings.findChildViewById(rootView, id);
      if (howToCollectValue == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException rather
      // than the missing-view error below.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.readMoreImage;
      ImageView readMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (readMoreImage == null) {
        break missingId;
      }

      id = R.id.readMoreLinear;
      LinearLayout readMoreLinear = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLinear == null) {
        break missingId;
      }

      id = R.id.readMoreText;
      CustomTextView readMoreText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreText == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      return new FragmentPartnerHowToCollectBinding((RelativeLayout) rootView, howToCollectText,
          howToCollectValue, mainView, readMoreImage, readMoreLinear, readMoreText, view29);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message points at
    // the XML id of the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
