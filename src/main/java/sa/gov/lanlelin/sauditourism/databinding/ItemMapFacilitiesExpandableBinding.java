/*
 * Binds the item_map_facilities_expandable layout, a LinearLayout root holding two other
 * LinearLayouts, two ImageViews, a RecyclerView, a CustomTextView and a plain View, to typed
 * fields. bind resolves those seven children by id in a fixed order and reuses the root itself as
 * expandLayout, so expandLayout and getRoot return the same view. A missing child makes bind throw
 * NullPointerException naming the first one absent; otherwise every field is set.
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

public final class ItemMapFacilitiesExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childLayout;

  /**
   * Not a child: bind assigns the root view here, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout expandLayout;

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

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View sepView;

  private ItemMapFacilitiesExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childLayout, @NonNull LinearLayout expandLayout,
      @NonNull RecyclerView linksRecyclerView, @NonNull ImageView parentArrow,
      @NonNull ImageView parentIcon, @NonNull LinearLayout parentLayout,
      @NonNull CustomTextView parentText, @NonNull View sepView) {
    this.rootView = rootView;
    this.childLayout = childLayout;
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
  public static ItemMapFacilitiesExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapFacilitiesExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_facilities_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapFacilitiesExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is childLayout, linksRecyclerView, parentArrow, parentIcon, parentLayout,
      // parentText, sepView; if parentIcon and sepView are both absent, the error names
      // parentIcon.
      id = R.id.childLayout;
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, R.id.childLayout);
      if (childLayout == null) {
        break missingId;
      }

      // The root itself serves as expandLayout, so no lookup or id change is needed; this cast
      // also throws ClassCastException before any later lookup if the root is not a LinearLayout.
      LinearLayout expandLayout = (LinearLayout) rootView;

      id = R.id.linksRecyclerView;
      RecyclerView linksRecyclerView = ViewBindings.findChildViewById(rootView,
          R.id.linksRecyclerView);
      if (linksRecyclerView == null) {
        break missingId;
      }

      id = R.id.parentArrow;
      ImageView parentArrow = ViewBindings.findChildViewById(rootView, R.id.parentArrow);
      if (parentArrow == null) {
        break missingId;
      }

      id = R.id.parentIcon;
      ImageView parentIcon = ViewBindings.findChildViewById(rootView, R.id.parentIcon);
      if (parentIcon == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, R.id.parentLayout);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parentText;
      CustomTextView parentText = ViewBindings.findChildViewById(rootView, R.id.parentText);
      if (parentText == null) {
        break missingId;
      }

      id = R.id.sepView;
      View sepView = ViewBindings.findChildViewById(rootView, R.id.sepView);
      if (sepView == null) {
        break missingId;
      }

      // rootView and expandLayout are passed as the same object, matching the cast above.
      return new ItemMapFacilitiesExpandableBinding((LinearLayout) rootView, childLayout,
          expandLayout, linksRecyclerView, parentArrow, parentIcon, parentLayout, parentText,
          sepView);
    }
    // Reached only through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
