/*
 * Wraps the item_essentials_contacts layout, whose RelativeLayout root holds a CustomTextView
 * title and an ImageView arrow, so callers reach these views through typed fields instead of id
 * lookups. Both inflate overloads end in bind. bind looks up each child id in turn and either
 * builds the holder or throws, naming the first id it could not find.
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

public final class ItemEssentialsContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView contactTitle;

  @NonNull
  public final ImageView goArrow;

  private ItemEssentialsContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView contactTitle, @NonNull ImageView goArrow) {
    this.rootView = rootView;
    this.contactTitle = contactTitle;
    this.goArrow = goArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEssentialsContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEssentialsContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // LayoutParams while the add happens separately below. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_essentials_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEssentialsContactsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if both ids are absent the error names contactTitle.
      id = R.id.contactTitle;
      CustomTextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.goArrow;
      ImageView goArrow = ViewBindings.findChildViewById(rootView, id);
      if (goArrow == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ItemEssentialsContactsBinding((RelativeLayout) rootView, contactTitle, goArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
