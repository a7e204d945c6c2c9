/*
 * Binds the item_useful_contacts layout, a LinearLayout root with a phone row, two text views and
 * a plain View. inflate creates the layout and calls bind. bind resolves the four children by id
 * one after another and returns an instance only when all exist. If one is absent, it throws
 * NullPointerException carrying that view's resource name.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemUsefulContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout phoneLinear;

  @NonNull
  public final CustomTextView serviceNumber;

  @NonNull
  public final CustomTextView serviceTitle;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only non-null views.
   */
  private ItemUsefulContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout phoneLinear, @NonNull CustomTextView serviceNumber,
      @NonNull CustomTextView serviceTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.phoneLinear = phoneLinear;
    this.serviceNumber = serviceNumber;
    this.serviceTitle = serviceTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsefulContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsefulContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is always deferred to addView below. This
    // keeps the return value the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_useful_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsefulContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step overwrites id before its lookup. When a lookup fails, id identifies exactly that
      // view. For example, a missing serviceTitle leaves id equal to R.id.serviceTitle.
      id = R.id.phoneLinear;
      LinearLayout phoneLinear = ViewBindings.findChildViewById(rootView, id);
      if (phoneLinear == null) {
        break missingId;
      }

      id = R.id.serviceNumber;
      CustomTextView serviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumber == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      CustomTextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only at this point. A different root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemUsefulContactsBinding((LinearLayout) rootView, phoneLinear, serviceNumber,
          serviceTitle, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
