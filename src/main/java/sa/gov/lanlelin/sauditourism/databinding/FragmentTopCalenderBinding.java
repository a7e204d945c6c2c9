/*
 * Maps the views of the fragment_top_calender layout onto typed fields: an error card, a header
 * and a recycler view. Both inflate overloads end in bind, which finds each required child by id
 * under the root. It turns the header child into a nested SectionHeaderLayoutBinding and only then
 * builds the instance. An absent child makes it throw with that child's resource name.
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

public final class FragmentTopCalenderBinding implements ViewBinding {
    /**
     * Root of the inflated layout; its LinearLayout type matches the cast made in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ErrorCustomCard errorCard;

    @NonNull
    public final SectionHeaderLayoutBinding headerLayout;

    @NonNull
    public final RecyclerView topCalenderRecyclerView;

    private FragmentTopCalenderBinding(@NonNull LinearLayout rootView,
            @NonNull ErrorCustomCard errorCard, @NonNull SectionHeaderLayoutBinding headerLayout,
            @NonNull RecyclerView topCalenderRecyclerView) {
        this.rootView = rootView;
        this.errorCard = errorCard;
        this.headerLayout = headerLayout;
        this.topCalenderRecyclerView = topCalenderRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for callers that attach the root themselves: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopCalenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from it without adding
        // the view. The addView below does the attaching, so attachToParent true with a null
        // parent fails there.
        View root = inflater.inflate(R.layout.fragment_top_calender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopCalenderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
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
            // The nested header binding is built before the recycler view is looked up, so
            // anything it throws comes ahead of a missing topCalenderRecyclerView.
            SectionHeaderLayoutBinding binding_headerLayout = SectionHeaderLayoutBinding.bind(headerLayout);

            id = R.id.topCalenderRecyclerView;
            RecyclerView topCalenderRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (topCalenderRecyclerView == null) {
                break missingId;
            }

            return new FragmentTopCalenderBinding((LinearLayout) rootView, errorCard, binding_headerLayout,
                    topCalenderRecyclerView);
        }
        // Only reached through a break, when id still holds the lookup that came back null.
        // getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
