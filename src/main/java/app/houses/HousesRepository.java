package app.houses;

/**
 * The name the profile viewer's dependencies give the traffic lights repository
 * ({@link app.trafficlights.members.HousesRepository}), which implements it.
 */
public interface HousesRepository {
}
