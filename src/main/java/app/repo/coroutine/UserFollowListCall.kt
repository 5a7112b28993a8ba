package app.repo.coroutine

/**
 * The API result is returned unchanged.
 */
suspend fun userFollowListCall(userId: Long) = UserRepo.userApi.getFollowing(
    userId
)
