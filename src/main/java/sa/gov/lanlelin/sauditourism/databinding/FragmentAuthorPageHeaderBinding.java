/*
 * Binds the fragment_author_page_header layout: an ImageView and two CustomTextViews under a
 * RelativeLayout root. inflate inflates the layout detached, optionally adds it to the given
 * parent and passes the root to bind. bind looks up authorImage, authorName and authorTitle in
 * that order, and only when all three exist does it call the private constructor. Otherwise it
 * throws a NullPointerException carrying the first missing id's resource name.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * All three view fields are final and non-null, because bind is the only path to the private
 * constructor.
 */
public final class FragmentAuthorPageHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final CustomTextView authorName;

  @NonNull
  public final CustomTextView authorTitle;

  /**
   * authorName and authorTitle share a type, so swapping their order here or in bind would compile
   * but bind each field to the other view.
   */
  private FragmentAuthorPageHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView authorImage, @NonNull CustomTextView authorName,
      @NonNull CustomTextView authorTitle) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.authorTitle = authorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind, while parent only
    // supplies layout params. Attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_author_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorPageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error path below always names the view whose
    // lookup returned null.
    missingId: {
      id = R.id.authorImage;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorName;
      CustomTextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.authorTitle;
      CustomTextView authorTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here. A root of another class throws ClassCastException
      // instead of the missing-view error.
      return new FragmentAuthorPageHeaderBinding((RelativeLayout) rootView, authorImage, authorName,
          authorTitle);
    }
    // Example: with authorImage and authorName present but authorTitle absent, id is
    // R.id.authorTitle, and the thrown message ends with a name of the form
    // package:id/authorTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
