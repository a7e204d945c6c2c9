/*
 * Inflates or wraps the pill_component card and holds references to its MaterialCardView root, its
 * icon and its title text. cardView is the root itself rather than a child, so getRoot and
 * cardView return the same object. All paths meet in bind, which casts the root and then requires
 * both children.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class PillComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView pillIcon;

  @NonNull
  public final CustomTextView pillTitle;

  private PillComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView pillIcon,
      @NonNull CustomTextView pillTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.pillIcon = pillIcon;
    this.pillTitle = pillTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PillComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PillComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; when attachToParent is true, the view is added to
    // parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.pill_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PillComponentBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException even if both children exist.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.pillIcon;
      ImageView pillIcon = ViewBindings.findChildViewById(rootView, id);
      if (pillIcon == null) {
        break missingId;
      }

      id = R.id.pillTitle;
      // This is reached only when pillIcon was found; a pill lacking both icon and title reports
      // pillIcon.
      CustomTextView pillTitle = ViewBindings.findChildViewById(rootView, id);
      if (pillTitle == null) {
        break missingId;
      }

      return new PillComponentBinding((MaterialCardView) rootView, cardView, pillIcon, pillTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
