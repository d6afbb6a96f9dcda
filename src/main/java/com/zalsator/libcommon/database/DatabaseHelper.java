/*
 * Manages one app-wide SQLite database that ships as the asset "my_appdb" and is copied into the
 * databases directory under a name that includes the app's version code. getInstance builds the
 * single shared helper and deletes the file named in the stored preference when that name differs
 * from the current one. It then copies the asset if no file exists, records the new name and opens
 * a writable connection cached in a static field. The category and collection methods all reach
 * the database through getWritableDb, build raw SQL, map cursor columns by position onto model
 * objects, and save rows by trying an insert and then an update. The helper and its connection are
 * static state shared by every caller until closeInstance clears both.
 */
package com.zalsator.libcommon.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.collection.ArrayMap;
import androidx.core.content.pm.PackageInfoCompat;

import com.zalsator.libcommon.AppPreferences;
import com.zalsator.libcommon.database.model.Category;
import com.zalsator.libcommon.database.model.Collection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    /**
     * The shared helper; set by the constructor and getInstance, adopted by getWritableDb when
     * null, and cleared by closeInstance.
     */
    private static DatabaseHelper ourInstance;
    /**
     * Cached writable connection, opened lazily and reused by every query and write until
     * closeInstance nulls it.
     */
    private static SQLiteDatabase sqLiteDatabase;

    /**
     * Databases directory with a trailing slash, set by the constructor; checkDatabase and
     * deleteDatabase concatenate file names onto it, so a helper must be constructed before either
     * runs.
     */
    private static String DB_PATH_NAME;

    /**
     * Returns true as soon as the file exists or a copy succeeds, trying the DB_PATH_NAME location
     * first and the framework's getDatabasePath location second; returns false only when both
     * copies fail or the second path is null.
     */
    private boolean checkDatabase(Context context, String dbname) {

        File dbFile = new File(DB_PATH_NAME + dbname);
        if(dbFile.exists())
            return true;

        // A failed copy, for example when the directory does not exist yet, falls through to the
        // framework path instead of giving up.
        if(copyDatabaseFromAssets(context, dbFile.getAbsolutePath()))
            return true;

        dbFile = context.getApplicationContext().getDatabasePath(dbname);

        if(dbFile != null) {
            if(dbFile.exists())
                return true;

            return copyDatabaseFromAssets(context, dbFile.getAbsolutePath());
        }
        else
            return false;
    }

    /**
     * The dbname parameter is a full file path, not a database name; the source is always the
     * "my_appdb" asset, whatever versioned name the target has, and any exception is reported as
     * false.
     */
    private boolean copyDatabaseFromAssets(final Context context, final String dbname) {
        try (InputStream mInput = context.getApplicationContext().getAssets().open("my_appdb");
             FileOutputStream mOutput = new FileOutputStream(dbname)) {
            byte[] mBuffer = new byte[1024];
            int mLength;
            // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop,
            // and try-with-resources closes both streams.
            while ((mLength = mInput.read(mBuffer)) > 0)
                mOutput.write(mBuffer, 0, mLength);

            mOutput.flush();
            return true;
        }
        catch (Exception e) {
            return false;
        }

    }

    /**
     * Removes the database file and its "-journal" companion, looking first under DB_PATH_NAME and
     * only when nothing is found there under getDatabasePath; results of delete are ignored.
     */
    private void deleteDatabase(final Context context, final String dbname) {
        File dbFile = new File(DB_PATH_NAME + dbname);
        if(dbFile.exists()) {
            dbFile.delete();
            File dbjrnFile = new File(DB_PATH_NAME + dbname + "-journal");
            if(dbjrnFile.exists())
                dbjrnFile.delete();
        }
        else {
            dbFile = context.getApplicationContext().getDatabasePath(dbname);
            if(dbFile != null && dbFile.exists()) {
                dbFile.delete();
                File dbjrnFile = context.getApplicationContext().getDatabasePath(dbname +  "-journal");
                if(dbjrnFile != null && dbjrnFile.exists())
                    dbjrnFile.delete();
            }
        }
    }


    /**
     * Private, so instances come only from getInstance; besides opening by dbName through
     * SQLiteOpenHelper, it sets the static DB_PATH_NAME that every later file path in the class
     * depends on.
     */
    private DatabaseHelper(Context context, String dbName) {
        super(context, dbName, null, DATABASE_VERSION);
        if(android.os.Build.VERSION.SDK_INT >= 4.2){
            DB_PATH_NAME = context.getApplicationContext().getApplicationInfo().dataDir + "/databases/";
        } else {
            DB_PATH_NAME = "/data/data/" + context.getApplicationContext().getPackageName() + "/databases/";
        }
        // Registering here means getInstance's ourInstance points at the new helper even before
        // its own assignment completes.
        ourInstance = this;
    }

    /**
     * Not synchronized; on the first call it settles which file is current, then returns the same
     * helper on every later call until closeInstance. Example: stored name "my_appdb_41" and
     * version code 42 give "my_appdb_42", so the old file is deleted, the asset is copied to
     * my_appdb_42 and the preference is updated. On a first install the preference default
     * "my_appdb" differs from any versioned name, so a deletion is attempted too.
     */
    public static DatabaseHelper getInstance(Context context) {

        if(ourInstance == null) {

            //db check
            String prev_dbname = AppPreferences.getInstance(context).getString("CURRENT_DB_NAME", "my_appdb");
            // Fallback name used if the package lookup throws, which leaves the name unchanged.
            String new_dbname = "my_appdb_1";

            try {
                PackageInfo pInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0);
                // getLongVersionCode returns the full long version code on every API level, so
                // each app version gets its own file name.
                new_dbname = "my_appdb_" + PackageInfoCompat.getLongVersionCode(pInfo);
            } catch (PackageManager.NameNotFoundException e) {

            }

            // Must be constructed before deleteDatabase and checkDatabase, which read DB_PATH_NAME
            // set in the constructor.
            ourInstance = new DatabaseHelper(context, new_dbname);

            if (!prev_dbname.equals(new_dbname)){
                ourInstance.deleteDatabase(context, prev_dbname);
            }
            //copydb
            ourInstance.checkDatabase(context, new_dbname);

            // The new name is recorded even if the copy failed, so the next version's start
            // deletes this file.
            AppPreferences.getInstance(context).putString("CURRENT_DB_NAME", new_dbname);

            // Opens the cached connection now, so later calls find sqLiteDatabase already set.
            initDatabase();

        }

        return ourInstance;
    }

    /**
     * Runs only when the opened database has no schema version yet, such as when neither asset
     * copy succeeded and an empty file was created.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        DbSchema.create(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DbSchema.upgrade(db, oldVersion, newVersion);
    }

    /**
     * Delegates to DbSchema using the shared writable connection.
     */
    public void resetTables() {
        DbSchema.reset(getWritableDb());
    }

    /**
     * Returns the cached connection, opening it through the shared helper when null; if no shared
     * helper exists, this instance becomes it first, so the method never opens through a helper
     * other than ourInstance.
     */
    private SQLiteDatabase getWritableDb() {

        if(ourInstance != null) {
            if(sqLiteDatabase == null)
                sqLiteDatabase = ourInstance.getWritableDatabase();
        }
        else {
            ourInstance = this;
            if(sqLiteDatabase == null)
                sqLiteDatabase = ourInstance.getWritableDatabase();
        }
        if (sqLiteDatabase != null)
            return sqLiteDatabase;
        else
            return sqLiteDatabase = ourInstance.getWritableDatabase();

    }

    /**
     * Static and relies on getInstance having set ourInstance; a second call leaves an existing
     * connection alone.
     */
    private static void initDatabase() {
        if(sqLiteDatabase == null)
            sqLiteDatabase = ourInstance.getWritableDatabase();
    }

    /**
     * Closes the helper and then the cached connection, and nulls both statics so the next
     * getInstance call repeats the file checks and copy.
     */
    public synchronized void closeInstance() {
        if(ourInstance != null) {
            ourInstance.close();
            getWritableDb().close();
            ourInstance = null;
            sqLiteDatabase = null;
        }
    }

    /**
     * CATEGORY RELATED ACCESS METHOD
     ***/

    public void saveCategory(Category cat) {

        // Every column is written, including nulls, so an update replaces the whole row.
        ContentValues values = new ContentValues();
        values.put("_id", cat.id);
        values.put("parent_id", cat.parentId);
        values.put("icon", cat.icon);
        values.put("title", cat.title);
        values.put("sort_weight", cat.sortWeight);

        // insert row
        long id = getWritableDb().insert("categories", null, values);

        // An insert that fails, for example because a row with this _id already exists, returns
        // -1, and the same values are then written as an update keyed by _id.
        if (id == -1)  {
            //update instead
            getWritableDb().update("categories", values, "_id = ?", new String[]{String.valueOf(cat.id)});
        }

    }

    /* returns the list of categories known for sure to be leaf nodes */
    public ArrayMap<String,Object> queryLeafCategories(Category mainCat) {
        // Result holds "cat_list", the siblings of mainCat (rows sharing its parent_id) that are
        // parent of no row, sorted by sort_weight, and "cat_pos", mainCat's index in that list,
        // absent when mainCat is not among them. Example: siblings 3, 5 (has children) and 8 with
        // mainCat 8 give list [3, 8] and cat_pos 1.
        ArrayMap<String,Object> result = new ArrayMap<>();
        List<Category> catList = new ArrayList<Category>();
        String selectQuery = "SELECT  * FROM categories"
                + " WHERE "
                + "parent_id = '" + mainCat.parentId + "' AND "
                + "_id NOT IN (Select DISTINCT parent_id from categories)"
                + " ORDER BY sort_weight ASC";


        Cursor c = getWritableDb().rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c != null && c.getCount() > 0) {
            int i = 0;
            c.moveToFirst();
            do {
                Category category = new Category();
                // Columns are read by position, so SELECT * must return _id, parent_id, icon,
                // title, sort_weight in that order.
                category.id = c.getLong(0);
                category.parentId = c.getLong(1);
                category.icon = c.getString(2);
                category.title = c.getString(3);
                category.sortWeight = c.getLong(4);

                catList.add(category);

                if(mainCat.id.equals(category.id)) {
                    result.put("cat_pos", i);
                }
                i++;
            } while (c.moveToNext());
        }
        try {
            if (c != null && !c.isClosed())
                c.close();
        } catch (Exception e) {
        }

        result.put("cat_list", catList);

        return result;
    }

    /* returns a tier code depending on whether the subcategories have titles and/or images */
    public int getPriceTier(Category mainCat) {
            // Aggregates the direct children of mainCat: icons longer than 5 characters count as
            // images, non-empty titles as titles. Without GROUP BY the query yields one row even
            // when there are no children.
            String selectQuery = "SELECT " +
                "SUM(CASE WHEN LENGTH(icon) > 5 THEN 1 ELSE 0 END) image_count " +
                ", SUM(CASE WHEN LENGTH(title) >0 THEN 1 ELSE 0 END) title_count " +
                " , COUNT(*) row_count " +
                "  FROM categories " +
                "WHERE "
                + "parent_id = '" + mainCat.id + "' "
                + "ORDER BY SORT_WEIGHT ASC";

            Cursor c = getWritableDb().rawQuery(selectQuery, null);

            int rows = 0, images = 0, titles = 0;

            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                titles = c.getInt(c.getColumnIndex("title_count"));
                images = c.getInt(c.getColumnIndex("image_count"));
                rows = c.getInt(c.getColumnIndex("row_count"));
            }
            try {
                if (c != null && !c.isClosed())
                    c.close();
            } catch (Exception e) {
            }

            // Example: three children, two with long icons and none titled, give images 2 and
            // titles 0, so the result is 299; with no children neither count is positive and the
            // result is 0.
            if (titles > 0 && images > 0)
                return 399;
            if (images > 0)
                return 299;
            if (titles > 0)
                return 199;

            return 0;
    }

    /**
     * Direct children of parent_id sorted by sort_weight; an empty list when there are none.
     */
    public List<Category> queryCategories(long parent_id) {
        List<Category> catList = new ArrayList<Category>();
        String selectQuery = "SELECT  * FROM categories"
                + " WHERE "
                + "parent_id = '" + parent_id + "' "
                + "ORDER BY sort_weight ASC";


        Cursor c = getWritableDb().rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            do {
                Category category = new Category();
                category.id = c.getLong(0);
                category.parentId = c.getLong(1);
                category.icon = c.getString(2);
                category.title = c.getString(3);
                category.sortWeight = c.getLong(4);

                catList.add(category);
            } while (c.moveToNext());
        }
        try {
            if (c != null && !c.isClosed())
                c.close();
        } catch (Exception e) {
        }

        return catList;
    }

    /**
     * Total rows in categories, or 0 if the cursor is null or empty.
     */
    public int countCategories() {
        String countQuery = "SELECT COUNT(*) FROM categories";
        Cursor c = getWritableDb().rawQuery(countQuery, null);

        int count = 0;
        if(c != null && c.getCount() > 0) {
            c.moveToFirst();
            count = c.getInt(0);
        }

        try {
            if (c != null && !c.isClosed())
                c.close();
        } catch (Exception e) {
        }

        return count;
    }


    /**
     * Like queryCategories but keeps only children whose icon is longer than 5 characters;
     * "cat_img_pos" is current_id's index within that filtered list and is absent when current_id
     * has no such icon or another parent.
     */
    public ArrayMap<String,Object> queryCategoriesWithImages(long parent_id, final long current_id) {
        ArrayMap<String,Object> result = new ArrayMap<>();

        List<Category> catList = new ArrayList<Category>();
        String selectQuery = "SELECT  * FROM categories"
                + " WHERE "
                + "parent_id = '" + parent_id + "' "
                + "AND LENGTH(icon) > 5 "
                + "ORDER BY sort_weight ASC";


        Cursor c = getWritableDb().rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();

            int i = 0;

            do {
                Category category = new Category();
                category.id = c.getLong(0);
                category.parentId = c.getLong(1);
                category.icon = c.getString(2);
                category.title = c.getString(3);
                category.sortWeight = c.getLong(4);

                catList.add(category);

                if(current_id == category.id)
                    result.put("cat_img_pos", i);

                i++;

            } while (c.moveToNext());
        }
        try {
            if (c != null && !c.isClosed())
                c.close();
        } catch (Exception e) {
        }

        result.put("cat_img_list", catList);

        return result;
    }

    /**
     * COLLECTION RELATED ACCESS METHOD
     ***/
    public void saveCollection(Collection collect) {

        // Null or empty text fields are left out of the values, so an update keeps the stored
        // descr, answer, user_voted and user_fav, while an insert leaves them to the column
        // defaults; vote totals are always written.
        ContentValues values = new ContentValues();
        values.put("_id", collect.id);
        values.put("category_id", collect.categoryId);
        if(collect.descr != null && collect.descr.length() > 0)
            values.put("descr", collect.descr);
        if(collect.answer != null && collect.answer.length() > 0)
            values.put("answer", collect.answer);
        values.put("total_up_vote", collect.totalUpVote);
        values.put("total_down_vote", collect.totalDownVote);

        if(collect.userVoted != null && collect.userVoted.length() > 0)
            values.put("user_voted", collect.userVoted);
        if(collect.userFav != null && collect.userFav.length() > 0)
            values.put("user_fav", collect.userFav);

        // insert row
        long id = getWritableDb().insert("collections", null, values);

        // Same insert-then-update fallback as saveCategory, keyed by _id.
        if (id == -1)  {
            //update instead
            getWritableDb().update("collections", values, "_id = ?", new String[]{String.valueOf(collect.id)});
        }

    }

    /**
     * Returns at most limit collections, highest total_up_vote first.
     */
    public List<Collection> queryTopCollections(final int limit) {
        List<Collection> collectList = new ArrayList<Collection>();

        String selectQuery = "SELECT  * FROM collections"
                + " ORDER BY total_up_vote DESC"
                + " LIMIT " + limit;


        Cursor c = getWritableDb().rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            do {
                Collection collection = new Collection();
                // Columns by position: _id, category_id, descr, answer, total_up_vote,
                // total_down_vote, user_voted, user_fav.
                collection.id = c.getLong(0);
                collection.categoryId = c.getLong(1);
                collection.descr = c.getString(2);
                collection.answer = c.getString(3);
                collection.totalUpVote = c.getLong(4);
                collection.totalDownVote = c.getLong(5);
                collection.userVoted = c.getString(6);
                collection.userFav = c.getString(7);

                collectList.add(collection);
            } while (c.moveToNext());
        }
        try {
            if (c != null && !c.isClosed())
                c.close();
        } catch (Exception e) {
        }

        return collectList;
    }

    /**
     * Passes the caller's id straight through, so -100 or -200 selects the special queries below.
     */
    public List<Collection> queryCollectionsByCategory(final long category_id) {
        return queryCollections(category_id);
    }

    public List<Collection> queryFavoriteCollections() {
        return queryCollections(CAT_ID_FAVORITES);
    }

    /**
     * Negative sentinels: -100 lists every collection, -200 only rows whose user_fav is the string
     * 'true'; any other value filters by category_id.
     */
    private static final long CAT_ID_TOP_RATED = -100L;
    private static final long CAT_ID_FAVORITES = -200L;

    /**
     * Chooses one of three queries by category_id; each sorts by total_up_vote descending and has
     * no limit.
     */
    private List<Collection> queryCollections(final long category_id) {

        List<Collection> collectList = new ArrayList<Collection>();

        String selectQuery;
        if (category_id == CAT_ID_TOP_RATED) {
            selectQuery = "SELECT  * FROM collections"
                    + " ORDER BY total_up_vote DESC";
        } else if (category_id == CAT_ID_FAVORITES) {
            selectQuery = "SELECT  * FROM collections"
                    + " WHERE user_fav = 'true' ORDER BY total_up_vote DESC";
        } else {
            selectQuery = "SELECT  * FROM collections"
                    + " WHERE category_id = '" + category_id + "' ORDER BY total_up_vote DESC";
        }
        Cursor c = getWritableDb().rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c != null && c.getCount() > 0) {
            // Presizes the list to the row count; with no rows the earlier empty list is returned.
            collectList = new ArrayList<>(c.getCount());
            c.moveToFirst();
            do {
                Collection collection = new Collection();
                collection.id = c.getLong(0);
                collection.categoryId = c.getLong(1);
                collection.descr = c.getString(2);
                collection.answer = c.getString(3);
                collection.totalUpVote = c.getLong(4);
                collection.totalDownVote = c.getLong(5);
                collection.userVoted = c.getString(6);
                collection.userFav = c.getString(7);

                collectList.add(collection);
            } while (c.moveToNext());
        }
        try {
            if (c != null && !c.isClosed())
                c.close();
        } catch (Exception e) {
        }

        return collectList;
    }

    /**
     * Updates only, never inserts; returns the number of rows changed, which is 0 when no row has
     * collect.id. Null or empty text fields keep their stored values as in saveCollection.
     */
    public int updateCollection(Collection collect) {

        ContentValues values = new ContentValues();
        values.put("category_id", collect.categoryId);
        if(collect.descr != null && collect.descr.length() > 0)
            values.put("descr", collect.descr);
        if(collect.answer != null && collect.answer.length() > 0)
            values.put("answer", collect.answer);
        values.put("total_up_vote", collect.totalUpVote);
        values.put("total_down_vote", collect.totalDownVote);

        if(collect.userVoted != null && collect.userVoted.length() > 0)
            values.put("user_voted", collect.userVoted);
        if(collect.userFav != null && collect.userFav.length() > 0)
            values.put("user_fav", collect.userFav);

        return getWritableDb().update("collections", values, "_id = ?", new String[]{String.valueOf(collect.id)});

    }

    /**
     * Overwrites just the two vote totals of row id and returns the number of rows changed, 0 when
     * id is absent.
     */
    public int updateVotes(final long id, final long vote_up, final long vote_down) {
        ContentValues values = new ContentValues();
        values.put("total_up_vote", vote_up);
        values.put("total_down_vote", vote_down);

        return getWritableDb().update("collections", values, "_id = ?", new String[]{String.valueOf(id)});
    }
}
