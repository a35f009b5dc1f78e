/*
 * Declares a Retrofit service whose single suspend POST sends an Authorization header and a
 * VersionBodyRequest body and returns the parsed Version.
 */
package com.elsavik.data.api.version

import com.elsavik.data.model.version.Version
import com.elsavik.data.model.version.VersionBodyRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface VersionApi {

    @POST("/MobileApi/MobileUpdateMessage/GetAppLastVersion")
    suspend fun getVersion(
        @Header("Authorization") token: String?,
        @Body versionBodyRequest: VersionBodyRequest?
    ): Version
}
