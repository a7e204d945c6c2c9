/*
 * Wraps the item_top_hotel layout, whose root is a VSCustomCard that is exposed both through
 * getRoot and as topHotelComponent. Callers either inflate, which may attach the new view to a
 * parent before binding, or call bind on a view they already inflated.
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

public final class ItemTopHotelBinding implements ViewBinding {
    @NonNull
    private final VSCustomCard rootView;

    @NonNull
    public final VSCustomCard topHotelComponent;

    private ItemTopHotelBinding(@NonNull VSCustomCard rootView,
            @NonNull VSCustomCard topHotelComponent) {
        this.rootView = rootView;
        this.topHotelComponent = topHotelComponent;
    }

    @NonNull
    @Override
    public VSCustomCard getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopHotelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopHotelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_top_hotel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopHotelBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, hence the explicit check.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup: the root itself is the component, so it must be a
        // VSCustomCard.
        VSCustomCard topHotelComponent = (VSCustomCard) rootView;

        return new ItemTopHotelBinding((VSCustomCard) rootView, topHotelComponent);
    }
}
