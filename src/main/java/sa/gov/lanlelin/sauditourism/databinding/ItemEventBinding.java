/*
 * Binds the item_event layout, a LinearLayout root holding one EventComponent, and exposes that
 * child as a final field. inflate creates the view tree, optionally adds it to a parent, and then
 * hands it to bind. bind resolves the child by id or throws, naming the missing id.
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

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventComponent eventComponent;

  private ItemEventBinding(@NonNull LinearLayout rootView, @NonNull EventComponent eventComponent) {
    this.rootView = rootView;
    this.eventComponent = eventComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.eventComponent;
      EventComponent eventComponent = ViewBindings.findChildViewById(rootView, id);
      if (eventComponent == null) {
        break missingId;
      }

      return new ItemEventBinding((LinearLayout) rootView, eventComponent);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message identifies
    // exactly which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
