package sa.gov.lanlelin.sauditourism.utils

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.SaveTripRequestBody
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.MyTripsViewModel

object TripsManger {




    /**
     * Resolved on each use from the activity App.instance holds at that moment.
     */
    internal val myTripsViewModel : MyTripsViewModel get() =
        App.instance.activity.obtainViewModel(MyTripsViewModel::class.java , App.instance.activity.defaultViewModelProviderFactory)

    private var observedViewModel : MyTripsViewModel? = null


    fun deleteTrips(){

        // A fresh scope on the main thread per call; SupervisorJob keeps a failing child from
        // cancelling the scope.
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        coroutineScope.launch {
            myTripsViewModel.deleteUserTrips()
        }



    }
    fun syncTripsData() {

        // Uploads the trips that exist only locally, then removes the local copy of each one the
        // server has saved
        val viewModel = myTripsViewModel
        // A new observer gets the trips the view model already holds at once; those are skipped,
        // so only the fetch below uploads them and no trip goes up twice.
        var held = viewModel.userTripsLiveData.value != null
        if (observedViewModel !== viewModel) viewModel.userTripsLiveData.observeForever { myTripsResponese ->
            if (held) { held = false; return@observeForever }

            myTripsResponese.data?.filter { !it.isRemote }?.forEach { myTripModel ->
                myTripModel?.let {myTripModel ->
                    var cities = arrayListOf<SaveTripRequestBody.Data.Cities>()

                    // Each schedule entry is reduced to its path, and each city to its id, so
                    // nothing else from the stored trip is uploaded.
                    Converters.getTripsCitiesFromJson(myTripModel.cities).forEach { trip ->

                        val days = arrayListOf<SaveTripRequestBody.Data.Cities.Days>()
                        trip.days.forEach {
                            val days1 = arrayListOf<SaveTripRequestBody.Data.Cities.Days.Schedule>()

                            it.schedule.forEach {
                                // A null path is sent as an empty string.
                                val path = run {
                                    it.path
                                } ?: ""
                                days1.add(SaveTripRequestBody.Data.Cities.Days.Schedule(path))

                            }

                            days.add(SaveTripRequestBody.Data.Cities.Days(days1))


                        }


                        cities.add(SaveTripRequestBody.Data.Cities(
                                cityId = trip.cityId,
                                numberOfDays = trip.daysCount,
                                city = SaveTripRequestBody.Data.Cities.City(id = trip.city?.id),
                                days = days
                        ))

                    }
                    var data = SaveTripRequestBody.Data(cities = cities)
                    val body = SaveTripRequestBody(title = myTripModel.title, startDate = myTripModel.startDate, data = data)
                    myTripsViewModel.saveUserTrip(body , true) {
                        // Only once the server has saved the trip, so a failed upload keeps the
                        // local copy. Runs on IO inside viewModelScope, so the local delete is
                        // cancelled if the view model is cleared.
                        myTripsViewModel.viewModelScope.launch(Dispatchers.IO) {
                            myTripsViewModel.deleteUserTrip(myTripModel.id)
                        }
                    }


                }
            }

        }

        observedViewModel = viewModel

        // Launched after the observer is registered, so the fetched result reaches it.
        myTripsViewModel.viewModelScope.launch(Dispatchers.IO) {

            myTripsViewModel.fetchMyTrips()
        }

    }


}
