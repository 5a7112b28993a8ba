/*
 * Exposes HotLoadRepo's version lookup as a top-level suspend function.
 */
package app.repo.coroutine

suspend fun GetVersionCoroutine() = HotLoadRepo.apiService.getVersion()
