/*
 * Declares an abstract Room database subclass that has no members of its own.
 */
package com.tools.smart.watch.wallpaper.data.database

import androidx.room.RoomDatabase

abstract class ClockDatabase : RoomDatabase() {

}
