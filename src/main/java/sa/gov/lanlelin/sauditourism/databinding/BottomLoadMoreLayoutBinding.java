/*
 * Binds the bottom load-more layout, a linear root with a loading label. Only the label is looked
 * up by id. progressLayout is the root itself, so getRoot and progressLayout return the same
 * LinearLayout object.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class BottomLoadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView loadingLabel;

  /**
   * This is the same object as rootView, so a change made through this field, such as visibility,
   * applies to the whole layout.
   */
  @NonNull
  public final LinearLayout progressLayout;

  private BottomLoadMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView loadingLabel, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.loadingLabel = loadingLabel;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_load_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLoadMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingLabel;
      CustomTextView loadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingLabel == null) {
        break missingId;
      }

      // The root layout itself serves as the progress layout.
      LinearLayout progressLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout has already failed with ClassCastException at the
      // progressLayout cast above, before this line.
      return new BottomLoadMoreLayoutBinding((LinearLayout) rootView, loadingLabel, progressLayout);
    }
    // loadingLabel is the only id looked up, so this message can only name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
