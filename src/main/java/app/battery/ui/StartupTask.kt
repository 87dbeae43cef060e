/*
 * Started by BatteryHealthViewModel on its own scope: publishes every Shizuku status the reader
 * sends into the ui state for as long as the view model lives. The constructor takes the
 * completion slot a suspend lambda carries; launch supplies its own.
 */
package app.battery.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartupTask(
  private val viewModel: BatteryHealthViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.shizukuManager.statusFlow.collect { status ->
      val state = viewModel.uiState.value as BatteryHealthUiState
      // Mask 11 keeps the refresh flag, the snapshot and the error message.
      viewModel.uiState.value = BatteryHealthUiState.copy(state, false, null, status, null, 11)
    }
  }
}
