/*
 * Runs blocking queries on the autopause table and turns each row into an AutoPause with
 * AutoPauseMapper; use closes each cursor when its block ends, even if mapping throws.
 */
package com.android.papershiftstempeluhr.db

import com.android.papershiftstempeluhr.model.AutoPause
import com.android.papershiftstempeluhr.model.AutoPauseMapper
import com.squareup.sqlbrite.BriteDatabase

/**
 * Blocking reads of the autopause table, called from AutoPauseDaoImpl with its BriteDatabase.
 */
fun findAutoPauseById(db: BriteDatabase, id: Long): AutoPause? =
    db.query("SELECT id, name, time, updated_at, created_at FROM autopause WHERE id = ?", id.toString()).use { cursor ->
        if (cursor.moveToFirst()) AutoPauseMapper.MAPPER.call(cursor) else null
    }

/**
 * Returns an empty list when the table has no rows.
 */
fun findAutoPauseList(db: BriteDatabase): List<AutoPause> =
    db.query("SELECT id, name, time, updated_at, created_at FROM autopause").use { cursor ->
        val autoPauses = ArrayList<AutoPause>()
        while (cursor.moveToNext()) {
            autoPauses.add(AutoPauseMapper.MAPPER.call(cursor))
        }
        autoPauses
    }
