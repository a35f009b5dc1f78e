package com.elsavik.minio

import com.amazonaws.HttpMethod
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import java.net.URI
import java.util.Date

/** Pre-signed GET links for objects of a MinIO (S3-compatible) bucket. */
class MinioUtil {

    /**
     * Returns the signed URL of objectPath (an object key, or a URL whose path holds the key), or
     * null when there is no key.
     */
    fun getMinioUrl(
        objectPath: String,
        endPoint: String,
        accessKey: String,
        secretKey: String,
        bucket: String,
        region: String
    ): String? {
        val path = if (objectPath.startsWith("http")) URI(objectPath).path ?: "" else objectPath
        val key = path.trimStart('/').removePrefix("$bucket/")
        if (key.isEmpty()) return null
        val s3Client = AmazonS3Client(
            BasicAWSCredentials(accessKey, secretKey),
            Region.getRegion(region)
        )
        s3Client.setEndpoint(endPoint)
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        return s3Client.generatePresignedUrl(
            GeneratePresignedUrlRequest(bucket, key)
                .withMethod(HttpMethod.GET)
                .withExpiration(Date(System.currentTimeMillis() + EXPIRATION_MS))
        ).toString()
    }

    private companion object {
        const val EXPIRATION_MS = 60 * 60 * 1000L
    }
}
