/*
 * Wraps the item_all_deal layout, a LinearLayout root holding one VSCustomCard. The inflate
 * overloads build the view and hand it to bind, which returns a binding with the card set or
 * throws NullPointerException naming the missing id.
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
import sa.gov.lanlelin.sauditourism.components.VSCustomCard;

 public final class ItemAllDealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final VSCustomCard dealsComponent;

    private ItemAllDealBinding(@NonNull LinearLayout rootView,
            @NonNull VSCustomCard dealsComponent) {
        this.rootView = rootView;
        this.dealsComponent = dealsComponent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without attaching it.
        // addView attaches it only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_all_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllDealBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.dealsComponent;
            // Only one view is looked up, so a failure always reports R.id.dealsComponent.
            VSCustomCard dealsComponent = ViewBindings.findChildViewById(rootView, id);
            if (dealsComponent == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast to succeed; otherwise
            // ClassCastException is thrown after the lookup has passed.
            return new ItemAllDealBinding((LinearLayout) rootView, dealsComponent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
