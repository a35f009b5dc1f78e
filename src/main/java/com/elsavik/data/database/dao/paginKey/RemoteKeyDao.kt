/*
 * Room DAO for paging remote keys. It stores keys with replace-on-conflict, reads one by
 * productId, and deletes keys by product class or all at once.
 */
package com.elsavik.data.database.dao.paginKey

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elsavik.data.model.library.RemoteKey

@Dao
interface RemoteKeyDao {
    @Query("SELECT * FROM remote_keys WHERE productId = :productId")
    suspend fun remoteKeysProductId(productId: String): RemoteKey

    /**
     * MAX yields null when no row has this productType, which is why the return type is Int?.
     */
    @Query("SELECT MAX(nextKey) FROM tbl_remote_keys WHERE productType = :productType")
    suspend fun getLastRemoteKey(productType: String): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(remoteKeys: List<RemoteKey>)

    /**
     * LIKE without wildcards matches the class name ASCII case-insensitively.
     */
    @Query("DELETE FROM remote_keys where productClass LIKE :productTypeName")
    suspend fun deleteWithClassTypeAll(productTypeName: String)

    @Query("DELETE FROM remote_keys")
    suspend fun deleteAll()
}
