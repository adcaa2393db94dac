/*
 * Retrofit description of the backend HTTP endpoints for white labeling, file upload, issue and
 * crash reports, app registration, user sync and tickets. Methods that return Call are executed by
 * the caller. Methods that take a Continuation and return Object are Kotlin suspend functions, and
 * their result arrives through the continuation. Each path starts with a slash, so only the host
 * of the Retrofit base URL is kept.
 */
package com.syvinor.shake.internal;

import com.syvinor.shake.internal.data.AppRegister;
import com.syvinor.shake.internal.data.RemoteUrl;
import com.syvinor.shake.internal.data.ShakeReport;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShakeApi {

    @GET("/api/1.0/white_labeling")
    Object fetchWhiteLabeling(Continuation<? super WhiteLabelConfig> continuation);

    /**
     * Sends the file as a single multipart part and parses the reply into a RemoteUrl.
     */
    @Multipart
    @POST("/api/1.0/files")
    Call<RemoteUrl> uploadFile(@Part MultipartBody.Part file);

    @Multipart
    @POST("/api/1.0/files/crash_report")
    Call<ResponseBody> uploadCrashReport(@Part MultipartBody.Part file);

    /**
     * Puts the bundle id into the path and sends the report as the serialized request body.
     */
    @POST("/api/1.0/issue_tracking/apps/{bundle_id}")
    Call<ResponseBody> sendIssueReport(@Path("bundle_id") String bundleId, @Body ShakeReport body);

    @POST("/api/1.0/crash_reporting/apps/{bundle_id}")
    Call<ResponseBody> sendCrashReport(@Path("bundle_id") String bundleId, @Body ShakeReport body);

    @POST("/api/1.0/issue_tracking/apps")
    Call<ResponseBody> registerApp(@Body AppRegister body);

    @POST("/api/1.0/user_model/app_user")
    Call<UserResponse> createUser(@Body CreateUserBody body);

    /**
     * Addresses the user by the id in the path, with the same body fields as the create call.
     */
    @POST("/api/1.0/user_model/app_user/{id}")
    Call<UserUpdateResponse> updateUser(@Path("id") String id, @Body UpdateUserBody body);

    /**
     * Sends return_all as a query parameter, and Kotlin callers that omit it get true through the
     * bridge below.
     */
    @GET("/api/1.0/user_model/app_user/{id}/tickets")
    Object fetchTickets(@Path("id") String id, @Query("return_all") boolean returnAll, Continuation<? super List<Ticket2>> continuation);

    /**
     * Kotlin default-argument bridge. Bit 2 of mask marks returnAll as omitted, which then defaults
     * to true. A non-null handler means a super call, which is rejected.
     */
    static final class DefaultArgs {
        public static Object fetchTickets$default(ShakeApi shakeApi, String id, boolean returnAll, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchTickets");
            }
            return shakeApi.fetchTickets(id, (mask & 2) != 0 ? true : returnAll, continuation);
        }
    }
}
