/*
 * Binds the component_icon_text_selection layout by inflating it directly into a parent the caller
 * supplies and keeping its icon ImageView and label CustomTextView. The layout has no root of its
 * own here, so bind runs on the parent and getRoot returns that parent. bind fails with a
 * NullPointerException naming the first missing id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ComponentIconTextSelectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CustomTextView tvLabel;

    private ComponentIconTextSelectionBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
            @NonNull CustomTextView tvLabel) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentIconTextSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail with a clear message before inflation, since
        // this layout is only ever inflated into an existing parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because a parent is given, the two-argument inflate attaches the new views to it, which
        // is what lets the bind(parent) call below find them.
        inflater.inflate(R.layout.component_icon_text_selection, parent);
        return bind(parent);
    }

    @NonNull
    public static ComponentIconTextSelectionBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        missingId: {
            // ivIcon is checked before tvLabel, so when both are missing the exception names
            // ivIcon.
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            CustomTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root is kept as a plain View, so any view holding both ids can be bound without
            // a type check.
            return new ComponentIconTextSelectionBinding(rootView, ivIcon, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
