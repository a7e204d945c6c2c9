/*
 * Wraps the item_search_card_object layout so callers get its root LinearLayout and three child
 * views as typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds each required child once and builds the holder. The holder only caches references and
 * never reads or changes the views. A layout missing any of the three IDs makes bind throw rather
 * than return a partial binding.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemSearchCardObjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView searchDestination;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final CustomTextView searchTitle;

  private ItemSearchCardObjectBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView searchDestination, @NonNull ImageView searchImage,
      @NonNull CustomTextView searchTitle) {
    this.rootView = rootView;
    this.searchDestination = searchDestination;
    this.searchImage = searchImage;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemSearchCardObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCardObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the item's own root rather than the
    // parent. The parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_card_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCardObjectBinding bind(@NonNull View rootView) {
    // Tracks the ID of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup stores its ID before searching, so a break leaves id on the first view not found
    // in the order destination, image, title. For example, a layout lacking only searchImage
    // reports searchImage, and searchTitle is never checked.
    missingId: {
      id = R.id.searchDestination;
      CustomTextView searchDestination = ViewBindings.findChildViewById(rootView, id);
      if (searchDestination == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      CustomTextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemSearchCardObjectBinding((LinearLayout) rootView, searchDestination,
          searchImage, searchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
