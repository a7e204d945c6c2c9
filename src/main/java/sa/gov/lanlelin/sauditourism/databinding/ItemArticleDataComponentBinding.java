/*
 * Wraps the item_article_data_component layout, a RelativeLayout root holding one
 * ArticleDataComponent. The inflate overloads create the view and defer to bind. bind finds the
 * component by id and returns a binding, or throws NullPointerException with the id's resource
 * name if the component is absent.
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
import sa.gov.lanlelin.sauditourism.components.ArticleDataComponent;

 public final class ItemArticleDataComponentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ArticleDataComponent articleDataComponent;

    private ItemArticleDataComponentBinding(@NonNull RelativeLayout rootView,
            @NonNull ArticleDataComponent articleDataComponent) {
        this.rootView = rootView;
        this.articleDataComponent = articleDataComponent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDataComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDataComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, parent only supplies layout params for the root. Attaching is done below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_article_data_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDataComponentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.articleDataComponent;
            // The component is found beneath the root by id rather than taken to be the root, so
            // getRoot and articleDataComponent are separate views.
            ArticleDataComponent articleDataComponent = ViewBindings.findChildViewById(rootView, id);
            if (articleDataComponent == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout or this cast fails with ClassCastException.
            return new ItemArticleDataComponentBinding((RelativeLayout) rootView,
                    articleDataComponent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
