/*
 * Maps the views of the fragment_top_essentials layout onto typed fields: a recycler view and a
 * nested header binding under a RelativeLayout root. The inflate overloads produce the tree and
 * defer to bind. bind finds both children by id and throws, naming the id, if either is absent.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class FragmentTopEssentialsBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike the other section bindings in this package. bind casts the
     * root to it, so a layout with another root type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView essentialsRecyclerView;

    @NonNull
    public final SectionHeaderLayoutBinding headerLayout;

    private FragmentTopEssentialsBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView essentialsRecyclerView,
            @NonNull SectionHeaderLayoutBinding headerLayout) {
        this.rootView = rootView;
        this.essentialsRecyclerView = essentialsRecyclerView;
        this.headerLayout = headerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopEssentialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopEssentialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so parent only supplies layout params. When
        // attachment is asked for, the addView below performs it and requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_top_essentials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopEssentialsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run recycler view first, then header, and the first one that returns null is the
        // id reported.
        missingId: {
            id = R.id.essentialsRecyclerView;
            RecyclerView essentialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (essentialsRecyclerView == null) {
                break missingId;
            }

            id = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // Wrapped into its own binding before construction, so the header field exposes a
            // binding, not the raw View found above.
            SectionHeaderLayoutBinding binding_headerLayout = SectionHeaderLayoutBinding.bind(headerLayout);

            return new FragmentTopEssentialsBinding((RelativeLayout) rootView, essentialsRecyclerView,
                    binding_headerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
