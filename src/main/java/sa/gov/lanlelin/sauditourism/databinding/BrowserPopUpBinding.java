/*
 * Turns the browser_pop_up layout into typed references to its root and four required children.
 * Either inflate overload builds the view tree and hands the root to bind. bind looks each child
 * up by id and then builds the binding, or throws an exception naming the first id it could not
 * find. The references are final, so a binding stays tied to the one tree it came from, and
 * getRoot returns that tree's RelativeLayout.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class BrowserPopUpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView browserAppsRv;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final CustomTextView popupDescription;

    @NonNull
    public final CustomTextView popupTitle;

    private BrowserPopUpBinding(@NonNull final RelativeLayout rootView,
                                @NonNull final RecyclerView browserAppsRv,
                                @NonNull final ImageView imageView3,
                                @NonNull final CustomTextView popupDescription,
                                @NonNull final CustomTextView popupTitle) {
        this.rootView = rootView;
        this.browserAppsRv = browserAppsRv;
        this.imageView3 = imageView3;
        this.popupDescription = popupDescription;
        this.popupTitle = popupTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowserPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserPopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. The parent is passed
        // only so the root's layout params are built for it, and the root is added by hand
        // afterwards. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.browser_pop_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so if a child is missing, the root is already inside the
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static BrowserPopUpBinding bind(@NonNull View rootView) {
        int id;
        // The id is stored before each lookup. When a lookup returns null and breaks out of this
        // labeled block, id still names the missing view for the error path below.
        missingId: {
            id = R.id.browser_apps_rv;
            RecyclerView browserAppsRv = ViewBindings.findChildViewById(rootView, id);
            if (browserAppsRv == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.popupDescription;
            CustomTextView popupDescription = ViewBindings.findChildViewById(rootView, id);
            if (popupDescription == null) {
                break missingId;
            }

            id = R.id.popupTitle;
            CustomTextView popupTitle = ViewBindings.findChildViewById(rootView, id);
            if (popupTitle == null) {
                break missingId;
            }

            return new BrowserPopUpBinding((RelativeLayout) rootView, browserAppsRv, imageView3,
                    popupDescription, popupTitle);
        }
        // This line is reached only by a break. getResourceName gives a name of the form
        // package:id/entry, ending in id/popupTitle if only that view is absent, and the message
        // carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
