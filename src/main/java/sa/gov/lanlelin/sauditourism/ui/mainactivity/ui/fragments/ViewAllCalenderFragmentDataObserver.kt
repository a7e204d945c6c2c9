package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import androidx.lifecycle.Observer
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Events

/**
 * Wraps the event data handler as a LiveData observer.
 */
internal fun ViewAllCalenderFragment.getDataObserver(): Observer<ApiResult<ArrayList<Events>?>> = Observer(onEventsResult)
