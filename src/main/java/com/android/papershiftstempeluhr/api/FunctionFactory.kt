package com.android.papershiftstempeluhr.api

import com.android.papershiftstempeluhr.exception.ServerException
import retrofit2.Response
import rx.Observable
import rx.functions.Func1
import java.io.IOException

/**
 * Basic Function factory class that checks for server error or success
 *
 * @param <R> Server Model
 * @param <A> Value Model
 */
internal class FunctionFactory<R : Response<*>, A> {

    /**
     * Wraps a Retrofit response in an Observable. A successful response emits its body as is,
     * which may be null. Any other response becomes a ServerException error carrying the HTTP
     * code.
     */
    fun createCheckRespondFunction(): Func1<R, Observable<A>> =
        Func1 { response ->
            @Suppress("UNCHECKED_CAST")
            val retroRespond = response as Response<A>
            if (retroRespond.isSuccessful) {
                Observable.just(retroRespond.body()) as Observable<A>
            } else {
                // Given to event consumer to handle error (dialogs etc.)
                val serverError = ServerException(retroRespond.code())
                // Server could also send error message which we take and move into dialogs for example
                if (retroRespond.code() != 500 && retroRespond.errorBody() != null) {
                    // The server's error text is trimmed and handed to the consumer, for example
                    // for a dialog. If reading the error body throws, the code-only exception is
                    // used instead.
                    try {
                        Observable.error(
                            ServerException(
                                retroRespond.code(),
                                retroRespond.errorBody()!!.string().trim { it <= ' ' })
                        )
                    } catch (e: IOException) {
                        Observable.error(serverError)
                    }
                } else {
                    // An HTTP 500 or a missing error body yields an exception with the status code
                    // only.
                    Observable.error(serverError)
                }
            }
        }
}
