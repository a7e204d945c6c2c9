/*
 * Declares the dependency-injection component tree that Dagger Hilt turns into working injectors
 * for the application's activities, fragments, views, view models and services. Each abstract
 * class is one component. The interfaces it implements decide which classes it can inject and
 * which child-component builders it hands out. Control flows downward: the singleton component
 * yields the activity-retained builder, that component yields the activity builder, and the
 * activity component yields fragment and view builders, with the fragment component yielding
 * view-with-fragment builders. A parent component must therefore exist before any of its children
 * can be built. The nested BuilderModule interfaces pair each component's own Builder type with
 * the generic Hilt builder type that the component managers ask for.
 */
package sa.gov.lanlelin.sauditourism;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

import sa.gov.lanlelin.sauditourism.ui.account.ui.AccountFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.account.ui.AccountHeaderFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.account.ui.AccountLoyaltyFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.account.ui.AccountOptionsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep1_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep2_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep3_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.calender.ui.CalenderBannerFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.calender.ui.CalenderFiltersFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.calender.ui.CalenderFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.calender.ui.CalenderSectionsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionDetailsActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.fragments.AttractionLocationDetailsHeaderFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.fragments.AttractionLocationsMoreInThisAreaFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.fragments.LocationsAboutFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsBannerFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsDataFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsExpandableFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsExploreMapFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsOffersFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsPhotoGalleryFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsPhotoGalleryWidgetFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsTabAboutFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsTabAttractionsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsTabDealsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsTabEventsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsTabExperiencesFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsTabHotelsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsTabRestaurantsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.TopArticleFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.common.AboutFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.EmbeddedMapFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageDetailsHeaderFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageIncludedFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageItineraryFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageRefundPolicyFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageRelatedPackagesFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageSuitableForFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsAuthorPageActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsDetailsActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsDetailsDailyBreakdownActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsMapDetailsActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripAuthorFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripAuthorHeaderFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripAuthorSocialFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripBottomDayNavigatorFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsCategoriesFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsDayItinerary_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsDayWithImageItinerary_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsDaysFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsHeaderFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripStartsFromFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripTimeFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripTransportationFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments.SaudiCalendarAddEventFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments.SaudiCalendarDetailsHeaderFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments.SaudiCalendarEventsRelatedFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments.SaudiCalendarTASFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.activities.EntertainerCityDetailsActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.fragments.EntertainerOffersCategoriesFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.fragments.EntertainerOffersFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.DealsViewAllActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerOnBoardingActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerRedeemRewardsActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerRewardsHistoryActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerRewardsTransactionDetailsActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerViewAllOffersActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities.EntertainerMerchantActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities.EntertainerMerchantMoreLocationsActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.fragments.EntertainerMerchantAvailableOffersFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.activities.EntertainerTravelNowActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.fragments.EntertainerTravelNowCitiesFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.fragments.EntertainerTravelNowHeaderFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.essentials.ui.EssentialDetailsActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.essentials.ui.EssentialsBannerFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.essentials.ui.EssentialsEmbassyFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.essentials.ui.EssentialsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.essentials.ui.EssentialsLearnMoreFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.essentials.ui.EssentialsLearnMoreTabsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.essentials.ui.EssentialsSectionsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.essentials.ui.EssentialsUsefulContactsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.favorites.ui.MyFavoritesActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.favorites.ui.MyFavoritesDetailsActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.gosaudi.ui.GoSaudiActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.gosaudi.ui.GoSaudiPagesActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.AnnouncementFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.DiscoverDestinationsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.ExploreDealsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.ExploreHomeDealsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.HomeBannerFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.HomeFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.RoadTripsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.SloganFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.TopCalenderFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.TopEssentialsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.TopHotelsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.TopPackagesFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.UserLocationFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.loyalty.OnBoardingActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.loyalty.fragments.PartnerAboutFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.loyalty.fragments.PartnerHeaderFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.loyalty.fragments.PartnerHowToCollectFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.loyalty.fragments.PartnerLocationsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.loyalty.fragments.PartnerRedeemGiftsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.loyalty.fragments.PartnerRulesAndRegulationsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.TopHeaderFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllArticlesFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllCalenderFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllDestinationsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllHotelsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllPackagesFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllRoadTripsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsActivityDetails_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsViewAllActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments.ProfileInterestsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments.ProfileMobileNumberFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments.ProfilePersonalInfoFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments.ProfileTravelPartnerFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.search.ui.GlobalSearchActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.search.ui.GlobalSearchQueryActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.search.ui.GlobalSearchViewAllActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.search.ui.WebViewActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.seeanddo.SeeAndDoFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.AttractionDetailsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.AttractionTypesFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.DiscoverDestinationsSeeAndDoFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.TopAttractionsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.ViewAllAttractionsFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.settings.ui.ChinaPolicyWebViewActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.splashscreen.ui.SplashScreenActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.trip.activities.MyTripsActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.trip.activities.TripDetailsActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.trip.activities.TripDetailsLoadingActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.trip.activities.TripHistoryActivity_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.trip.fragments.TripCitiesFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.trip.fragments.TripDaysFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.ui.trip.fragments.TripInfoFragment_GeneratedInjector;
import sa.gov.lanlelin.sauditourism.utils.LanguageManager;

/**
 * Serves only as a namespace for the nested component, builder and binding types. Hilt reads those
 * types by their exact nested names, so renaming or moving one breaks the references between them,
 * because each nested type points at its siblings, such as FragmentC.Builder or ViewC.Builder,
 * through this outer class.
 */
public final class App_HiltComponents {
  /**
   * The private constructor keeps anyone from creating an instance; all useful members are static
   * nested types.
   */
  private App_HiltComponents() {}

  /**
   * Holds the binding for the innermost fragment-scoped view builder, so that Hilt code asking for
   * the general builder type gets the ViewWithFragmentC builder.
   */
  public interface ViewWithFragmentCBuilderModule {
    /**
     * The parameter is the concrete ViewWithFragmentC.Builder and the return type is the generic
     * ViewWithFragmentComponentBuilder. That signature lets ViewComponentManager obtain a builder
     * through FragmentC's entry point without knowing the concrete class. Changing either type
     * breaks that handoff.
     */
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Pairs the fragment component's own builder with the general fragment builder type that
   * FragmentComponentManager requests through ActivityC.
   */
  public interface FragmentCBuilderModule {
    /**
     * Takes FragmentC.Builder and presents it as FragmentComponentBuilder. Fragments reach this
     * only from inside an ActivityC, so a fragment component can be built only after its host
     * activity's component exists.
     */
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Pairs the plain view component's builder with the general view builder type that
   * ViewComponentManager requests from ActivityC.
   */
  public interface ViewCBuilderModule {
    /**
     * Takes ViewC.Builder and presents it as ViewComponentBuilder. ViewC is a child of the
     * activity component, so a view built this way sees activity-level bindings but none from any
     * fragment.
     */
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Pairs the view-model component's builder with the general type that HiltViewModelFactory uses
   * when it creates a ViewModelC for each ViewModel it builds.
   */
  public interface ViewModelCBuilderModule {
    /**
     * Takes ViewModelC.Builder and presents it as ViewModelComponentBuilder, which the view-model
     * factory reaches through the activity-retained side of the tree.
     */
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Pairs the activity component's builder with the general activity builder type that
   * ActivityComponentManager requests through ActivityRetainedC.
   */
  public interface ActivityCBuilderModule {
    /**
     * Takes ActivityC.Builder and presents it as ActivityComponentBuilder. Without this pairing
     * the activity component manager could not build ActivityC, and none of the activities listed
     * under ActivityC could be injected.
     */
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Pairs the activity-retained component's builder with the general type that SingletonC exposes
   * through its retained-builder entry point.
   */
  public interface ActivityRetainedCBuilderModule {
    /**
     * Takes ActivityRetainedC.Builder and presents it as ActivityRetainedComponentBuilder. This is
     * the first step below the singleton level, and every activity, fragment, view and view-model
     * component depends on it.
     */
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Pairs the service component's builder with the general service builder type that
   * ServiceComponentManager requests from SingletonC.
   */
  public interface ServiceCBuilderModule {
    /**
     * Takes ServiceC.Builder and presents it as ServiceComponentBuilder, so service components are
     * built straight from the singleton component rather than from any activity-level parent.
     */
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * The root, application-wide component, whose single instance sits at the top of the tree. It
   * injects App through App_GeneratedInjector and gives LanguageManager singleton-level access
   * through LanguageManager.Injector. Its two builder entry points let the activity-retained and
   * service component managers start their subtrees, so every other component descends from an
   * instance of this one.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      LanguageManager.Injector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentGetContextFix reads this set to decide whether its handling of a fragment's context
     * is turned off. The value comes from whatever Boolean elements are contributed to the set, so
     * an empty set and a set with several elements are cases that code must resolve.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();
  }

  /**
   * Holds bindings that should outlive a single activity instance across configuration changes.
   * Through its activity-builder entry point, ActivityComponentManager builds a fresh ActivityC
   * for each activity instance beneath it. Through the retained-lifecycle entry point, the
   * retained component manager can reach the lifecycle object that is tied to this component's
   * life.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The builder that SingletonC hands out through ActivityRetainedCBuilderModule. It adds
     * nothing to ActivityRetainedComponentBuilder, so building this component needs no inputs
     * beyond what that interface already declares.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for services, built from SingletonC. It implements no injector interfaces, so no
   * service class is injected by this tree as it stands. A new injected service would have to add
   * its injector interface here.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Exposed as ServiceComponentBuilder through ServiceCBuilderModule, with no extra setter
     * methods beyond that interface.
     */
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Per-activity component, a child of ActivityRetainedC. Each injector interface listed adds the
   * members-injection method for one activity class, so an activity missing from this list cannot
   * be injected at activity level. That includes the booking step types and BaseActivity. The last
   * group of interfaces gives the ViewModel factory machinery and the fragment and view component
   * managers what they need to build ActivityC's children.
   */
  public abstract static class ActivityC implements ActivityComponent,
      BaseActivity_GeneratedInjector,
      BookingDetailsStep1_GeneratedInjector,
      BookingDetailsStep2_GeneratedInjector,
      BookingDetailsStep3_GeneratedInjector,
      AttractionDetailsActivity_GeneratedInjector,
      RoadTripsAuthorPageActivity_GeneratedInjector,
      RoadTripsDetailsActivity_GeneratedInjector,
      RoadTripsDetailsDailyBreakdownActivity_GeneratedInjector,
      RoadTripsMapDetailsActivity_GeneratedInjector,
      EventDetailsActivity_GeneratedInjector,
      EntertainerCityDetailsActivity_GeneratedInjector,
      DealsViewAllActivity_GeneratedInjector,
      EntertainerOnBoardingActivity_GeneratedInjector,
      EntertainerRedeemRewardsActivity_GeneratedInjector,
      EntertainerRewardsHistoryActivity_GeneratedInjector,
      EntertainerRewardsTransactionDetailsActivity_GeneratedInjector,
      EntertainerViewAllOffersActivity_GeneratedInjector,
      EntertainerMerchantActivity_GeneratedInjector,
      EntertainerMerchantMoreLocationsActivity_GeneratedInjector,
      EntertainerTravelNowActivity_GeneratedInjector,
      EssentialDetailsActivity_GeneratedInjector,
      MyFavoritesActivity_GeneratedInjector,
      MyFavoritesDetailsActivity_GeneratedInjector,
      GoSaudiActivity_GeneratedInjector,
      GoSaudiPagesActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      BookingsActivityDetails_GeneratedInjector,
      BookingsActivity_GeneratedInjector,
      BookingsViewAllActivity_GeneratedInjector,
      GlobalSearchActivity_GeneratedInjector,
      GlobalSearchQueryActivity_GeneratedInjector,
      GlobalSearchViewAllActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      ChinaPolicyWebViewActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      MyTripsActivity_GeneratedInjector,
      TripDetailsActivity_GeneratedInjector,
      TripDetailsLoadingActivity_GeneratedInjector,
      TripHistoryActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Returned by ActivityCBuilderModule.bind as an ActivityComponentBuilder. It declares nothing
    // beyond that interface, so any extra input, such as the activity instance, must come from the
    // inherited builder methods.
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component, built from ActivityC through FragmentComponentManager, so it sees
   * activity-level bindings as well as its own. Each injector interface adds injection for one
   * fragment class; a fragment left off this list has no injector.
   * DefaultViewModelFactories.FragmentEntryPoint lets fragments get the default ViewModel factory.
   * The view-with-fragment builder entry point is the only path to ViewWithFragmentC.
   */
  public abstract static class FragmentC implements FragmentComponent,
      AccountFragment_GeneratedInjector,
      AccountHeaderFragment_GeneratedInjector,
      AccountLoyaltyFragment_GeneratedInjector,
      AccountOptionsFragment_GeneratedInjector,
      CalenderBannerFragment_GeneratedInjector,
      CalenderFiltersFragment_GeneratedInjector,
      CalenderFragment_GeneratedInjector,
      CalenderSectionsFragment_GeneratedInjector,
      AttractionLocationDetailsHeaderFragment_GeneratedInjector,
      AttractionLocationsMoreInThisAreaFragment_GeneratedInjector,
      LocationsAboutFragment_GeneratedInjector,
      CityDetailsBannerFragment_GeneratedInjector,
      CityDetailsDataFragment_GeneratedInjector,
      CityDetailsExpandableFragment_GeneratedInjector,
      CityDetailsExploreMapFragment_GeneratedInjector,
      CityDetailsFragment_GeneratedInjector,
      CityDetailsOffersFragment_GeneratedInjector,
      CityDetailsPhotoGalleryFragment_GeneratedInjector,
      CityDetailsPhotoGalleryWidgetFragment_GeneratedInjector,
      CityDetailsTabAboutFragment_GeneratedInjector,
      CityDetailsTabAttractionsFragment_GeneratedInjector,
      CityDetailsTabDealsFragment_GeneratedInjector,
      CityDetailsTabEventsFragment_GeneratedInjector,
      CityDetailsTabExperiencesFragment_GeneratedInjector,
      CityDetailsTabHotelsFragment_GeneratedInjector,
      CityDetailsTabRestaurantsFragment_GeneratedInjector,
      TopArticleFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      EmbeddedMapFragment_GeneratedInjector,
      PackageDetailsHeaderFragment_GeneratedInjector,
      PackageIncludedFragment_GeneratedInjector,
      PackageItineraryFragment_GeneratedInjector,
      PackageRefundPolicyFragment_GeneratedInjector,
      PackageRelatedPackagesFragment_GeneratedInjector,
      PackageSuitableForFragment_GeneratedInjector,
      RoadTripAuthorFragment_GeneratedInjector,
      RoadTripAuthorHeaderFragment_GeneratedInjector,
      RoadTripAuthorSocialFragment_GeneratedInjector,
      RoadTripBottomDayNavigatorFragment_GeneratedInjector,
      RoadTripDetailsCategoriesFragment_GeneratedInjector,
      RoadTripDetailsDayItinerary_GeneratedInjector,
      RoadTripDetailsDayWithImageItinerary_GeneratedInjector,
      RoadTripDetailsDaysFragment_GeneratedInjector,
      RoadTripDetailsHeaderFragment_GeneratedInjector,
      RoadTripStartsFromFragment_GeneratedInjector,
      RoadTripTimeFragment_GeneratedInjector,
      RoadTripTransportationFragment_GeneratedInjector,
      SaudiCalendarAddEventFragment_GeneratedInjector,
      SaudiCalendarDetailsHeaderFragment_GeneratedInjector,
      SaudiCalendarEventsRelatedFragment_GeneratedInjector,
      SaudiCalendarTASFragment_GeneratedInjector,
      EntertainerOffersCategoriesFragment_GeneratedInjector,
      EntertainerOffersFragment_GeneratedInjector,
      EntertainerMerchantAvailableOffersFragment_GeneratedInjector,
      EntertainerTravelNowCitiesFragment_GeneratedInjector,
      EntertainerTravelNowHeaderFragment_GeneratedInjector,
      EssentialsBannerFragment_GeneratedInjector,
      EssentialsEmbassyFragment_GeneratedInjector,
      EssentialsFragment_GeneratedInjector,
      EssentialsLearnMoreFragment_GeneratedInjector,
      EssentialsLearnMoreTabsFragment_GeneratedInjector,
      EssentialsSectionsFragment_GeneratedInjector,
      EssentialsUsefulContactsFragment_GeneratedInjector,
      AnnouncementFragment_GeneratedInjector,
      DiscoverDestinationsFragment_GeneratedInjector,
      ExploreDealsFragment_GeneratedInjector,
      ExploreHomeDealsFragment_GeneratedInjector,
      HomeBannerFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      RoadTripsFragment_GeneratedInjector,
      SloganFragment_GeneratedInjector,
      TopCalenderFragment_GeneratedInjector,
      TopEssentialsFragment_GeneratedInjector,
      TopHotelsFragment_GeneratedInjector,
      TopPackagesFragment_GeneratedInjector,
      UserLocationFragment_GeneratedInjector,
      PartnerAboutFragment_GeneratedInjector,
      PartnerHeaderFragment_GeneratedInjector,
      PartnerHowToCollectFragment_GeneratedInjector,
      PartnerLocationsFragment_GeneratedInjector,
      PartnerRedeemGiftsFragment_GeneratedInjector,
      PartnerRulesAndRegulationsFragment_GeneratedInjector,
      TopHeaderFragment_GeneratedInjector,
      ViewAllArticlesFragment_GeneratedInjector,
      ViewAllCalenderFragment_GeneratedInjector,
      ViewAllDestinationsFragment_GeneratedInjector,
      ViewAllHotelsFragment_GeneratedInjector,
      ViewAllPackagesFragment_GeneratedInjector,
      ViewAllRoadTripsFragment_GeneratedInjector,
      ProfileInterestsFragment_GeneratedInjector,
      ProfileMobileNumberFragment_GeneratedInjector,
      ProfilePersonalInfoFragment_GeneratedInjector,
      ProfileTravelPartnerFragment_GeneratedInjector,
      SeeAndDoFragment_GeneratedInjector,
      AttractionDetailsFragment_GeneratedInjector,
      AttractionTypesFragment_GeneratedInjector,
      DiscoverDestinationsSeeAndDoFragment_GeneratedInjector,
      TopAttractionsFragment_GeneratedInjector,
      ViewAllAttractionsFragment_GeneratedInjector,
      TripCitiesFragment_GeneratedInjector,
      TripDaysFragment_GeneratedInjector,
      TripInfoFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Returned by FragmentCBuilderModule.bind, adding nothing to FragmentComponentBuilder. A
    // FragmentC can only be made from an existing ActivityC, because that is where its builder
    // entry point lives.
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached straight to an activity, built from ActivityC through
   * ViewComponentManager. It implements no injector interfaces, so no view class is injected at
   * this level.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Returned by ViewCBuilderModule.bind as ViewComponentBuilder, with no extra builder methods.
     */
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views that live inside a fragment, built from FragmentC, so it can see
   * fragment-level as well as activity-level bindings. Like ViewC, it lists no injector
   * interfaces, so no view class is injected here as the code stands.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Returned by ViewWithFragmentCBuilderModule.bind as ViewWithFragmentComponentBuilder.
     * Creating one needs a live FragmentC, since FragmentC holds the only entry point that yields
     * this builder.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for ViewModels, created once for each ViewModel that HiltViewModelFactory builds.
   * ViewModelFactoriesEntryPoint is how that factory reads the view-model bindings from this
   * component. A ViewModel therefore receives its dependencies from the ViewModelC made for it,
   * and not from the activity or fragment component.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Returned by ViewModelCBuilderModule.bind as ViewModelComponentBuilder. Its inputs are only
     * those inherited from that interface, which the factory supplies each time it builds a
     * ViewModel.
     */
    public interface Builder extends ViewModelComponentBuilder {
    }
  }
}
