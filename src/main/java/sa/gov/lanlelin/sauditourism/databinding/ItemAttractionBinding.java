/*
 * Wraps the item_attraction layout, a LinearLayout root holding one VSCustomCard. The inflate
 * overloads create the view and pass it to bind, which returns a binding with the card or throws
 * NullPointerException naming the missing id.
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

 public final class ItemAttractionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final VSCustomCard attractionComponent;

    private ItemAttractionBinding(@NonNull LinearLayout rootView,
            @NonNull VSCustomCard attractionComponent) {
        this.rootView = rootView;
        this.attractionComponent = attractionComponent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttractionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it supply layout params without attaching the root. The
        // addView below attaches it when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_attraction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttractionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.attractionComponent;
            // With a single lookup, a failure always reports R.id.attractionComponent.
            VSCustomCard attractionComponent = ViewBindings.findChildViewById(rootView, id);
            if (attractionComponent == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException instead of
            // the missing-view exception.
            return new ItemAttractionBinding((LinearLayout) rootView, attractionComponent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
