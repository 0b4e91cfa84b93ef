package app.filter.house

/** The house filter's source of venues under the name its flow uses. */
typealias HouseFilterRepositoryImpl = VenueListViewModel
