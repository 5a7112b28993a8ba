/*
 * Searches users by key, calling the user API service directly.
 */
package app.repo.coroutine

suspend fun SearchUserCoroutine(key: String) = UserRepo.userApi.searchUsers(key)
