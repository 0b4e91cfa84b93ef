package app.base2

/**
 * Closed set of screen states, so a when over it needs no else branch.
 */
sealed class UiState {
  object Idle : UiState()

  /** A load is running: screens show their progress views. */
  object Loading : UiState()
}
