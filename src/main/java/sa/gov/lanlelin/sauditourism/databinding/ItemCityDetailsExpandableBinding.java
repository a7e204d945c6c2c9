/*
 * Binds the item_city_details_expandable layout: nine view references over one LinearLayout root,
 * made of parent-side views, child-side views, a links RecyclerView and a separator. bind resolves
 * the eight ID-based children in a fixed order and stops at the first absent one. It reuses the
 * root itself as expandLayout. The inflate overloads create the tree and then call bind, so both
 * routes run the same checks.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemCityDetailsExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final CustomTextView childText;

  /**
   * This is the same object as rootView. bind assigns it by casting the root rather than by ID, so
   * it has no missing-view case.
   */
  @NonNull
  public final LinearLayout expandLayout;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView linksRecyclerView;

  @NonNull
  public final ImageView parentArrow;

  @NonNull
  public final ImageView parentIcon;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final CustomTextView parentText;

  @NonNull
  public final View sepView;

  private ItemCityDetailsExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childLayout, @NonNull CustomTextView childText,
      @NonNull LinearLayout expandLayout, @NonNull RecyclerView linksRecyclerView,
      @NonNull ImageView parentArrow, @NonNull ImageView parentIcon,
      @NonNull LinearLayout parentLayout, @NonNull CustomTextView parentText,
      @NonNull View sepView) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.childText = childText;
    this.expandLayout = expandLayout;
    this.linksRecyclerView = linksRecyclerView;
    this.parentArrow = parentArrow;
    this.parentIcon = parentIcon;
    this.parentLayout = parentLayout;
    this.parentText = parentText;
    this.sepView = sepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityDetailsExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityDetailsExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attachment is a separate
    // addView call guarded by attachToParent.
    View root = inflater.inflate(R.layout.item_city_details_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityDetailsExpandableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: childLayout, childText, linksRecyclerView, parentArrow,
    // parentIcon, parentLayout, parentText, sepView. The first null one breaks out with its ID
    // left in id. For example, if only parentIcon were absent, the exception would name
    // parentIcon, and parentLayout would never be searched.
    missingId: {
      id = R.id.childLayout;
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.childText;
      CustomTextView childText = ViewBindings.findChildViewById(rootView, id);
      if (childText == null) {
        break missingId;
      }

      // Taken from the root between two lookups. A cast cannot yield null, so no check follows,
      // but a root that is not a LinearLayout throws ClassCastException here before the remaining
      // lookups run.
      LinearLayout expandLayout = (LinearLayout) rootView;

      id = R.id.linksRecyclerView;
      RecyclerView linksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linksRecyclerView == null) {
        break missingId;
      }

      id = R.id.parentArrow;
      ImageView parentArrow = ViewBindings.findChildViewById(rootView, id);
      if (parentArrow == null) {
        break missingId;
      }

      id = R.id.parentIcon;
      ImageView parentIcon = ViewBindings.findChildViewById(rootView, id);
      if (parentIcon == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parentText;
      CustomTextView parentText = ViewBindings.findChildViewById(rootView, id);
      if (parentText == null) {
        break missingId;
      }

      id = R.id.sepView;
      View sepView = ViewBindings.findChildViewById(rootView, id);
      if (sepView == null) {
        break missingId;
      }

      // rootView and expandLayout both receive the same LinearLayout instance.
      return new ItemCityDetailsExpandableBinding((LinearLayout) rootView, childLayout, childText,
          expandLayout, linksRecyclerView, parentArrow, parentIcon, parentLayout, parentText,
          sepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
