/*
 * Returns the same wrapped fragment on every call.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment : Fragment) : Function0<Fragment>{
    override fun invoke(): Fragment {
      return   fragment
    }

}
