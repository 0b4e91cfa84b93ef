/*
 * Abstract FilterSource type that topic filter view models accept as item source.
 */
package app.filter.topic;

import app.filter.model.FilterSource;

public abstract class TopicFilterViewModelBase extends FilterSource {}
