/*
 * Binds the item_continent layout, a RelativeLayout root with one required CustomTextView titled
 * continentTitle. The inflate overloads inflate the view and pass it to bind, which either returns
 * the binding or throws when the title view is absent.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemContinentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView continentTitle;

  private ItemContinentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView continentTitle) {
    this.rootView = rootView;
    this.continentTitle = continentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContinentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContinentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Attachment happens through addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_continent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContinentBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports continentTitle as the missing view.
    missingId: {
      id = R.id.continentTitle;
      CustomTextView continentTitle = ViewBindings.findChildViewById(rootView, id);
      if (continentTitle == null) {
        break missingId;
      }

      return new ItemContinentBinding((RelativeLayout) rootView, continentTitle);
    }
    // Converts the numeric ID to its package:type/name resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
