/*
 * Wraps the you_may_like_component layout, rooted in a LinearLayout, in typed references to an
 * error card, a label text and a RecyclerView. inflate reads the layout and passes its root to
 * bind, which looks up errorCard, mightLikeLabel and mightLikeRV in that order and throws on the
 * first one absent. A binding is returned only when all three exist, so callers can use each field
 * without null checks.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.ErrorCustomCard;

public final class YouMayLikeComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorCustomCard errorCard;

  @NonNull
  public final CustomTextView mightLikeLabel;

  @NonNull
  public final RecyclerView mightLikeRV;

  private YouMayLikeComponentBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorCustomCard errorCard, @NonNull CustomTextView mightLikeLabel,
      @NonNull RecyclerView mightLikeRV) {
    this.rootView = rootView;
    this.errorCard = errorCard;
    this.mightLikeLabel = mightLikeLabel;
    this.mightLikeRV = mightLikeRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouMayLikeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouMayLikeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added after inflation, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.you_may_like_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouMayLikeComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorCard;
      ErrorCustomCard errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.mightLikeLabel;
      CustomTextView mightLikeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mightLikeLabel == null) {
        break missingId;
      }

      id = R.id.mightLikeRV;
      RecyclerView mightLikeRV = ViewBindings.findChildViewById(rootView, id);
      if (mightLikeRV == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even after all
      // three lookups succeed.
      return new YouMayLikeComponentBinding((LinearLayout) rootView, errorCard, mightLikeLabel,
          mightLikeRV);
    }
    // With errorCard and mightLikeLabel present but mightLikeRV absent, id holds R.id.mightLikeRV
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
