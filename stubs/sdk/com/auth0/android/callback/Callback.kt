// Stand-in for Auth0's Android SDK 3.x callback (com.auth0.android:auth0), which no registry serves.
package com.auth0.android.callback

import com.auth0.android.Auth0Exception

interface Callback<T, U : Auth0Exception> {
    fun onSuccess(result: T)
    fun onFailure(error: U)
}
