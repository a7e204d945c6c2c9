/*
 * Holds typed references to the six child views of the more-details bottom sheet, each looked up
 * once. A caller can inflate the layout through either inflate method, both of which end in bind,
 * or can pass a root inflated elsewhere straight to bind. bind throws a NullPointerException that
 * names the first required child it cannot find, so a returned instance has every field set.
 * getRoot returns the same view that was passed to bind.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class BottomSheetActivityMoreDetailsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to RelativeLayout, so a root of any other type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView category;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView title;

  private BottomSheetActivityMoreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView category, @NonNull ImageView closeBtn,
      @NonNull CustomTextView description, @NonNull RelativeLayout headerContainer,
      @NonNull ImageView image, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.category = category;
    this.closeBtn = closeBtn;
    this.description = description;
    this.headerContainer = headerContainer;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView below does the attaching; parent only supplies
    // layout params. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_activity_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActivityMoreDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss: if closeBtn and title are both
    // absent, the message names only closeBtn.
    missingId: {
      id = R.id.category;
      CustomTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetActivityMoreDetailsBinding((RelativeLayout) rootView, category,
          closeBtn, description, headerContainer, image, title);
    }
    // getResourceName returns the package:type/entry form, so a missing category view yields a
    // message ending in id/category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
