/*
 * Binds the profile interests layout, a LinearLayout root holding a title text and a RecyclerView,
 * to typed fields. The inflate overloads build the tree and hand it to bind. bind checks both
 * children by id and throws a NullPointerException naming the first one missing.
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

public final class FragmentProfileInterstsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView fragmentTitle;

  @NonNull
  public final RecyclerView interestsRecycler;

  /**
   * Called only from bind, after both lookups have succeeded, so neither argument is null.
   */
  private FragmentProfileInterstsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView fragmentTitle, @NonNull RecyclerView interestsRecycler) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.interestsRecycler = interestsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInterstsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInterstsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_intersts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInterstsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing child breaks out before the return. fragmentTitle is checked first, so it is the
    // one reported if both are absent.
    missingId: {
      id = R.id.fragmentTitle;
      CustomTextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.interestsRecycler;
      RecyclerView interestsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (interestsRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentProfileInterstsBinding((LinearLayout) rootView, fragmentTitle,
          interestsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
