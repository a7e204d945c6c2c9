/*
 * Wraps the item_author_social layout, a RelativeLayout root holding one CustomSocialView. The
 * inflate overloads create the view and defer to bind. bind returns a binding with that view set,
 * or throws NullPointerException naming its id when it is absent.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomSocialView;

 public final class ItemAuthorSocialBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomSocialView socialView;

    private ItemAuthorSocialBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomSocialView socialView) {
        this.rootView = rootView;
        this.socialView = socialView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthorSocialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false takes its layout params without attaching. The root
        // is attached below only on request, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_author_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorSocialBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.socialView;
            // Only one view is looked up, so a failure always reports R.id.socialView.
            CustomSocialView socialView = ViewBindings.findChildViewById(rootView, id);
            if (socialView == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout for this cast; any other root type throws
            // ClassCastException.
            return new ItemAuthorSocialBinding((RelativeLayout) rootView, socialView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
