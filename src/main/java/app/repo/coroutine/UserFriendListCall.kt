package app.repo.coroutine

suspend fun userFriendListCall(userId: Long) = UserRepo.userApi.getFriends(
    userId
)
