/*
 * Binds the item_browser_text layout, a LinearLayout holding an image and a text view, into typed
 * fields. inflate builds the tree from the layout and passes it to bind. bind finds both children
 * by id and throws on the first one absent, so a returned binding has both fields set.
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

/** ItemBrowserTextBinding view bindings. */
public final class ItemBrowserTextBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView image;

  @NonNull public final CustomTextView text;

  private ItemBrowserTextBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull CustomTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowserTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowserTextBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here. The next lines attach the root when asked,
    // which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_browser_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowserTextBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that breaking out leaves the failed id in place. If
    // image is found but text is not, the message names R.id.text.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A root of another
      // type throws ClassCastException here.
      return new ItemBrowserTextBinding((LinearLayout) rootView, image, text);
    }
    // getResourceName turns the failed id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
