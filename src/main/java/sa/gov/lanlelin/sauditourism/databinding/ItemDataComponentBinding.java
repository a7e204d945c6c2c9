/*
 * Wraps one inflated item_data_component layout and exposes its single DataComponent child as a
 * field. Both inflate overloads end in bind, which checks that the child exists before building
 * the object. Because the constructor is private and called only from bind after that check, every
 * instance has both fields set.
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
import sa.gov.lanlelin.sauditourism.components.DataComponent;

public final class ItemDataComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DataComponent dataComponent;

  private ItemDataComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull DataComponent dataComponent) {
    this.rootView = rootView;
    this.dataComponent = dataComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved against it. Attaching is
    // handled below so that the inflater returns the layout root itself, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_data_component, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dataComponent;
      DataComponent dataComponent = ViewBindings.findChildViewById(rootView, id);
      if (dataComponent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied view is not a RelativeLayout.
      return new ItemDataComponentBinding((RelativeLayout) rootView, dataComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
