package app.filter.topic

/** The topic filter's source under the name its flow uses. */
typealias TopicFilterRepositoryImpl = TopicListViewModel
