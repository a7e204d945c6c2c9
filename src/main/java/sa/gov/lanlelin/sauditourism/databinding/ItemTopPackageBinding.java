/*
 * Binds the item_top_package layout, whose single view is a VSCustomCard serving both as root and
 * as topPackageComponent. inflate creates the view, optionally adds it to parent, then delegates
 * to bind, which only casts the root.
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

public final class ItemTopPackageBinding implements ViewBinding {
    @NonNull
    private final VSCustomCard rootView;

    /**
     * Refers to the same object that getRoot returns.
     */
    @NonNull
    public final VSCustomCard topPackageComponent;

    private ItemTopPackageBinding(@NonNull VSCustomCard rootView,
            @NonNull VSCustomCard topPackageComponent) {
        this.rootView = rootView;
        this.topPackageComponent = topPackageComponent;
    }

    @NonNull
    @Override
    public VSCustomCard getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that attach the returned root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_top_package, parent, false);
        // Attachment happens after inflation with attachToRoot false, so parent must be non-null
        // in this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopPackageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is changed to another view type.
        VSCustomCard topPackageComponent = (VSCustomCard) rootView;

        return new ItemTopPackageBinding((VSCustomCard) rootView, topPackageComponent);
    }
}
