/*
 * Maps the views of the fragment_top_attractions layout onto typed fields. The inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id, wraps the
 * header child in a nested SectionHeaderLayoutBinding and calls the private constructor. If any
 * child is absent it throws, naming that id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.ErrorCustomCard;

public final class FragmentTopAttractionsBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot. bind casts it to LinearLayout, so a root of
     * any other type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView attractionsRecyclerView;

    @NonNull
    public final ErrorCustomCard errorCard;

    /**
     * Holds the binding built from the header_layout child, not the child view itself.
     */
    @NonNull
    public final SectionHeaderLayoutBinding headerLayout;

    private FragmentTopAttractionsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView attractionsRecyclerView, @NonNull ErrorCustomCard errorCard,
            @NonNull SectionHeaderLayoutBinding headerLayout) {
        this.rootView = rootView;
        this.attractionsRecyclerView = attractionsRecyclerView;
        this.errorCard = errorCard;
        this.headerLayout = headerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopAttractionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopAttractionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params resolve against it. Attaching is left to the
        // explicit addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_top_attractions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopAttractionsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Children are checked in this order, so when several are absent the error names the first
        // of them.
        missingId: {
            id = R.id.attractionsRecyclerView;
            RecyclerView attractionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (attractionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.errorCard;
            ErrorCustomCard errorCard = ViewBindings.findChildViewById(rootView, id);
            if (errorCard == null) {
                break missingId;
            }

            id = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            SectionHeaderLayoutBinding binding_headerLayout = SectionHeaderLayoutBinding.bind(headerLayout);

            return new FragmentTopAttractionsBinding((LinearLayout) rootView, attractionsRecyclerView,
                    errorCard, binding_headerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
