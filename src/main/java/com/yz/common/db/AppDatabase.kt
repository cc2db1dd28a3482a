/*
 * A Room database with one SearchRecord table. getInstance returns a single instance that is built
 * lazily, and searchRecordDao gives access to its queries.
 */
package com.yz.common.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.yz.base.application.BaseApplication
import com.yz.common.db.bean.SearchRecord
import kotlin.LazyThreadSafetyMode

@Database(entities = [SearchRecord::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        // 普通应用可以使用这种方式延迟加载
        private val INSTANCE: AppDatabase by lazy(LazyThreadSafetyMode.NONE) { Room.databaseBuilder(BaseApplication.instance.applicationContext, AppDatabase::class.java, "rotita.db").build() }

        /**
         * The first call builds the database from the application context, and every later call
         * returns the same object.
         */
        fun getInstance(): AppDatabase = INSTANCE
    }

    abstract fun searchRecordDao(): SearchRecordDao
}
