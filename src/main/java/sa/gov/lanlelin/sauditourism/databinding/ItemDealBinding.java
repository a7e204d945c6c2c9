/*
 * Wraps the item_deal layout, whose root view is itself the VSCustomCard. No child lookups are
 * needed, and dealsComponent refers to the same object as the root.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.VSCustomCard;

public final class ItemDealBinding implements ViewBinding {
  @NonNull
  private final VSCustomCard rootView;

  @NonNull
  public final VSCustomCard dealsComponent;

  private ItemDealBinding(@NonNull VSCustomCard rootView, @NonNull VSCustomCard dealsComponent) {
    this.rootView = rootView;
    this.dealsComponent = dealsComponent;
  }

  @Override
  @NonNull
  public VSCustomCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is done manually so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    VSCustomCard dealsComponent = (VSCustomCard) rootView;

    return new ItemDealBinding((VSCustomCard) rootView, dealsComponent);
  }
}
