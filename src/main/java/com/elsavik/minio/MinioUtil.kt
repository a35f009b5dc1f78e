package com.elsavik.minio

import com.amazonaws.HttpMethod
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import java.net.URI
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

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
        // The link of an object is handed out again for half of its life, so a caller that compares resolved links
        // (MediaPlaybackService.onStartCommand) sees one object as one link.
        val now = System.currentTimeMillis()
        val name = "$accessKey@$endPoint/$bucket/$key"
        signed[name]?.let { (url, until) -> if (now < until) return url }
        val s3Client = AmazonS3Client(
            BasicAWSCredentials(accessKey, secretKey),
            Region.getRegion(region)
        )
        s3Client.setEndpoint(endPoint)
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        return s3Client.generatePresignedUrl(
            GeneratePresignedUrlRequest(bucket, key)
                .withMethod(HttpMethod.GET)
                .withExpiration(Date(now + EXPIRATION_MS))
        ).toString().also { signed[name] = it to now + EXPIRATION_MS / 2 }
    }

    private companion object {
        const val EXPIRATION_MS = 60 * 60 * 1000L

        /** Links signed in this process, by access key and object, with the time until which each is reused. */
        val signed = ConcurrentHashMap<String, Pair<String, Long>>()
    }
}
