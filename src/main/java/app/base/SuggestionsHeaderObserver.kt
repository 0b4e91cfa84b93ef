package app.base

/** The list observer under the name the text input sheet gives it. */
typealias SuggestionsHeaderObserver = RecyclerViewDataObserver
