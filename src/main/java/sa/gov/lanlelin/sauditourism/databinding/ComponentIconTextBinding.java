/*
 * Binds the component_icon_text layout, which is inflated straight into a parent the caller
 * supplies rather than into a root of its own, and keeps its icon ImageView and label
 * CustomTextView. inflate adds the layout's views to that parent and then binds against the
 * parent, so getRoot returns the parent itself. bind also works on any view that already contains
 * both ids.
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

public final class ComponentIconTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CustomTextView tvLabel;

    private ComponentIconTextBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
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
    public static ComponentIconTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked at run time despite the annotation, because this layout can only be inflated
        // into a parent and no detached overload exists.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root this overload attaches the inflated views to parent, so bind on
        // parent finds them as its children.
        inflater.inflate(R.layout.component_icon_text, parent);
        return bind(parent);
    }

    @NonNull
    public static ComponentIconTextBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        missingId: {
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

            // No cast is made: the root stays a plain View, exactly the one passed in.
            return new ComponentIconTextBinding(rootView, ivIcon, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
