/*
 * Binds the item_interested_in layout, a RelativeLayout whose one required child is a
 * CustomInterestedIn view, to a typed holder. Callers inflate it with or without a parent, or bind
 * an existing view; either way bind checks the child and returns the holder or throws.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomInterestedIn;

public final class ItemInterestedInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomInterestedIn interestedInView;

  private ItemInterestedInBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomInterestedIn interestedInView) {
    this.rootView = rootView;
    this.interestedInView = interestedInView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestedInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interested_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestedInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path below can name this view if it is absent.
      id = R.id.interestedInView;
      CustomInterestedIn interestedInView = ViewBindings.findChildViewById(rootView,
          R.id.interestedInView);
      if (interestedInView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemInterestedInBinding((RelativeLayout) rootView, interestedInView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
