/*
 * Tracks whether the device is laid out flat by collecting window layout changes into the
 * fragment's isFlat field. initWindowState needs the fragment attached, since it reads
 * requireContext and requireActivity when the coroutine starts.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil

/**
 * Initializes the window state flow to listen for changes in window layout properties.
 * Updates the device's flat state based on window layout info.
 */
internal fun ViewAllCalenderFragment.initWindowState() {
        // The coroutine runs in the fragment's lifecycleScope on the main dispatcher, so it ends
        // when the fragment is destroyed and isFlat is always written on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            // Layout info is collected only while the fragment is at least RESUMED. Collection
            // stops below that state and restarts on resume.
            val info =
                WindowInfoTracker.getOrCreate(requireContext()).windowLayoutInfo(requireActivity())
                    .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)

            info.collect {
                // Each layout change overwrites the previous flat state.
                isFlat = DeviceStateUtil().getIsFlat(it)
            }
        }
    }
