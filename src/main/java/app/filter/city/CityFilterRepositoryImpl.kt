package app.filter.city

/** The city filter's source of venues under the name its flow uses. */
typealias CityFilterRepositoryImpl = VenueFilterSource
