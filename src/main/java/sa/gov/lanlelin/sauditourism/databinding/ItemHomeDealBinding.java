/*
 * Binds the item_home_deal layout, exposing its HomeDealsCustomCard child as dealsComponent over a
 * LinearLayout root. Both inflate overloads end in bind. bind resolves dealsComponent by id and
 * returns the holder, or throws a NullPointerException carrying the id's resource name when the
 * card is missing.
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
import sa.gov.lanlelin.sauditourism.components.HomeDealsCustomCard;

public final class ItemHomeDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeDealsCustomCard dealsComponent;

  private ItemHomeDealBinding(@NonNull LinearLayout rootView,
      @NonNull HomeDealsCustomCard dealsComponent) {
    this.rootView = rootView;
    this.dealsComponent = dealsComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the returned tree is detached
    // and the caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDealBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dealsComponent;
      HomeDealsCustomCard dealsComponent = ViewBindings.findChildViewById(rootView, id);
      if (dealsComponent == null) {
        break missingId;
      }

      // Only reached once dealsComponent is found, so the holder never carries a null field; a
      // root other than a LinearLayout fails the cast with ClassCastException.
      return new ItemHomeDealBinding((LinearLayout) rootView, dealsComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
