/*
 * Shows a single slogan text. Once the view is created, it inflates its view binding and sets the
 * slogan label from the "SLOGAN" key through the translate extension. That call runs in a
 * coroutine on the fragment's lifecycle scope. The binding exists only between onCreateView and
 * onDestroyView.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.databinding.FragmentSloganBinding
import sa.gov.lanlelin.sauditourism.extensions.translate

@AndroidEntryPoint(Fragment::class)
class SloganFragment: Hilt_SloganFragment() {

    private var _binding: FragmentSloganBinding? = null
    /**
     * Non-null accessor for the binding; reading it outside the onCreateView–onDestroyView window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private fun init() {
        updateUI()
    }

    private fun updateUI() = lifecycleScope.launch {
        binding.sloganText.translate("SLOGAN")
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSloganBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

}
