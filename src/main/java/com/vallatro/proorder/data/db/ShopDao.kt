/*
 * Room access to the shop table: a paging source, bulk replace-on-conflict insert, full clear, and
 * the last row's id.
 */
package com.vallatro.proorder.data.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vallatro.proorder.data.models2.HomeModel

@Dao
interface ShopDao {

    @Query("SELECT * FROM shop")
    fun queryShops(): DataSource.Factory<Int, HomeModel.Shop>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(shops: List<HomeModel.Shop>)

    @Query("DELETE FROM shop")
    fun clearShops()

    /**
     * Skips every row but the last in scan order and returns its id; an empty table yields no row,
     * hence null.
     */
    @Query("SELECT id FROM shop LIMIT 1 OFFSET (SELECT COUNT(*) - 1 FROM shop)")
    fun getNextIndexInReceivedShops(): Int?
}
