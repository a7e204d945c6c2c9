/*
 * Holds typed references to the views of the component_quoted_text layout, whose root must be a
 * RelativeLayout: one CustomTextView and two ImageViews. The inflate overloads create the tree and
 * hand its root to bind, which may also be used on an already inflated root. bind finds the three
 * children by id and either builds the holder or throws with the name of the first missing one.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ComponentQuotedTextBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot; typed as RelativeLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView descriptionText;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView12;

    /**
     * Private, so every instance goes through bind, which has already checked that each argument
     * is non-null.
     */
    private ComponentQuotedTextBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView descriptionText, @NonNull ImageView imageView11,
            @NonNull ImageView imageView12) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentQuotedTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root that the caller must add to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentQuotedTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false uses parent only for layout params; the addView step attaches when
        // asked, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.component_quoted_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentQuotedTextBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        // descriptionText is checked first and imageView12 last, so a layout missing both images
        // throws naming imageView11.
        missingId: {
            id = R.id.descriptionText;
            CustomTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root; any other root type fails here with a
            // ClassCastException even when all three children are present.
            return new ComponentQuotedTextBinding((RelativeLayout) rootView, descriptionText,
                    imageView11, imageView12);
        }
        // getResourceName turns the saved id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
