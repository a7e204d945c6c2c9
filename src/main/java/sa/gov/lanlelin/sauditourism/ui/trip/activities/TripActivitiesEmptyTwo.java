/*
 * Empty final class with no fields or methods, only the default constructor.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

public final class TripActivitiesEmptyTwo {}
