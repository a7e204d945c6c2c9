/*
 * Wraps the interested_in_component layout, whose LinearLayout root holds a check box, an image
 * and a CustomTextView. Both inflate overloads build the view tree and pass its root to bind, and
 * callers holding an already inflated view can call bind directly. bind looks up the three
 * children by id in a fixed order and stops at the first one it cannot find, so a returned binding
 * has every field non-null.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

 public final class InterestedInComponentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox interestedInCheckBox;

    @NonNull
    public final ImageView interestedInImage;

    @NonNull
    public final CustomTextView interestedInText;

    @NonNull
    public final LinearLayout travelingOptionContainer;

    private InterestedInComponentBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox interestedInCheckBox, @NonNull ImageView interestedInImage,
            @NonNull CustomTextView interestedInText,
            @NonNull LinearLayout travelingOptionContainer) {
        this.rootView = rootView;
        this.interestedInCheckBox = interestedInCheckBox;
        this.interestedInImage = interestedInImage;
        this.interestedInText = interestedInText;
        this.travelingOptionContainer = travelingOptionContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InterestedInComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and without layout params taken
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterestedInComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false lets the parent supply layout params for the root
        // without attaching it. The separate addView below attaches it only on request, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.interested_in_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterestedInComponentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.interestedInCheckBox;
            CheckBox interestedInCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (interestedInCheckBox == null) {
                break missingId;
            }

            id = R.id.interestedInImage;
            ImageView interestedInImage = ViewBindings.findChildViewById(rootView, id);
            if (interestedInImage == null) {
                break missingId;
            }

            id = R.id.interestedInText;
            CustomTextView interestedInText = ViewBindings.findChildViewById(rootView, id);
            if (interestedInText == null) {
                break missingId;
            }

            // travelingOptionContainer is not looked up by id: it is the root view itself, so it
            // and getRoot return the same object.
            LinearLayout travelingOptionContainer = (LinearLayout) rootView;

            // The cast needs rootView to be a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view exception.
            return new InterestedInComponentBinding((LinearLayout) rootView, interestedInCheckBox,
                    interestedInImage, interestedInText, travelingOptionContainer);
        }
        // id still holds the last id tried. For example, if the check box is found but the image
        // is not, id is R.id.interestedInImage and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
