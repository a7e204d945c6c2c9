/*
 * Holds the fixed strings, integers and resource IDs that the app's analytics, theming, filtering
 * and navigation code read through nested enum classes. It also holds one lookup that turns a
 * screen identifier into a pair of section labels. Each enum keeps its real value in a constructor
 * property (value, type, key or resource IDs), and that property often differs from the constant's
 * name, so callers must read the property. analyticsScreens matches its argument against
 * AdobeAnalyticsScreens values, so an entry and its branch must change together. No enum holds
 * mutable state, and no call order is required.
 */
package sa.gov.lanlelin.sauditourism.utils

import sa.gov.lanlelin.sauditourism.R

/**
 * Acts only as a namespace. The enums are nested classes and the one function sits in the
 * companion object, so callers write Enums.CarouselType.CITY or Enums.analyticsScreens(name)
 * without making an Enums instance.
 */
class Enums {
    /**
     * Companion members are reached through the class name. analyticsScreens reads no stored
     * state, so equal arguments always produce equal pairs.
     */
    companion object {
        /**
         * Compares actionName with AdobeAnalyticsScreens values in an if/else chain, top to
         * bottom, and returns the labels from the first branch whose value is equal; later
         * branches are never tested. The comparison is Kotlin String ==, which is exact and
         * case-sensitive, so "splashscreenactivity" does not match "SplashScreenActivity". A
         * string that matches no branch reaches the final else. The returned Pair holds the
         * section label first and the sub-section label second.
         */
        fun analyticsScreens(actionName: String): Pair<String, String> {

            // Both labels are declared without initial values. Kotlin's definite-assignment check
            // then requires every branch, including the final else, to set both before the return.
            // A new branch that sets only one label fails to compile instead of returning a
            // missing value.
            val SubSubSection: String
            val SubSection: String
            // Each test reads the entry's value property, not its name. For SplashScreenActivity
            // the two are the same string, but where they differ, the caller must pass the value
            // to reach the branch.
            if (actionName == Enums.AdobeAnalyticsScreens.SplashScreenActivity.value) {
                SubSection = "landing page"
                SubSubSection = "splash"
            } else if (actionName == Enums.AdobeAnalyticsScreens.MainActivity.value) {
                // The main screen reports under the "discover" section, like most content and
                // booking screens below.
                SubSection = "discover"
                SubSubSection = "discover landing page"

            } else if (actionName == Enums.AdobeAnalyticsScreens.PackageDetailsActivity.value) {
                SubSection = "discover"
                SubSubSection = "package details page"

            } else if (actionName == Enums.AdobeAnalyticsScreens.RoadTripsDetailsActivity.value) {
                // The road trip screens (details, daily breakdown, driving mode, author page, map
                // view) all report under "discover". They are told apart only by the second label.
                SubSection = "discover"
                SubSubSection = "road trip details page"

            } else if (actionName == Enums.AdobeAnalyticsScreens.ArticleDetailsActivity.value) {
                SubSection = "see & do"
                // ArticleDetailsActivity here and AttractionDetailsFragment further down return
                // the same pair ("see & do", "all attractions details page"). A report keyed on
                // these labels cannot separate the two screens.
                SubSubSection = "all attractions details page"

            } else if (actionName == Enums.AdobeAnalyticsScreens.InsidePhotoGalleryActivity.value) {
                SubSection = "see & do"
                // Deeper screens write their position as colon-separated segments in the second
                // label. This one names a three-level path: city details page, then photo gallery,
                // then image view.
                SubSubSection = "city details page:photo gallery:image view"

            } else if (actionName == Enums.AdobeAnalyticsScreens.ViewAllArticleDetailsActivity.value) {
                SubSection = "see & do"
                SubSubSection = "all attractions"

            } else if (actionName == Enums.AdobeAnalyticsScreens.AttractionLocationDetailsActivity.value) {
                // ViewAllArticleDetailsActivity, AttractionLocationDetailsActivity and, further
                // down, SeeDoAllAttractions all return ("see & do", "all attractions").
                SubSection = "see & do"
                SubSubSection = "all attractions"

            } else if (actionName == Enums.AdobeAnalyticsScreens.RoadTripsDetailsDailyBreakdownActivity.value) {
                // The daily-breakdown screen and its DrivingMode variant are whole, different
                // strings. Because equality is exact and not a prefix test, the order of these two
                // branches does not change which one matches.
                SubSection = "discover"
                SubSubSection = "road trip itenary details page"

            } else if (actionName == Enums.AdobeAnalyticsScreens.RoadTripsDetailsDailyBreakdownActivityDrivingMode.value) {
                SubSection = "discover"
                SubSubSection = "road trip:start driving:itenary details"

            } else if (actionName == Enums.AdobeAnalyticsScreens.MapActivity.value) {
                SubSection = "map"
                SubSubSection = "map view"

            } else if (actionName == Enums.AdobeAnalyticsScreens.RoadTripsAuthorPageActivity.value) {
                SubSection = "discover"
                SubSubSection = "road trip:author page"

            } else if (actionName == Enums.AdobeAnalyticsScreens.EventDetailsActivity.value) {
                SubSection = "discover"
                SubSubSection = "event details page"

            } else if (actionName == Enums.AdobeAnalyticsScreens.RoadTripsMapDetailsActivity.value) {
                SubSection = "discover"
                SubSubSection = "road trip:view on map"

            } else if (actionName == Enums.AdobeAnalyticsScreens.HalaYalaLoaderActivity.value) {
                SubSection = "discover"
                // The booking flow from this loader through step 3 and the payment and
                // confirmation screens further down all use the section "discover". Each second
                // label starts with "package booking".
                SubSubSection = "package booking:option1 package loading"

            } else if (actionName == Enums.AdobeAnalyticsScreens.UserMobileNumberActivity.value) {
                SubSection = "discover"
                SubSubSection = "package booking:phone modal"

            } else if (actionName == Enums.AdobeAnalyticsScreens.UserVerifyMobileNumberActivity.value) {
                SubSection = "discover"
                SubSubSection = "package booking:phone verification modal"

            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingDetailsStep1.value) {
                SubSection = "discover"
                // Steps 1 to 3 carry their step number and topic as colon segments. For example,
                // BookingDetailsStep2 gives "package booking:option1:step2:date & time".
                SubSubSection = "package booking:option1:step1:booking details"

            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingDetailsStep2.value) {
                SubSection = "discover"
                SubSubSection = "package booking:option1:step2:date & time"

            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingDetailsStep3.value) {
                SubSection = "discover"
                SubSubSection = "package booking:option1:step3:booking summary"

            } else if (actionName == Enums.AdobeAnalyticsScreens.SettingsActivity.value) {
                SubSection = "side menu"
                // Settings and its sub-pages (language selector, privacy policy, terms,
                // delete-account modal) report under "side menu". Each second label starts with
                // "settings".
                SubSubSection = "settings"

            } else if (actionName == Enums.AdobeAnalyticsScreens.LanguagesActivity.value) {
                SubSection = "side menu"
                SubSubSection = "settings:language selector"

            } else if (actionName == Enums.AdobeAnalyticsScreens.GlobalSearchActivity.value) {
                SubSection = "search"
                SubSubSection = "search page"

            } else if (actionName == Enums.AdobeAnalyticsScreens.PrivacyPolicyActivity.value) {
                SubSection = "side menu"
                SubSubSection = "settings:privacy policy"

            } else if (actionName == Enums.AdobeAnalyticsScreens.TermsAndConditionsActivity.value) {
                SubSection = "side menu"
                SubSubSection = "settings:terms & conditions"

            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingsViewAllActivity.value) {
                SubSection = "side menu"
                SubSubSection = "my bookings"

            } else if (actionName == Enums.AdobeAnalyticsScreens.MyTripsActivity.value) {
                SubSection = "my trips"
                SubSubSection = "my trips"

            } else if (actionName == Enums.AdobeAnalyticsScreens.TripInfoFragment.value || actionName == Enums.AdobeAnalyticsScreens.TripDaysFragment.value || actionName == Enums.AdobeAnalyticsScreens.TripCitiesFragment.value) {
                // Three tab fragments share this branch through ||. TripInfoFragment,
                // TripDaysFragment and TripCitiesFragment all give ("My Trip", "select tab
                // index"). The second label is that literal text; this method never puts a tab
                // number into it.
                SubSection = "My Trip"
                SubSubSection = "select tab index"

            } else if (actionName == Enums.AdobeAnalyticsScreens.TripHistoryActivity.value) {
                SubSection = "my trips"
                SubSubSection = "trip history"

            } else if (actionName == Enums.AdobeAnalyticsScreens.CreateTripStep1.value) {
                SubSection = "my trips"
                // The four create-trip steps give "create trip - step 1" through "create trip -
                // step 4". The enum declares CreateTripStep4 apart from steps 1 to 3, but lookup
                // goes by value, so declaration order has no effect here.
                SubSubSection = "create trip - step 1"

            } else if (actionName == Enums.AdobeAnalyticsScreens.CreateTripStep2.value) {
                SubSection = "my trips"
                SubSubSection = "create trip - step 2"

            } else if (actionName == Enums.AdobeAnalyticsScreens.CreateTripStep3.value) {
                SubSection = "my trips"
                SubSubSection = "create trip - step 3"

            } else if (actionName == Enums.AdobeAnalyticsScreens.CreateTripStep4.value) {
                SubSection = "my trips"
                SubSubSection = "create trip - step 4"

            } else if (actionName == Enums.AdobeAnalyticsScreens.TripDetailsLoadingActivity.value) {
                SubSection = "my trips"
                SubSubSection = "trip details - loading"

            } else if (actionName == Enums.AdobeAnalyticsScreens.TripDetailsActivity.value) {
                SubSection = "my trips"
                SubSubSection = "trip details - no activities"

            } else if (actionName == Enums.AdobeAnalyticsScreens.TripActivitiesListActivity.value) {
                SubSection = "my trips"
                // TripActivitiesListActivity here and ViewAllTripsActivity in the next branch
                // return the same pair ("my trips", "trip details - activities details").
                SubSubSection = "trip details - activities details"

            } else if (actionName == Enums.AdobeAnalyticsScreens.ViewAllTripsActivity.value) {
                SubSection = "my trips"
                SubSubSection = "trip details - activities details"

            } else if (actionName == Enums.AdobeAnalyticsScreens.EditTripActivity.value) {
                SubSection = "my trips"
                SubSubSection = "trip details - edit trip - info"

            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingsActivityDetails.value) {
                SubSection = "side menu"
                // BookingsViewAllActivity, BookingsActivityDetails and BookingsActivity each
                // return ("side menu", "my bookings"). Only the more specific booking entries
                // further down produce a longer second label.
                SubSubSection = "my bookings"

            } else if (actionName == Enums.AdobeAnalyticsScreens.GlobalSearchQueryActivity.value) {
                SubSection = "search"
                // GlobalSearchQueryActivity returns the same pair as GlobalSearchActivity. Only
                // the view-all results screen gets its own second label in the search section.
                SubSubSection = "search page"

            } else if (actionName == Enums.AdobeAnalyticsScreens.GlobalSearchViewAllActivity.value) {
                SubSection = "search"
                SubSubSection = "view all results"

            } else if (actionName == Enums.AdobeAnalyticsScreens.MyFavoritesActivity.value) {
                SubSection = "side menu"
                SubSubSection = "my favorites"

            } else if (actionName == Enums.AdobeAnalyticsScreens.WebViewActivity.value) {
                SubSection = "all other pages"
                // For these screens the second label repeats the screen identifier string itself,
                // such as "WebViewActivity", under the section "all other pages".
                SubSubSection = "WebViewActivity"

            } else if (actionName == Enums.AdobeAnalyticsScreens.EntertainerLandingActivity.value) {
                SubSection = "all other pages"
                SubSubSection = "EntertainerLandingActivity"

            } else if (actionName == Enums.AdobeAnalyticsScreens.EntertainerRedeemRewardsActivity.value) {
                SubSection = "all other pages"
                SubSubSection = "EntertainerRedeemRewardsActivity"

            } else if (actionName == Enums.AdobeAnalyticsScreens.CheckInActivity.value) {
                SubSection = "all other pages"
                SubSubSection = "CheckInActivity"

            } else if (actionName == Enums.AdobeAnalyticsScreens.RewardActivity.value) {
                SubSection = "all other pages"
                SubSubSection = "RewardActivity"

            } else if (actionName == Enums.AdobeAnalyticsScreens.EssentialsLearnMoreTabsFragment.value) {
                SubSection = "Essentials "
                SubSubSection = "select tab index"

            } else if (actionName == Enums.AdobeAnalyticsScreens.EssentialDetailsActivity.value) {
                SubSection = "essentials"
                SubSubSection = "essentials"

            } else if (actionName == Enums.AdobeAnalyticsScreens.AttractionDetailsActivity.value) {
                SubSection = "see & do"
                SubSubSection = "See & Do - all attractions"

            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingsActivity.value) {
                SubSection = "side menu"
                SubSubSection = "my bookings"

            } else if (actionName == Enums.AdobeAnalyticsScreens.ProfileActivity.value) {
                SubSection = "side menu"
                SubSubSection = "my profile"

            } else if (actionName == Enums.AdobeAnalyticsScreens.UPDATE_POP_UP.value) {
                SubSection = "landing page"
                // UPDATE_POP_UP has the value "Update". A caller must pass "Update" to get
                // ("landing page", "splash - optional update modal"); passing "UPDATE_POP_UP"
                // reaches the final else. FORCE_UPDATE_POP_UP and ROOTED_DEVICE use their own
                // names as values.
                SubSubSection = "splash - optional update modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.FORCE_UPDATE_POP_UP.value) {
                SubSection = "landing page"
                SubSubSection = "splash - force update modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.ROOTED_DEVICE.value) {
                // The rooted-device modal gets its own section, "Rooted device", instead of
                // "landing page". Its second label still starts with "splash", like the two update
                // modals.
                SubSection = "Rooted device"
                SubSubSection = "splash - rooted device modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.Notice.value) {
                SubSection = "Important notice modal"
                SubSubSection = "notice modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.SignInScreen.value) {
                SubSection = "Sign-In screen"
                SubSubSection = "sign-in"
            } else if (actionName == Enums.AdobeAnalyticsScreens.SignUpScreen.value) {
                SubSection = "Sign-up screen"
                SubSubSection = "sign-up"
            } else if (actionName == Enums.AdobeAnalyticsScreens.ViewAllCalenderFragmentDiscover.value) {
                SubSection = "discover"
                // ViewAllCalenderFragmentDiscover and ViewAllCalenderFragmentCalendar both return
                // ("discover", "all events"), so the reported labels do not show which entry point
                // opened the list.
                SubSubSection = "all events"
            } else if (actionName == Enums.AdobeAnalyticsScreens.ViewAllCalenderFragmentCalendar.value) {
                SubSection = "discover"
                SubSubSection = "all events"
            } else if (actionName == Enums.AdobeAnalyticsScreens.ViewAllDestinationsFragment.value) {
                SubSection = "discover"
                SubSubSection = "all destinations"
            } else if (actionName == Enums.AdobeAnalyticsScreens.ViewAllHotelsFragment.value) {
                SubSection = "discover"
                SubSubSection = "all hotels"
            } else if (actionName == Enums.AdobeAnalyticsScreens.ViewAllPackagesFragment.value) {
                SubSection = "discover"
                SubSubSection = "all packages"
            } else if (actionName == Enums.AdobeAnalyticsScreens.ViewAllRoadTripsFragment.value) {
                SubSection = "discover"
                SubSubSection = "road trips"
            } else if (actionName == Enums.AdobeAnalyticsScreens.EssentialsEmbassyFragment.value) {
                SubSection = "essentials"
                // The embassy search, continent modal and useful contacts screens report under the
                // lower-case section "essentials".
                SubSubSection = "search for embassy"
            } else if (actionName == Enums.AdobeAnalyticsScreens.EssentialsContinent.value) {
                SubSection = "essentials"
                SubSubSection = "search by continents modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.EssentialsUsefulContactsFragment.value) {
                SubSection = "essentials"
                SubSubSection = "useful contacts"
            } else if (actionName == Enums.AdobeAnalyticsScreens.CalenderFragment.value) {
                SubSection = "calendar"
                // CalenderFragment gives ("calendar", "calendar").
                SubSubSection = "calendar"
            } else if (actionName == Enums.AdobeAnalyticsScreens.CalenderFragment.value) {
                SubSection = "calendar"
                SubSubSection = "select tab index"
            } else if (actionName == Enums.AdobeAnalyticsScreens.HotelsViewOffer.value) {
                SubSection = "discover"
                SubSubSection = "all hotels:view offer modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.CityDetailsTabAboutFragment.value) {
                SubSection = "discover"
                SubSubSection = "city details page:about"
            } else if (actionName == Enums.AdobeAnalyticsScreens.CityDetailsPhotoGalleryFragment.value) {
                SubSection = "discover"
                SubSubSection = "city details page:photo gallery listing page"
            } else if (actionName == Enums.AdobeAnalyticsScreens.PackagePaymentMethod.value) {
                SubSection = "discover"
                // A payment failure adds the reason as a last colon segment after "package
                // booking:payment method failed". For example, PackagePaymentMethodContactSupport
                // gives "...:contact support".
                SubSubSection = "package booking:payment method"
            } else if (actionName == Enums.AdobeAnalyticsScreens.PackagePaymentMethodCCV.value) {
                SubSection = "discover"
                SubSubSection = "package booking:payment method failed:cvv error"
            } else if (actionName == Enums.AdobeAnalyticsScreens.PackagePaymentMethodContactSupport.value) {
                SubSection = "discover"
                SubSubSection = "package booking:payment method failed:contact support"
            } else if (actionName == Enums.AdobeAnalyticsScreens.PackageBookingConfirmation.value) {
                SubSection = "discover"
                SubSubSection = "package booking confirmation"
            } else if (actionName == Enums.AdobeAnalyticsScreens.PackageBookingConfirmationReviewQRCode.value) {
                SubSection = "discover"
                // The QR code review screen extends the confirmation label with one more segment,
                // "review QR code".
                SubSubSection = "package booking confirmation:review QR code"
            } else if (actionName == Enums.AdobeAnalyticsScreens.SeeAndDoFragment.value) {
                SubSection = "see & do"
                // SeeAndDoFragment gives ("see & do", "see & do").
                SubSubSection = "see & do"
            } else if (actionName == Enums.AdobeAnalyticsScreens.SeeAndDoFragment.value) {
                SubSection = "see & do"
                SubSubSection = "select tab index"
            } else if (actionName == Enums.AdobeAnalyticsScreens.SeeDoAllAttractions.value) {
                SubSection = "see & do"
                SubSubSection = "all attractions"
            } else if (actionName == Enums.AdobeAnalyticsScreens.AttractionDetailsFragment.value) {
                SubSection = "see & do"
                SubSubSection = "all attractions details page"
            } else if (actionName == Enums.AdobeAnalyticsScreens.SideMenu.value) {
                SubSection = "side menu"
                SubSubSection = "side menu"
            } else if (actionName == Enums.AdobeAnalyticsScreens.SideMenuLogout.value) {
                SubSection = "side menu"
                // The side-menu modals (log-out, profile country and phone steps, empty
                // favourites) report under "side menu". The colon segments in the second label
                // name the parent page first.
                SubSubSection = "log-out modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.ProfileSelectACountry.value) {
                SubSection = "side menu"
                SubSubSection = "my profile:select a country"
            } else if (actionName == Enums.AdobeAnalyticsScreens.ProfilePhoneVerification.value) {
                SubSection = "side menu"
                SubSubSection = "my profile:phone verification"
            } else if (actionName == Enums.AdobeAnalyticsScreens.FavoritesNoItem.value) {
                SubSection = "side menu"
                SubSubSection = "my favorites:no items"
            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingsLoginModal.value) {
                SubSection = "side menu"
                SubSubSection = "my bookings:log-in modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingsNoUpcoming.value) {
                SubSection = "side menu"
                SubSubSection = "my bookings:no upcoming bookings"
            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingsUpComing.value) {
                SubSection = "side menu"
                SubSubSection = "my bookings:upcoming bookings"
            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingsUpcomingNoBookings.value) {
                // Name and value differ for this entry and for BookingsPastNoBookings: the values
                // are "BookingUpcomingNoBookings" and "BookingPastNoBookings", without the plural
                // "Bookings". A caller that builds the string from the constant name instead of
                // reading .value gets the fallback pair.
                SubSection = "side menu"
                SubSubSection = "my bookings:upcoming bookings:no bookings"
            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingsPast.value) {
                SubSection = "side menu"
                SubSubSection = "my bookings:past bookings"
            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingsPastNoBookings.value) {
                SubSection = "side menu"
                SubSubSection = "my bookings:past bookings:no bookings"
            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingsUpcomingSummary.value) {
                SubSection = "side menu"
                // BookingsUpcomingSummary is matched through its value "BookingsSummary", not
                // through a string that contains "Upcoming".
                SubSubSection = "my bookings:upcoming bookings:booking summary"
            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingsPastSummary.value) {
                SubSection = "side menu"
                SubSubSection = "my bookings:past bookings:booking summary"
            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingsQRModal.value) {
                SubSection = "side menu"
                SubSubSection = "my bookings:scan QR code modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.BookingsSSPModal.value) {
                SubSection = "side menu"
                SubSubSection = "my bookings:about ssp modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.DeleteAccountModal.value) {
                SubSection = "side menu"
                SubSubSection = "settings:delete account modal"
            }
           else if (actionName == Enums.AdobeAnalyticsScreens.FilterModal.value) {
                SubSection = "side menu"
                // FilterModal reports under "side menu" with the second label "filter modal",
                // whichever screen opened the modal.
                SubSubSection = "filter modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.CityDetailsTabAttractionsFragment.value) {
                // The city-detail tab screens use the capitalised section "See & Do". As a string,
                // this differs from the lower-case "see & do" returned by the branches above.
                SubSection = "See & Do"
                SubSubSection = "city details page:top attractions"
            } else if (actionName == Enums.AdobeAnalyticsScreens.CityDetailsTabExperiencesFragment.value) {
                SubSection = "See & Do"
                SubSubSection = "city details page:packages"
            } else if (actionName == Enums.AdobeAnalyticsScreens.CityDetailsTabEventsFragment.value) {
                SubSection = "See & Do"
                SubSubSection = "city details page:events"
            } else if (actionName == Enums.AdobeAnalyticsScreens.CityDetailsTabRestaurantsFragment.value) {
                SubSection = "See & Do"
                SubSubSection = "city details page:restaurants"
            }else if (actionName == Enums.AdobeAnalyticsScreens.DestinationsTopRestaurants.value) {
                SubSection = "See & Do"
                SubSubSection = "city details page:top restaurants"
            } else if (actionName == Enums.AdobeAnalyticsScreens.CityDetailsDataFragment.value) {
                SubSection = "See & Do"
                // CityDetailsDataFragment and CityDetailsTabHotelsArticleDetails both return ("See
                // & Do", "city details page:hotels:article details").
                SubSubSection = "city details page:hotels:article details"
            } else if (actionName == Enums.AdobeAnalyticsScreens.CityDetailsTabHotelsFragment.value) {
                SubSection = "See & Do"
                SubSubSection = "city details page:luxury hotels listing page"
            } else if (actionName == Enums.AdobeAnalyticsScreens.CityDetailsTabHotelsArticleDetails.value) {
                SubSection = "See & Do"
                SubSubSection = "city details page:hotels:article details"
            } else if (actionName == Enums.AdobeAnalyticsScreens.CityDetailsTabRestaurantsArticleDetails.value) {
                SubSection = "See & Do"
                SubSubSection = "city details page:restaurants:article details"
            } else if (actionName == Enums.AdobeAnalyticsScreens.MapViewDestinationsModal.value) {
                SubSection = "map"
                // The map modals report under "map". Each adds colon segments after "map view",
                // and the attractions-in-city modal goes one level deeper with "details page".
                SubSubSection = "map view:explore destinations modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.MapViewExploreCityModal.value) {
                SubSection = "map"
                SubSubSection = "map view:explore city modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.MapViewAttractionsCityModal.value) {
                SubSection = "map"
                SubSubSection = "map view:attractions in city modal"
            } else if (actionName == Enums.AdobeAnalyticsScreens.MapViewAttractionsCityModalDetails.value) {
                SubSection = "map"
                SubSubSection = "map view:attractions in city modal:details page"
            } else if (actionName == Enums.AdobeAnalyticsScreens.EssentialsFragment.value) {
                SubSection = "Essentials"
                // EssentialsFragment, HomeFragment, ACCOUNT_FRAGMENT and
                // E_VISA_REGULATIONS_ACTIVITIES are tab hosts. Each returns a capitalised section
                // and the literal second label "select tab index".
                SubSubSection = "select tab index"
            } else if (actionName == Enums.AdobeAnalyticsScreens.HomeFragment.value) {
                SubSection = "Discover"
                SubSubSection = "select tab index"
            }
            else if (actionName == Enums.AdobeAnalyticsScreens.ACCOUNT_FRAGMENT.value) {
                // ACCOUNT_FRAGMENT is matched by its value "AccountFragment", not by the constant
                // name "ACCOUNT_FRAGMENT".
                SubSection = "Account"
                SubSubSection = "select tab index"
            }
            else if (actionName == Enums.AdobeAnalyticsScreens.E_VISA_REGULATIONS_ACTIVITIES.value) {
                // E_VISA_REGULATIONS_ACTIVITIES is matched by the lower-case hyphenated value
                // "e-visa-regulations".
                SubSection = "E-visa"
                SubSubSection = "select tab index"
            }
            else {
                // Reached by any string that no branch above matches. For example, the constant
                // name "UPDATE_POP_UP" instead of its value "Update" lands here, and so does any
                // screen string not listed in AdobeAnalyticsScreens.
                SubSection = "all other page"
                SubSubSection = "others"
            }
            // The Pair order is fixed: first is the section, second the sub-section. Callers that
            // read .first and .second, or destructure the result, depend on this order.
            return Pair(SubSection, SubSubSection)
        }
    }

    /**
     * Lower-case string tags for the kinds of carousel. EVENT_LIST's tag is "eventlist", with no
     * separator, so it cannot be produced by lower-casing the constant name; use value.
     */
    enum class CarouselType(val value: String) {
        EVENT("event"),
        CITY("city"),
        CALENDAR("calendar"),
        PACKAGE("package"),
        EVENT_LIST("eventlist"),
        ENTERTAINER("entertainer")
    }

    /**
     * Groups four Android resource IDs per colour theme, so a QR view can restyle itself from one
     * constant. logo, icon and header are drawable IDs. color is a color resource ID, which must
     * be resolved through Resources or ContextCompat before it can be used as an ARGB colour. All
     * four are Int, so the compiler cannot catch arguments passed in the wrong order.
     */
    enum class QrTypes(val logo: Int, val icon: Int, val color: Int, val header: Int) {
        PURPLE(
            R.drawable.qr_purble, R.drawable.elip_purble, R.color.qr_purple_base,
            R.drawable.top_rounded_16_theme_purple
        ),
        GREEN(
            R.drawable.qr_green, R.drawable.elip_green, R.color.qr_green_base,
            R.drawable.top_rounded_16_theme_green
        ),
        ORANGE(
            R.drawable.qr_orange, R.drawable.elip_orange, R.color.qr_orange_base,
            R.drawable.top_rounded_16_theme_orange
        ),
        RED(
            R.drawable.qr_red, R.drawable.elip_red, R.color.qr_red_base,
            R.drawable.top_rounded_16_theme_red
        )
    }

    /**
     * Context-data key strings for tracked actions. Each value is the whole key. Most begin with
     * "&&", but some do not: searchSuggested is "&&search.e.suggestedsearch", while
     * searchAutoCompleteSuggestion is "search.e.autocompletesuggestion". The prefix must stay
     * exactly as written.
     */
    enum class AdobeAnalyticsContextKeys(val value: String) {
        searchTerm("&&search.term"),
        searchSuggestedTerm("&&search.suggestedTerm"),
        searchResults("&&search.results"),
        searchResultsDisplayed("&&search.e.resultsdisplayed"),
        searchVoiceTriggered("&&search.e.voicesearchtriggered"),
        searchSuggested("&&search.e.suggestedsearch"),
        searchAutoCompleteSuggestion("search.e.autocompletesuggestion"),
        /**
         * From screenBannerName down to linkName, no key in this enum carries the "&&" prefix.
         * Dotted segments group keys by feature: carousel, link, favourite, map, phone, search
         * filter.
         */
        screenBannerName("screen.bannerName"),
        carouselFlipped("carousel.e.flipped"),
        carouselName("carousel.name"),
        carouselTotalSlides("carousel.totalslides"),
        linkOpen("link.e.open"),
        linkUrl("link.url"),
        favouriteSaved("favourite.e.saved"),
        favouriteDeleted("favourite.e.deleted"),
        favouriteName("favourite.name"),
        mapType("map.type"),
        mapLocationName("map.locationname"),
        mapCoordinates("map.coordinates"),
        mapOpen("map.e.open"),
        phoneCall("phone.e.call"),
        phoneNumber("phone.number"),
        screenPaymentMethod("screen.paymentMethod"),
        contactSupport("link.e.contactsupport"),
        transactionID("screen.transactionID"),
        screenRevenue("screen.revenue"),
        linkBuyTicket("link.e.buyticket"),
        searchFilterName("searchfilter.name"),
        searchFilterResultCount("searchfilter.searchresults"),
        searchAppliedFilters("searchfilter.data.appliedfilters"),
        searchFilterApplied("searchfilter.e.applied"),
        optionSelectContact("screen.page.contactUs"),
        tripDuration("tour.tripDuration"),
        /**
         * linkName is "screen.link.name". It is grouped under "screen", not under the "link." keys
         * above it.
         */
        linkName ( "screen.link.name")
    }

    /**
     * Which part of the app version ("major.minor.patch") is behind the store's.
     */
    enum class AppUpdateType(val type: String) {
        /**
         * The entries are declared in the order of the version string's parts, left to right, so
         * Major has ordinal 0 and is the most significant part.
         */
        Major("major"),
        Minor("minor"),
        Patch("patch")
    }

    /**
     * Button styles by use; type is the style code of CustomButtonView (Constants.PRIMARY_RED and
     * the like).
     */
    enum class ButtonTypes(val type: Int) {
        /**
         * warning is the only entry. Its type is whatever integer Constants.PRIMARY_RED holds, so
         * changing that constant changes the style of every warning button.
         */
        warning(Constants.PRIMARY_RED)
    }

    /**
     * Each type is the lower-case form of its constant's name. A string is matched back to a
     * CtaType through type.
     */
    enum class CtaType(val type: String) {
        OFFER("offer"),
        CALL("call"),
        WEBSITE("website"),
        EMAIL("email")
    }

    /**
     * TRAVEL_ESSENTIALS and VISA_REGULATIONS use hyphenated values, "travel-essential" (singular)
     * and "visa-regulations". These differ from the constant names, so matching incoming link
     * strings must go through type.
     */
    enum class LinkType(val type: String) {
        INTERNAL("internal"),
        EXTERNAL("external"),
        TRAVEL_ESSENTIALS("travel-essential"),
        VISA_REGULATIONS("visa-regulations")
    }

    /**
     * Page-level keys attached to screen data. Like the context keys, most begin with "&&", but
     * loginStatus, ecid, customerID and language do not.
     */
    enum class AdobeAnalyticsGlobalKeys(val value: String) {
        pageName("&&screen.name"),
        siteSection("&&screen.section"),
        previousPage("&&screen.nameprevious"),
        currentTab("&&screen.tab"),
        previousTab("&&screen.tabprevious"),
        packageName("&&tour.packageName"),
        packageID("&&screen.page.packageID"),
        loginStatus("user.loginStatus"),
        ecid("user.ecid"),
        deviceType("&&user.deviceType"),
        customerID("user.id"),
        errorMessage("&&screen.errorMessage"),
        destinationName("&&tour.destinationName"),
        visitorLocalTime("&&screen.localTime"),
        language("language"),
        userAge("&&user.age"),
        userGender("&&user.gender"),
        userInterest("&&user.interest"),
        userTravelling("&&user.travelling"),
        notice("&&screen.notice"),
        eventName("&&tour.eventName"),
        tripName("&&tour.tripName"),
        hotelName("&&tour.hotelName"),
        /**
         * This has the same string, "&&search.suggestedTerm", as
         * AdobeAnalyticsContextKeys.searchSuggestedTerm, so either enum produces an identical key.
         */
        searchSuggestedTerm("&&search.suggestedTerm")
    }

    /**
     * The strings that analyticsScreens compares against. value is the string matched. The entries
     * whose value differs from the constant name are MainActivity, UPDATE_POP_UP,
     * BookingsUpcomingNoBookings, BookingsPastNoBookings, BookingsUpcomingSummary,
     * ACCOUNT_FRAGMENT and E_VISA_REGULATIONS_ACTIVITIES.
     */
    enum class AdobeAnalyticsScreens(val value: String) {
        SplashScreenActivity("SplashScreenActivity"),
        MainActivity("Package details screen"),
        PackageDetailsActivity("PackageDetailsActivity"),
        RoadTripsDetailsActivity("RoadTripsDetailsActivity"),
        ArticleDetailsActivity("ArticleDetailsActivity"),
        InsidePhotoGalleryActivity("InsidePhotoGalleryActivity"),
        ViewAllArticleDetailsActivity("ViewAllArticleDetailsActivity"),
        AttractionLocationDetailsActivity("AttractionLocationDetailsActivity"),
        /**
         * The DrivingMode entry is declared before its base entry. This changes their ordinals,
         * but not the lookup in analyticsScreens, which uses values.
         */
        RoadTripsDetailsDailyBreakdownActivityDrivingMode("RoadTripsDetailsDailyBreakdownActivityDrivingMode"),
        RoadTripsDetailsDailyBreakdownActivity("RoadTripsDetailsDailyBreakdownActivity"),
        MapActivity("MapActivity"),
        RoadTripsAuthorPageActivity("RoadTripsAuthorPageActivity"),
        EventDetailsActivity("EventDetailsActivity"),
        RoadTripsMapDetailsActivity("RoadTripsMapDetailsActivity"),
        HalaYalaLoaderActivity("HalaYalaLoaderActivity"),
        UserMobileNumberActivity("UserMobileNumberActivity"),
        UserVerifyMobileNumberActivity("UserVerifyMobileNumberActivity"),
        BookingDetailsStep1("BookingDetailsStep1"),
        BookingDetailsStep2("BookingDetailsStep2"),
        BookingDetailsStep3("BookingDetailsStep3"),
        SettingsActivity("SettingsActivity"),
        LanguagesActivity("LanguagesActivity"),
        GlobalSearchActivity("GlobalSearchActivity"),
        PrivacyPolicyActivity("PrivacyPolicyActivity"),
        TermsAndConditionsActivity("TermsAndConditionsActivity"),
        BookingsViewAllActivity("BookingsViewAllActivity"),
        MyTripsActivity("MyTripsActivity"),
        TripCitiesFragment("TripCitiesFragment"),
        TripDaysFragment("TripDaysFragment"),
        TripInfoFragment("TripInfoFragment"),
        TripHistoryActivity("TripHistoryActivity"),
        CreateTripStep1("CreateTripStep1"),
        CreateTripStep2("CreateTripStep2"),
        CreateTripStep3("CreateTripStep3"),
        BookingsActivityDetails("BookingsActivityDetails"),
        GlobalSearchQueryActivity("GlobalSearchQueryActivity"),
        MyFavoritesActivity("MyFavoritesActivity"),
        TripDetailsActivity("TripDetailsActivity"),
        ViewAllTripsActivity("ViewAllTripsActivity"),
        CreateTripStep4("CreateTripStep4"),
        TripDetailsLoadingActivity("TripDetailsLoadingActivity"),
        TripActivitiesListActivity("TripActivitiesListActivity"),
        GlobalSearchViewAllActivity("GlobalSearchViewAllActivity"),
        WebViewActivity("WebViewActivity"),
        EditTripActivity("EditTripActivity"),
        EntertainerLandingActivity("EntertainerLandingActivity"),
        CheckInActivity("CheckInActivity"),
        RewardActivity("RewardActivity"),
        EssentialsLearnMoreTabsFragment("EssentialsLearnMoreTabsFragment"),
        EssentialDetailsActivity("EssentialDetailsActivity"),
        AttractionDetailsActivity("AttractionDetailsActivity"),
        BookingsActivity("BookingsActivity"),
        ProfileActivity("ProfileActivity"),
        ViewAllCalenderFragmentDiscover("ViewAllCalenderFragmentDiscover"),
        ViewAllCalenderFragmentCalendar("ViewAllCalenderFragmentCalendar"),
        ViewAllDestinationsFragment("ViewAllDestinationsFragment"),
        ViewAllHotelsFragment("ViewAllHotelsFragment"),
        ViewAllPackagesFragment("ViewAllPackagesFragment"),
        ViewAllRoadTripsFragment("ViewAllRoadTripsFragment"),
        EssentialsEmbassyFragment("EssentialsEmbassyFragment"),
        EssentialsContinent("EssentialsContinent"),
        EssentialsUsefulContactsFragment("EssentialsUsefulContactsFragment"),
        CalenderFragment("CalenderFragment"),
        HotelsViewOffer("HotelsViewOffer"),
        CityDetailsTabAboutFragment("CityDetailsTabAboutFragment"),
        CityDetailsPhotoGalleryFragment("CityDetailsPhotoGalleryFragment"),
        /**
         * The value is "Update", not "UPDATE_POP_UP". The update-modal branch in analyticsScreens
         * matches only "Update".
         */
        UPDATE_POP_UP("Update"),
        FORCE_UPDATE_POP_UP("FORCE_UPDATE_POP_UP"),
        ROOTED_DEVICE("ROOTED_DEVICE"),
        Notice("Notice"),
        SignInScreen("SignInScreen"),
        SignUpScreen("SignUpScreen"),
        PackagePaymentMethod("PackagePaymentMethod"),
        PackagePaymentMethodCCV("PackagePaymentMethodCCV"),
        PackagePaymentMethodContactSupport("PackagePaymentMethodContactSupport"),
        PackageBookingConfirmation("PackageBookingConfirmation"),
        PackageBookingConfirmationReviewQRCode("PackageBookingConfirmationReviewQRCode"),
        SeeAndDoFragment("SeeAndDoFragment"),
        SeeDoAllAttractions("SeeDoAllAttractions"),
        AttractionDetailsFragment("AttractionDetailsFragment"),
        SideMenu("SideMenu"),
        SideMenuLogout("SideMenuLogout"),
        ProfileSelectACountry("ProfileSelectACountry"),
        ProfilePhoneVerification("ProfilePhoneVerification"),
        FavoritesNoItem("FavoritesNoItem"),
        BookingsLoginModal("BookingsLoginModal"),
        BookingsNoUpcoming("BookingsNoUpcoming"),
        BookingsUpComing("BookingsUpComing"),
        /**
         * The value drops the plural: "BookingUpcomingNoBookings".
         */
        BookingsUpcomingNoBookings("BookingUpcomingNoBookings"),
        BookingsPast("BookingsPast"),
        BookingsPastNoBookings("BookingPastNoBookings"),
        /**
         * The value is "BookingsSummary", with no "Upcoming" in it.
         */
        BookingsUpcomingSummary("BookingsSummary"),
        BookingsPastSummary("BookingsPastSummary"),
        BookingsQRModal("BookingsQRModal"),
        BookingsSSPModal("BookingsSSPModal"),
        DeleteAccountModal("DeleteAccountModal"),
        FilterModal("FilterModal"),
        CityDetailsTabAttractionsFragment("CityDetailsTabAttractionsFragment"),
        CityDetailsTabExperiencesFragment("CityDetailsTabExperiencesFragment"),
        CityDetailsTabEventsFragment("CityDetailsTabEventsFragment"),
        CityDetailsTabRestaurantsFragment("CityDetailsTabRestaurantsFragment"),
        DestinationsTopRestaurants("DestinationsTopRestaurants"),
        CityDetailsDataFragment("CityDetailsDataFragment"),
        CityDetailsTabHotelsFragment("CityDetailsTabHotelsFragment"),
        CityDetailsTabHotelsArticleDetails("CityDetailsTabHotelsArticleDetails"),
        CityDetailsTabRestaurantsArticleDetails("CityDetailsTabRestaurantsArticleDetails"),
        MapViewDestinationsModal("MapViewDestinationsModal"),
        MapViewExploreCityModal("MapViewExploreCityModal"),
        MapViewAttractionsCityModal("MapViewAttractionsCityModal"),
        MapViewAttractionsCityModalDetails("MapViewAttractionsCityModalDetails"),
        EssentialsFragment("EssentialsFragment"),
        /**
         * analyticsScreens maps this value to ("Discover", "select tab index").
         */
        HomeFragment("HomeFragment"),
        /**
         * EssentialsLearnMoreFragment has no branch in analyticsScreens, so its value returns the
         * fallback pair ("all other page", "others").
         */
        EssentialsLearnMoreFragment("EssentialsLearnMoreFragment"),
        ACCOUNT_FRAGMENT("AccountFragment"),
        E_VISA_REGULATIONS_ACTIVITIES("e-visa-regulations"),
        EntertainerRedeemRewardsActivity("EntertainerRedeemRewardsActivity")

    }

    /**
     * Key strings used with the target-related analytics calls. Most are plain camel-case names,
     * but events and products carry the "&&" prefix used by the analytics keys.
     */
    enum class AdobeTargetKeys(val value: String) {
        cardID("cardID"),
        cardName("cardName"),
        stateName("stateName"),
        recommendationSections("recommendationSections"),
        cardType("cardType"),
        loginStatus("loginStatus"),
        events("&&events"),
        products("&&products"),
        environment("environment"),
        airSearchTerm("airSearchTerm"),
        tabCategory("tabCategory")
    }

    /**
     * Integer status codes. Each type currently equals the entry's ordinal, from NOT_STARTED 0 to
     * TRANSIT 4. Reordering the entries would break that equality while type stays as written, so
     * code that turns a stored int back into a status should search by type.
     */
    enum class GamesStatus(val type: Int) {
        NOT_STARTED(0),
        STARTED(1),
        COMPLETED(2),
        CANCELED(3),
        TRANSIT(4)
    }

    /**
     * Event names kept as raw strings. Casing and separators vary: SSID_CLICK is "SSID_click",
     * DOWNLOAD_PDF is "Download_PDF", EVISA_APPLY_NOW is "eVisa_apply_now", and entries such as
     * SOCIAL_SHARE contain spaces. Every value must be used exactly as written.
     */
    enum class FirebaseAnalyticsEvents(val value: String) {
        UPDATE_DOWNLOAD("update_download"),
        UPDATE_SKIP("update_skip"),
        LOGIN_CLICK("login_click"),
        SSID_CLICK("SSID_click"),
        LOGIN_SUCCESS("login_success"),
        LOGOUT_SUCCESS("logout_success"),
        SETTINGS_DELETE_ACCOUNT("settings_deleteAccount"),
        SETTINGS_CHANGE_LANGUAGE("settings_changeLanguage"),
        EXPLORE_DESTINATION("explore_destination"),
        HERO_BANNER_EXPLORE("hero_banner_explore"),
        DEALS_FOR_YOU("deals_for_you"),
        EXPERIENCES_BOOK_NOW("experiences_book_now"),
        CONTACT_US_WHATSAPP("contact_us_whatsapp"),
        TRAVEL_ESSENTIALS("travel_essentials"),
        EXPLORE("explore"),
        EXPLORE_BUTTON("explore_button"),
        DISCOVER_BUTTON("discover_button"),
        TRAVEL_TRIPS("travel_trips"),
        LEARN_MORE("learn_more"),
        VIEW_ON_MAP("view_on_map"),
        EXPLORE_AL_BALAD("explore_al_balad"),
        VIEW_MAP("view_map"),
        ACCOMMONDATIONS("accommondations"),
        TOP_ATTRACTION("top_attraction"),
        SHOPPING("shopping"),
        RESTAURANTS_CAFE("restaurants_cafe"),
        PACKAGES_BOOK_NOW("packages_book_now"),
        GET_INSPIRED("get_inspired"),
        AIUIA_EXPERIENCES("aiuia_experiences"),
        TRENDING_DISCOVER("trending_discover"),
        SAVE_MY_FAVORITES("save_my_favorites"),
        LINK_CLICK("link_click"),
        LUXURY_HOTELS("luxury_hotels"),
        DISCOVER_DESTINATIONS("discover_destinations"),
        BOOK_NOW("book_now"),
        SUGGESTED_FOR_YOU_BOOK_NOW("suggested_for_you_book_now"),
        CONTINUE_BOOK_NOW("continue_book_now"),
        CANCEL_BOOK_NOW("cancel_book_now"),
        DOWNLOAD_APP("download_app"),
        CREATE_ITINERARY("create_itinerary"),
        /**
         * Unlike most neighbours, this value starts with a capital letter, "Download_PDF", so it
         * cannot be built by lower-casing the constant name.
         */
        DOWNLOAD_PDF("Download_PDF"),
        EVISA_APPLY_NOW("eVisa_apply_now"),
        /**
         * From SEARCH to EXPLORE_20_EVENTS, the values are title-cased phrases, some with spaces,
         * not snake_case tags.
         */
        SEARCH("Search"),
        SUBSCRIBE("Subscribe"),
        SOCIAL_SHARE("Social Share"),
        SEASONS_CARD("Seasons Card"),
        EVENT_CARD("Event Card"),
        UPCOMING_MONTHS_CARD("Upcoming Months Card"),
        TOUR_CARD("Tour Card"),
        EXPLORE_MORE_ABOUT_ALULA("Explore more about AlUla"),
        EXPLORE_20_EVENTS("Explore 20 Events"),
        LOAD_MORE_EVENTS("load_more_events"),
        FILTERS("filters"),
        GET_TICKETS("get_tickets"),
        ADD_TO_CALENDAR("add_to_calendar"),
        GET_DIRECTION("get_direction"),
        EVENT_CART_MAY_BE("event_cart_may_be"),
        EXPLORE_DESTINATIONS("explore_destinations"),
        MAP_CLICK("map_click"),
        MORE_DETAILS("more_details"),
        BUY_TICKETS("buy_tickets"),
        EVENT_YOU_MAY_LIKE("event_you_may_like"),
        DIRECTION("direction"),
        WEBSITE("website"),
        ADVANCE_SEARCH("advance_search"),
        ADVANCE_SEARCH_APPLY("advance_search_apply"),
        APP_DOWNLOAD("app_download"),
        DEPARTURE_CITY("departure_city"),
        ROUTE_DURATION("route_duration"),
        ROUTES_CATEGORIES("routes_categories"),
        ROUTES_CARD("routes_card"),
        SHARE_ROUTE("share_route"),
        START_DRIVING("start_driving"),
        OPEN_ITINERARY("open_itinerary"),
        OPEN_DETAILS("open_details"),
        PAYMENT_SUCCESS("payment_success"),
        PAYMENT_FAILURE("payment_failure"),
        VERIFICATION("verification"),
        DRIVING_START("driving_start"),
        DRIVING_EXIT("driving_exit"),
        CHECKIN("checkin"),
        REDEEM_REWARDS("redeem_rewards")
    }

    /**
     * Action names in three styles: hyphenated tags such as "SSID-topBar", spaced phrases such as
     * "User Log in", and comma- or slash-joined lists such as DISCOVER_SEENDO's "Discover,See &
     * Do". The joined forms are single strings, not collections.
     */
    enum class AnalyticsEvents(val value: String) {
        SSIDTopBar("SSID-topBar"),
        SSIDSideMenu("SSID-sideMenu"),
        SSIDBookPackage("SSID-bookPackage"),
        /**
         * This value has spaces around the hyphen, "SSID - Get Direction", unlike the other SSID
         * entries, so it cannot be built from their pattern.
         */
        SSIDGetDirection("SSID - Get Direction"),
        SSIDBookEvent("SSID-bookEvent"),
        SSIDTripPlanner("SSID-tripPlanner"),
        SSIDSuccess("SSID-success"),
        logoutSideMenu("logout-sideMenu"),
        settingsDeleteAccount("settings-deleteAccount"),
        settingsChangeLanguage("settings-changeLanguage"),
        mapOpenFromTopBar("map-openFromTopBar"),
        mapOpenFromCardButton("map-openFromCardButton"),
        mapAttractions("map-attractions"),
        mapAccomodations("map-accomodations"),
        mapFoodandbeverages("map-foodandbeverages"),
        mapShopping("map-shopping"),
        mapDestinations("map-destinations"),
        addtofavAddFromCard("addtofav-addFromCard"),
        addtofavAddFromInsidePage("addtofav-addFromInsidePage"),
        addtofavEvent("addtofav-event"),
        addtofavPackages("addtofav-packages"),
        addtofavRoadtrips("addtofav-roadtrips"),
        searchTerm("Search"),
        suggestedSearchSelected("suggested search Selected"),
        autoSuggestedSearchSelected("autocomplete search suggestion"),
        searchVoice("search-voice"),
        profileSaved("User Profile Saved"),
        logoutSuccess("User Logged out"),
        loginSuccess("User Log in"),
        languageSet("Language Set"),
        phoneCall("Phone Call"),
        savedToFavourites("saved to favourites"),
        deletedFromFavorite("deleted from favorite"),
        mapOpened("map opened"),
        linkOpened("Link Opened"),
        carouselDrag("carousel flipped"),
        bannerName("banner name"),
        mapEvents("map events"),
        paymentMethod("payment method"),
        filter("filter"),
        roadTripDuration("roadtrip duration"),
        viewAllPage("View All Page"),
        homePage("Homepage"),
        allPackages("What to experience"),
        exploreDeals("Explore Deals"),
        exploreDestinations("Explore Destinations"),
        exploreHotels("Hotels"),
        destinations("Destinations"),
        seeNdoPage("See & Do Landing Page"),
        attractions("Attractions"),
        attractionsbyType("Attractions by type"),
        essentialPage("Essentials Landing Page"),
        createItinerary("Create Itinerary"),
        calendarLandingPage("Calendar Landing Page"),
        bannerClick("Banner Click"),
        allPackagesClick("What to experience Card Click"),
        exploreDealsClick("Explore Deal Card Click"),
        exploreDestinationsClick("Explore Destinations Card Click"),
        destinationsClick("Destinations Card Click"),
        exploreHotelsClick("Hotels Card Click"),
        exploreAttractionsClick("Attractions Card Click"),
        exploreAttractionsByTypeClick("Attractions by Type Card Click"),
        exploreClimateSeasonClick("Climate & Seasons Card Click"),
        exploreGettingAroundClick("Getting Around Card Click"),
        exploreItineraryClick("Create Itinerary Card Click"),
        calendarCardClick("Saudi Calendar Card Click"),
        viewAllCalendarCardClick("Calendar Card Click"),
        cardClickWeek("This Week Card Click"),
        cardClickMonth("This Months Card Click"),
        cardClicUpcoming("Upcoming Months Card Click"),
        BANNER("Banner"),
        DISCOVER("Discover"),
        SEENDO("See & Do"),
        DESTINATIONS("Destinations"),
        ATTRACTIONS("Activities & Attractions"),
        ESSENTIALS("Essentials"),
        CLIMATEnSEASONS("Climate & Seasons"),
        GETTINGAROUND("Getting Around"),
        CREATEITINERARY("Create Itinerary"),
        DISCOVER_SEENDO("Discover,See & Do"),
        EXPLOREDESTINATIONSDESTINATIONS("Explore Destinations, Destinations"),
        ATTRACTIONS_ATTRACTIONSBYTYPE("Attractions,Attractions by type"),
        SAUDICALENDAR("Saudi Calendar"),
        CALENDAR("Calendar"),
        DISCOVERCALENDAR("Discover/Calendar"),
        /**
         * One string that lists five calendar labels separated by commas with uneven spacing.
         * Splitting it on "," leaves leading and trailing spaces on some parts.
         */
        VIEWALLCALENDAR("Saudi Calendar, This Week, This Month , Upcoming Months , Calendar"),
        update_download("update-download"),
        update_skip("update-skip"),
        section_discover("section-discover"),
        section_seeDo("section-seeDo"),
        section_calendar("section-calendar"),
        section_goSaudi("section-goSaudi"),
        section_essentials("section-essentials"),
        section_account("section-account"),
        searchTyping("search-typing"),
        searchOpen("search-open"),
        suggestedSearchVisa("suggested-search-visa"),
        viewAllPackages("viewall-packages"),
        viewAllEvents("viewall-events"),
        viewAllDestinations("viewall-destinations"),
        viewAllHotels("viewall-hotels"),
        viewAllRoadtrips("viewall-roadtrips"),
        shareEvent("share-event"),
        filterPackages("filter-packages"),
        discountOnlyPackages("discount-only-packages"),
        filterEmptystatePackages("filter-emptystate-packages"),
        applyFilterPackages("apply-filter-packages"),
        filterEvents("filter-events"),
        discountOnlyEvents("discount-only-events"),
        filterEmptystateEvents("filter-emptystate-events"),
        applyFilterEvents("apply-filter-events"),
        getDirectionPackage("get-direction-package"),
        getDirectionEvent("get-direction-event"),
        bookNowPackage("book-now-package"),
        packageContinueBooking1("package-continue-booking1"),
        packageBackBooking1("package-back-booking1"),
        packageContinueBooking2("package-continue-booking2"),
        packageBackBooking2("package-back-booking2"),
        packageBookingConfirmation("package-booking-confirmation"),
        contactSupportPackagebooking("contact-support-packagebooking"),
        packagePayCreditcard("package-pay-creditcard"),
        packageCreditcardFailed("package-creditcard-failed"),
        verificationPackageSucc("verification-package-succ"),
        verificationPackageFailed("verification-package-failed"),
        resendCode("resend-code"),
        buyTicketEvent("buy-ticket-event")
    }

    enum class AdjustTokens {

    }
    /**
     * NOT_PRESENT's key is "NOTPRESENT", with no underscore, so it differs from the constant name.
     * Parse incoming status strings by key.
     */
    enum class LoyaltyStatusType (val key: String){
        PRESENT ("PRESENT"),
        NOT_PRESENT ("NOTPRESENT")
    }

    /**
     * Carries no payload, so the name and ordinal are the only identity of each state. Persisting
     * the ordinal would tie stored data to this declaration order.
     */
    enum class HeaderState {
        TAB, ACCOUNT, ACCOUNT_INVISIBLE, INNER, INNER_TITLE, INVISIBLE
    }

    /**
     * DISTANCE's key names two parameters joined by a comma. A caller that needs them separately
     * must split on ",", which gives "minDistance" and "maxDistance". Every other key is a single
     * name.
     */
    enum class RoadTripsFilterKeyType(val key: String) {
        TRANSPORT("transport"), DISTANCE("minDistance,maxDistance"), DURATION("duration"), CATEGORIES(
            "categories"
        ),
        START_CITY("start_city"), DATE("date")
    }
    /**
     * Several types list more than one slug, separated by commas. For example, CULTURE_VISUAL_ARTS
     * covers "culture-&-visual-arts" and "culture". Splitting type on "," gives each slug, and
     * single-slug types such as TRENDING give one.
     */
    enum class AttractionTypes(val type: String) {
        TRENDING("trending"),
        ADVENTURE("adventure"),
        DINING("dining"),
        NATURE("nature"),
        THEMED_ATTRACTIONS("themed-attractions"),
        CULTURE_VISUAL_ARTS("culture-&-visual-arts,culture"),
        SHOPPING_RETAIL("shopping-&-retail,shopping-retail"),
        SIGHTSEEING("sightseeing"),
        SHOWS_PERFORMING_ARTS("shows-&-performing-arts,performing-arts"),
        SPORT("sport"),
        /**
         * This type's two slugs, "convention-&-exhibition" and "conferences", share no common
         * word, so matching on either needs the split and not a prefix test.
         */
        CONVENTIONS_EXHIBITIONS("convention-&-exhibition,conferences")
    }





}
