/*
 * Binds the item_language layout, a LinearLayout row with a check ImageView, two CustomTextViews
 * and a plain View, to typed fields. All four children are required: bind looks them up in a fixed
 * order and throws NullPointerException naming the first absent one, so a returned holder has
 * every field set. The inflate overloads only create the tree, optionally attach it, and call
 * bind.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView languageCheckIcon;

  @NonNull
  public final CustomTextView languageFlagImage;

  @NonNull
  public final CustomTextView languageNameText;

  /**
   * Typed as plain View, so it can be any widget carrying this id in the layout.
   */
  @NonNull
  public final View view;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView languageCheckIcon,
      @NonNull CustomTextView languageFlagImage, @NonNull CustomTextView languageNameText,
      @NonNull View view) {
    this.rootView = rootView;
    this.languageCheckIcon = languageCheckIcon;
    this.languageFlagImage = languageFlagImage;
    this.languageNameText = languageNameText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is languageCheckIcon, languageFlagImage, languageNameText, view; with
      // languageNameText and view both missing, the error names languageNameText.
      id = R.id.languageCheckIcon;
      ImageView languageCheckIcon = ViewBindings.findChildViewById(rootView,
          R.id.languageCheckIcon);
      if (languageCheckIcon == null) {
        break missingId;
      }

      id = R.id.languageFlagImage;
      CustomTextView languageFlagImage = ViewBindings.findChildViewById(rootView,
          R.id.languageFlagImage);
      if (languageFlagImage == null) {
        break missingId;
      }

      id = R.id.languageNameText;
      CustomTextView languageNameText = ViewBindings.findChildViewById(rootView,
          R.id.languageNameText);
      if (languageNameText == null) {
        break missingId;
      }

      id = R.id.view;
      // A plain View lookup accepts any view type found under this id, so only its absence can
      // fail here.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout or a subclass of it.
      return new ItemLanguageBinding((LinearLayout) rootView, languageCheckIcon, languageFlagImage,
          languageNameText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
