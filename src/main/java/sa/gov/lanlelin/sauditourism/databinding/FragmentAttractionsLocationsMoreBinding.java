/*
 * Binds the fragment_attractions_locations_more layout, a LinearLayout root holding a RecyclerView
 * and a CustomTextView. Callers inflate through one of the inflate overloads or pass an existing
 * root to bind. bind finds both children, in order, before constructing the binding, and throws
 * NullPointerException naming the first id it cannot find.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * Unlike the RelativeLayout-rooted bindings, this one's root and getRoot type is LinearLayout.
 */
public final class FragmentAttractionsLocationsMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreRecyclerView;

  @NonNull
  public final CustomTextView title;

  private FragmentAttractionsLocationsMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView moreRecyclerView, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.moreRecyclerView = moreRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttractionsLocationsMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttractionsLocationsMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. The optional addView afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_attractions_locations_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttractionsLocationsMoreBinding bind(@NonNull View rootView) {
    int id;
    // moreRecyclerView is checked before title, so if both are missing, only moreRecyclerView's id
    // is reported.
    missingId: {
      id = R.id.moreRecyclerView;
      RecyclerView moreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts to LinearLayout, so a root of another class fails here with ClassCastException.
      return new FragmentAttractionsLocationsMoreBinding((LinearLayout) rootView, moreRecyclerView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
