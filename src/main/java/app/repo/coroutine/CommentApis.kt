package app.repo.coroutine

import app.api.ApiClient
import app.api.CommentApi

/**
 * Holds the comment / favor / @ API, built on first use.
 */
object CommentApis {
    val apiLazy: Lazy<CommentApi> = lazy { ApiClient.retrofit.create(CommentApi::class.java) }
}
