/*
 * One refresh started by BatteryHealthViewModel.refresh: marks the state as refreshing, reads a
 * snapshot through the reader, then publishes it, or the failure's message beside the old
 * snapshot. The constructor takes the completion slot a suspend lambda carries; launch supplies
 * its own.
 */
package app.battery.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class RefreshTask(
  private val viewModel: BatteryHealthViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val uiState = viewModel.uiState
    // Mask 14 keeps the snapshot, the status and the error message.
    uiState.value = BatteryHealthUiState.copy(uiState.value as BatteryHealthUiState, true, null, null, null, 14)
    try {
      val snapshot = viewModel.repository.read()
      // Mask 4 keeps the status, which StartupTask follows; the error message is cleared.
      uiState.value = BatteryHealthUiState.copy(uiState.value as BatteryHealthUiState, false, snapshot, null, null, 4)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      uiState.value = BatteryHealthUiState.copy(uiState.value as BatteryHealthUiState, false, null, null, e.message ?: e.toString(), 6)
    }
  }
}
