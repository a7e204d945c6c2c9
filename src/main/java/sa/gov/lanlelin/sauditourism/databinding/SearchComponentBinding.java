/*
 * Binds the search_component tree to a holder with typed fields for a text field, a search icon,
 * and a close icon inside its own frame. The root LinearLayout is exposed twice, through getRoot
 * and as searchContainer. Inflating and wrapping both end in bind, which checks the four children
 * in order and throws on the first one missing.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;

public final class SearchComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout closeLayout;

  /**
   * Same object as the value of getRoot; bind fills it from rootView by cast.
   */
  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  private SearchComponentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull FrameLayout closeLayout, @NonNull LinearLayout searchContainer,
      @NonNull EditText searchEditText, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.closeLayout = closeLayout;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves layout parameters only; a true attachToParent requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.search_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      FrameLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      // Taken from the root itself, so this step cannot reach the missing-view exit. It fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout searchContainer = (LinearLayout) rootView;

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The field is searchIcon but the resource ID is search_icon; the two names differ.
      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new SearchComponentBinding((LinearLayout) rootView, closeIcon, closeLayout,
          searchContainer, searchEditText, searchIcon);
    }
    // id names whichever of closeIcon, closeLayout, searchEditText or search_icon was first
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
