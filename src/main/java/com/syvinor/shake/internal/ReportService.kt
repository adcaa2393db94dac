/*
 * Builds create-user and update-user requests for ShakeApi. Each body carries the end user id and
 * metadata, plus the bundle id, platform and OS name. Bundle id and platform are read from
 * ShakeSdk once, when this service is built, so later changes there do not reach the requests. The
 * returned Calls are not executed here.
 */
package com.syvinor.shake.internal

import retrofit2.Call

internal class ReportService(private val api: ShakeApi) {

    private val bundleId: String = ShakeSdk.getBundleId()
    private val platform: String = ShakeSdk.getShakeInfo().platform
    private val osName = "Android"

    fun createUser(endUserId: String, metadata: Map<String, String>): Call<UserResponse> {
        val body = CreateUserBody().apply {
            this.endUserId = endUserId
            this.metadata = metadata
            this.bundleId = this@ReportService.bundleId
            this.os = osName
            this.platform = this@ReportService.platform
        }

        return api.createUser(body)
    }

    fun updateUser(userId: String, endUserId: String, metadata: Map<String, String>): Call<UserUpdateResponse> {
        val body = UpdateUserBody().apply {
            this.endUserId = endUserId
            this.metadata = metadata
            this.bundleId = this@ReportService.bundleId
            this.os = osName
            this.platform = this@ReportService.platform
        }

        return api.updateUser(userId, body)
    }

}
