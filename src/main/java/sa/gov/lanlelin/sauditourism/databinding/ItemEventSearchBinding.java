/*
 * Binds the item_event_search layout to a holder that exposes its single EventComponent child,
 * with the LinearLayout root kept private and returned by getRoot. Every instance comes from bind,
 * since the constructor is private and both inflate overloads delegate to it. bind either resolves
 * the child id or throws a NullPointerException naming it, so a returned holder never has a null
 * field.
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
import sa.gov.lanlelin.sauditourism.maps.components.EventComponent;

public final class ItemEventSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventComponent eventComponent;

  private ItemEventSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EventComponent eventComponent) {
    this.rootView = rootView;
    this.eventComponent = eventComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself rather than the
    // parent, which is the view bind needs. Adding it to the parent is done separately below.
    View root = inflater.inflate(R.layout.item_event_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.eventComponent;
      EventComponent eventComponent = ViewBindings.findChildViewById(rootView, id);
      if (eventComponent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemEventSearchBinding((LinearLayout) rootView, eventComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
