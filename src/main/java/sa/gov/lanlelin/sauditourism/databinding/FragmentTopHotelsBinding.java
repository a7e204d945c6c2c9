/*
 * Maps the views of the fragment_top_hotels layout onto typed fields: an error card, a section
 * header and a recycler view under a LinearLayout root. inflate builds the tree and calls bind.
 * bind resolves children in the order error card, header, recycler view, builds the nested header
 * binding in between, and throws a NullPointerException naming the first absent id.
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

public final class FragmentTopHotelsBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the cast in bind requires the layout root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ErrorCustomCard errorCard;

    @NonNull
    public final SectionHeaderLayoutBinding headerLayout;

    /**
     * Found under the id topHotelsRecyclerView. It is the last child checked, so its absence is
     * reported only once the error card and header were found.
     */
    @NonNull
    public final RecyclerView topHotelsRecyclerView;

    private FragmentTopHotelsBinding(@NonNull LinearLayout rootView,
            @NonNull ErrorCustomCard errorCard, @NonNull SectionHeaderLayoutBinding headerLayout,
            @NonNull RecyclerView topHotelsRecyclerView) {
        this.rootView = rootView;
        this.errorCard = errorCard;
        this.headerLayout = headerLayout;
        this.topHotelsRecyclerView = topHotelsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopHotelsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopHotelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is added by hand below, so
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_top_hotels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopHotelsBinding bind(@NonNull View rootView) {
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
            SectionHeaderLayoutBinding binding_headerLayout = SectionHeaderLayoutBinding.bind(headerLayout);

            id = R.id.topHotelsRecyclerView;
            RecyclerView topHotelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (topHotelsRecyclerView == null) {
                break missingId;
            }

            return new FragmentTopHotelsBinding((LinearLayout) rootView, errorCard, binding_headerLayout,
                    topHotelsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
