/*
 * Checks the helper's database-file switch. A stale my_appdb_0 file is recorded under
 * CURRENT_DB_NAME; opening the helper must delete it, open my_appdb_1 and store the new name. A
 * category saved there must still be readable after the helper is closed and opened again, so the
 * second open keeps the existing file.
 */
package com.zalsator.libcommon.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalsator.libcommon.AppPreferences;
import com.zalsator.libcommon.database.model.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DatabaseInstallTest {

    @Test
    public void installsTheBundledDatabaseUnderTheVersionCodeAndDropsTheOldOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File oldFile = app.getDatabasePath("my_appdb_0");
        try (FileOutputStream out = new FileOutputStream(oldFile)) {
            // One byte is enough for the old file to exist before the helper starts.
            out.write(1);
        }
        AppPreferences.getInstance(app).putString("CURRENT_DB_NAME", "my_appdb_0");

        DatabaseHelper db = DatabaseHelper.getInstance(app);
        File newFile = app.getDatabasePath("my_appdb_1");
        assertFalse(oldFile.exists());
        assertTrue(newFile.exists());
        assertEquals(newFile.getPath(), db.getReadableDatabase().getPath());
        assertEquals("my_appdb_1", AppPreferences.getInstance(app).getString("CURRENT_DB_NAME", null));

        Category cat = new Category();
        // Category.id is a Long, so it needs a long literal; parentId stays 0, which
        // queryCategories(0) finds later.
        cat.id = 1L;
        cat.title = "Kept";
        db.saveCategory(cat);
        db.closeInstance();

        db = DatabaseHelper.getInstance(app);
        try {
            assertEquals("Kept", db.queryCategories(0).get(0).title);
        } finally {
            db.closeInstance();
        }
    }
}
