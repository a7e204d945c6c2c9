/*
 * Gives typed access to the item_top_essentials layout, whose root view is itself a
 * CustomEssentialsCard. Both inflate overloads build the view tree and then hand it to bind. bind
 * casts the root instead of searching for a child, so the binding's getRoot and its essentialsCard
 * field point to the same object.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomEssentialsCard;

public final class ItemTopEssentialsBinding implements ViewBinding {
    @NonNull
    private final CustomEssentialsCard rootView;

    /**
     * Same instance as rootView, because bind casts the root and does no id lookup.
     */
    @NonNull
    public final CustomEssentialsCard essentialsCard;

    private ItemTopEssentialsBinding(@NonNull CustomEssentialsCard rootView,
            @NonNull CustomEssentialsCard essentialsCard) {
        this.rootView = rootView;
        this.essentialsCard = essentialsCard;
    }

    @NonNull
    @Override
    public CustomEssentialsCard getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopEssentialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopEssentialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so parent here only supplies
        // layout params; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_top_essentials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopEssentialsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A layout whose top view is not a CustomEssentialsCard makes this cast throw
        // ClassCastException.
        CustomEssentialsCard essentialsCard = (CustomEssentialsCard) rootView;

        return new ItemTopEssentialsBinding((CustomEssentialsCard) rootView, essentialsCard);
    }
}
