/*
 * Fragment base that inflates its layout once and hands back the same root view whenever the view
 * is recreated, such as on returning from the back stack. The view stays in rootView for the
 * fragment's lifetime, and subclasses set it up in viewCreated, which runs only for the first
 * view.
 */
package sa.gov.lanlelin.sauditourism

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

abstract class PersistentViewFragment : BaseFragment() {

    private var rootView: View? = null
    /**
     * Tracks the first onViewCreated, so later recreations of the same kept view skip setup.
     */
    private var hasInitializedRootView = false

    abstract fun getLayoutId(): Int

    private fun getPersistentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        @LayoutRes layoutResId: Int
    ): View? {
        // The first call inflates without attaching; later calls reuse the kept view, which may
        // still hang in its old container.
        if (rootView == null) {
            rootView = inflater?.inflate(layoutResId, container, false)
        } else {
            // Detach the kept view from its previous parent before reusing it
            val parent = rootView?.parent

            if (parent is ViewGroup) {
                // A view can have only one parent, and the fragment manager adds the returned view
                // to its new container, so it must be removed from the old one first.
                parent.removeView(rootView)
            }
        }

        return rootView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return getPersistentView(inflater, container, getLayoutId())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, the first pass sets the flag and runs viewCreated; after onDestroyView and
        // a return, the same view comes back and setup is not repeated.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            viewCreated(view, savedInstanceState)
        }
    }


    abstract fun viewCreated(view: View, savedInstanceState: Bundle?)
}
