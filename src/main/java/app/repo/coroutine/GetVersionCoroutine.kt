package app.repo.coroutine

class GetVersionCoroutine() {
    suspend fun getVersion() = HotLoadRepo.apiService.value.getVersion()
}
