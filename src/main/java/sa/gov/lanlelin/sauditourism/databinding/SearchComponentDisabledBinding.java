/*
 * Binds the search_component_disabled tree to a typed holder with the same fields as the search
 * component binding: the close icon and its frame, the text field, the search icon, and the root
 * LinearLayout repeated as searchContainer. inflate and bind follow the same path. bind checks
 * four children in a fixed order and throws, naming the first one missing.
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

public final class SearchComponentDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout closeLayout;

  /**
   * Same LinearLayout that getRoot returns; it is not looked up by ID.
   */
  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  private SearchComponentDisabledBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull FrameLayout closeLayout,
      @NonNull LinearLayout searchContainer, @NonNull EditText searchEditText,
      @NonNull ImageView searchIcon) {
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
  public static SearchComponentDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchComponentDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, after inflation. attachToParent true with a null
    // parent fails there, and a later bind failure leaves the view already attached.
    View root = inflater.inflate(R.layout.search_component_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchComponentDisabledBinding bind(@NonNull View rootView) {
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

      // Taken directly from the root, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout searchContainer = (LinearLayout) rootView;

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The resource ID is search_icon while the field is searchIcon.
      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new SearchComponentDisabledBinding((LinearLayout) rootView, closeIcon, closeLayout,
          searchContainer, searchEditText, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If closeIcon and closeLayout exist but searchEditText is missing, id holds
    // R.id.searchEditText and search_icon is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
