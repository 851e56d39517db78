/*
 * Stores and reads location tags in a local SQLite table named tag, using the sqlbrite-dao base
 * class. createTable defines the schema, and onUpgrade only creates the table when it is missing.
 * The two write methods and the two location queries return rx Observables, while table setup and
 * deleteAll run directly.
 */
package com.android.papershiftstempeluhr.db;

import android.database.sqlite.SQLiteDatabase;

import com.android.papershiftstempeluhr.model.LocationTag;
import com.android.papershiftstempeluhr.model.LocationTagMapper;
import com.android.papershiftstempeluhr.util.DatabaseUtil;
import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class TagDaoImpl extends Dao implements TagDao {
    @Override
    public void createTable(SQLiteDatabase database) {
        CREATE_TABLE("tag",
                "id INTEGER PRIMARY KEY AUTOINCREMENT",
                "psid INTEGER",
                "title TEXT",
                "location_id INTEGER",
                "enabled INTEGER")
                .execute(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only a missing table is created, so an existing tag table keeps its columns and rows
        // whatever oldVersion and newVersion are.
        if (DatabaseUtil.tableDoesntExist(db, "tag")) {
            createTable(db);
        }
    }


    @Override
    public Observable<Long> createTagFromCloud(LocationTag tagData) {
        // The incoming tag's id is stored as psid, and the local id comes from AUTOINCREMENT;
        // every tag created here starts with enabled set to 1.
        return insert("tag", LocationTagMapper.contentValues()
                .title(tagData.getTitle())
                .psid(tagData.getId())
                .locationId(tagData.getLocationId())
                .enabled(1)
                .build());
    }

    @Override
    public Observable<List<LocationTag>> getEnabledTagsWithLocation(long loationId) {
        // Both arguments are bound as strings, e.g. location 7 gives args "7" and "1";
        // autoUpdates(false) keeps the query from re-running when the tag table later changes.
        return query(SELECT("id",
                "psid",
                "title",
                "location_id",
                "enabled")
                .FROM("tag")
                .WHERE("location_id= ? AND enabled= ? "))
                .args(String.valueOf(loationId), String.valueOf(1))
                .autoUpdates(false)
                .run()
                .mapToList(LocationTagMapper.MAPPER);

    }

    @Override
    public Observable<List<LocationTag>> getAllTagsWithLocation(long loationId) {
        return query(SELECT("id",
                "psid",
                "title",
                "location_id",
                "enabled")
                .FROM("tag")
                .WHERE("location_id= ? "))
                .args(String.valueOf(loationId))
                .autoUpdates(false)
                .run()
                .mapToList(LocationTagMapper.MAPPER);

    }

    @Override
    public Observable<Integer> updateLocationTag(LocationTag tag) {
        // Rows are matched on the local id column, while psid is copied from getPsid, so the tag
        // must carry the local id assigned on insert.
        return update("tag",
                LocationTagMapper.contentValues()
                .title(tag.getTitle())
                .psid(tag.getPsid())
                .locationId(tag.getLocationId())
                .enabled(tag.getEnabled())
                .build(),
                "id = ? ",
                new String[]{String.valueOf(tag.getId())}
        );

    }

    @Override
    public void deleteAll() {
        db.execute("delete from tag");
    }

}
