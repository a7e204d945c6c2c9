/*
 * Maps the views of the fragment_top_pakages layout onto typed fields: an error card, a section
 * header binding and a recycler view held as topPackagesRecyclerView. inflate builds the tree, and
 * bind resolves each required child below the root, wrapping the header in a nested
 * SectionHeaderLayoutBinding. An absent child aborts the bind with its resource name in the
 * message.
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

public final class FragmentTopPakagesBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, whose LinearLayout return type matches the cast made in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ErrorCustomCard errorCard;

    @NonNull
    public final SectionHeaderLayoutBinding headerLayout;

    @NonNull
    public final RecyclerView topPackagesRecyclerView;

    private FragmentTopPakagesBinding(@NonNull LinearLayout rootView,
            @NonNull ErrorCustomCard errorCard, @NonNull SectionHeaderLayoutBinding headerLayout,
            @NonNull RecyclerView topPackagesRecyclerView) {
        this.rootView = rootView;
        this.errorCard = errorCard;
        this.headerLayout = headerLayout;
        this.topPackagesRecyclerView = topPackagesRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopPakagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopPakagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached even when attachToParent is true, and then added with
        // addView; that path requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_top_pakages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopPakagesBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookup order is error card, header, then recycler view; the id of the first null result
        // is the one the error message names.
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
            // The header view found above is turned into its own binding here, so headerLayout
            // exposes that binding rather than the bare View.
            SectionHeaderLayoutBinding binding_headerLayout = SectionHeaderLayoutBinding.bind(headerLayout);

            id = R.id.topPackagesRecyclerView;
            RecyclerView topPackagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (topPackagesRecyclerView == null) {
                break missingId;
            }

            return new FragmentTopPakagesBinding((LinearLayout) rootView, errorCard, binding_headerLayout,
                    topPackagesRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
