/*
 * Provides typed access to the data_component layout, a MaterialCardView holding a description, an
 * image, a title, an editorial text and a second image named imageView8. The two inflate methods
 * create the view tree from the layout and pass its root to bind, and bind can also be called on a
 * root that was inflated elsewhere. bind requires all five children and throws, naming the first
 * one it could not find.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class DataComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * dataDescription is typed as a plain TextView while the other texts are CustomTextView, so only
   * TextView members are reachable through it without a cast.
   */
  @NonNull
  public final TextView dataDescription;

  @NonNull
  public final ImageView dataImage;

  @NonNull
  public final CustomTextView dataTitle;

  @NonNull
  public final CustomTextView editorialText;

  @NonNull
  public final ImageView imageView8;

  private DataComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dataDescription, @NonNull ImageView dataImage,
      @NonNull CustomTextView dataTitle, @NonNull CustomTextView editorialText,
      @NonNull ImageView imageView8) {
    this.rootView = rootView;
    this.dataDescription = dataDescription;
    this.dataImage = dataImage;
    this.dataTitle = dataTitle;
    this.editorialText = editorialText;
    this.imageView8 = imageView8;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DataComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes go unresolved until the caller adds it
    // to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached from the inflater; when parent is non-null it is still used
    // to compute the root's layout params.
    View root = inflater.inflate(R.layout.data_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataComponentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dataDescription;
      // findChildViewById searches below rootView, so the root itself cannot satisfy any of these
      // IDs.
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

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // The cast needs a MaterialCardView root; any other root type raises ClassCastException once
      // all five lookups have passed.
      return new DataComponentBinding((MaterialCardView) rootView, dataDescription, dataImage,
          dataTitle, editorialText, imageView8);
    }
    // Example: if only imageView8 is absent, the first four lookups pass and the message names
    // imageView8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
