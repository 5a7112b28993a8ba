package api

/**
 * A failed request, carrying the message netReq hands back to its caller.
 */
class ApiException(val msg: String?) : Exception(msg)
