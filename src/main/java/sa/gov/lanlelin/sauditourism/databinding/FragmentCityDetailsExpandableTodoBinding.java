/*
 * Binds a layout whose root is itself a MaterialCardView containing a RecyclerView. bind looks up
 * only the RecyclerView among the descendants. The card is the root, so rootView and mainCard end
 * up as the same object. A missing RecyclerView raises a NullPointerException naming its id, and a
 * root of another type fails the cast.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;

public final class FragmentCityDetailsExpandableTodoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView cityDetailsExpandable;

  @NonNull
  public final MaterialCardView mainCard;

  private FragmentCityDetailsExpandableTodoBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView cityDetailsExpandable, @NonNull MaterialCardView mainCard) {
    this.rootView = rootView;
    this.cityDetailsExpandable = cityDetailsExpandable;
    this.mainCard = mainCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDetailsExpandableTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsExpandableTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the card root rather than the parent. Attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_city_details_expandable_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsExpandableTodoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The only id checked; mainCard is never searched for by id.
      id = R.id.cityDetailsExpandable;
      RecyclerView cityDetailsExpandable = ViewBindings.findChildViewById(rootView, id);
      if (cityDetailsExpandable == null) {
        break missingId;
      }

      // The root itself, taken by cast rather than by lookup, so getRoot and mainCard return the
      // same card.
      MaterialCardView mainCard = (MaterialCardView) rootView;

      return new FragmentCityDetailsExpandableTodoBinding((MaterialCardView) rootView,
          cityDetailsExpandable, mainCard);
    }
    // Reached only when the RecyclerView is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
