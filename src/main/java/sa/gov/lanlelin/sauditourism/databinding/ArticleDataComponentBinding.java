/*
 * Wraps the article data card layout by inflating it, or by taking an already inflated root, and
 * holding its six required child views in public final fields next to the card root. Both inflate
 * methods end in bind, and bind is the only place an instance is built because the constructor is
 * private. If a child is missing, binding stops with a NullPointerException that names the absent
 * id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ArticleDataComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout classContainer;

  @NonNull
  public final ImageView classImage;

  @NonNull
  public final TextView dataDescription;

  @NonNull
  public final ImageView dataImage;

  @NonNull
  public final CustomTextView dataTitle;

  @NonNull
  public final CustomTextView editorialText;

  private ArticleDataComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout classContainer, @NonNull ImageView classImage,
      @NonNull TextView dataDescription, @NonNull ImageView dataImage,
      @NonNull CustomTextView dataTitle, @NonNull CustomTextView editorialText) {
    this.rootView = rootView;
    this.classContainer = classContainer;
    this.classImage = classImage;
    this.dataDescription = dataDescription;
    this.dataImage = dataImage;
    this.dataTitle = dataTitle;
    this.editorialText = editorialText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDataComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container is used to resolve the card's layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDataComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is always done separately below, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.article_data_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDataComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so id still holds that view's id when a null
    // result breaks out. For example, if classContainer is found but classImage is absent, the
    // message names classImage.
    missingId: {
      id = R.id.classContainer;
      LinearLayout classContainer = ViewBindings.findChildViewById(rootView, id);
      if (classContainer == null) {
        break missingId;
      }

      id = R.id.classImage;
      ImageView classImage = ViewBindings.findChildViewById(rootView, id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.dataDescription;
      TextView dataDescription = ViewBindings.findChildViewById(rootView, id);
      if (dataDescription == null) {
        break missingId;
      }

      id = R.id.dataImage;
      ImageView dataImage = ViewBindings.findChildViewById(rootView, id);
      if (dataImage == null) {
        break missingId;
      }

      id = R.id.dataTitle;
      CustomTextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.editorialText;
      CustomTextView editorialText = ViewBindings.findChildViewById(rootView, id);
      if (editorialText == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type throws ClassCastException at this
      // cast.
      return new ArticleDataComponentBinding((MaterialCardView) rootView, classContainer, classImage,
          dataDescription, dataImage, dataTitle, editorialText);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
