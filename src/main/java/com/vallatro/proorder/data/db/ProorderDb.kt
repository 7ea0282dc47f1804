/*
 * Room database for the shop table, reached only through one lazily created, process-wide instance
 * returned by getInstance.
 */
package com.vallatro.proorder.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.vallatro.proorder.data.models2.HomeModel

@Database(entities = [HomeModel.Shop::class], version = 1, exportSchema = false)
abstract class ProorderDb : RoomDatabase() {
    abstract fun shopDao(): ShopDao

    companion object {
        @Volatile
        private var instance: ProorderDb? = null

        /**
         * Double-checked locking: the volatile read skips locking once the database exists, the
         * second check stops two threads building separate databases, and applicationContext
         * avoids holding an Activity.
         */
        fun getInstance(context: Context): ProorderDb = instance ?: synchronized(this) {
            instance ?: create(context.applicationContext).also { instance = it }
        }

        /**
         *  [fallbackToDestructiveMigration] 此方法在数据库升级无匹配的 Migration 时，回退到销毁并重建的策略。
         */
        private fun create(context: Context): ProorderDb = Room.databaseBuilder(
            context,
            ProorderDb::class.java, "shops"
        ).fallbackToDestructiveMigration().build()
    }
}
