/*
 * Uses Robolectric to check that every public field of Dimens, DimenResIds and Drawables holds a
 * resource id whose entry name matches the field name and whose type matches the one given. It
 * also checks that the resource's value can be loaded.
 */
package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.util.TypedValue;

import app.res.dimen.DimenResIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyIdNamesAResourceOfItsTypeThatLoads() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        check(res, Dimens.class, "dimen");
        check(res, DimenResIds.class, "dimen");
        check(res, Drawables.class, "drawable");
    }

    private static void check(Resources res, Class<?> ids, String type) throws Exception {
        // getFields() returns only public fields, and getInt(null) needs each one to be a static
        // int, so any other public field makes the test throw.
        for (Field field : ids.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), res.getResourceEntryName(id));
            // The field name is the failure message here, so a failure names the field whose type
            // is wrong.
            assertEquals(field.getName(), type, res.getResourceTypeName(id));
            // A dimen passes if getValue resolves it without throwing; a drawable must load as a
            // non-null object.
            if (type.equals("dimen"))
                res.getValue(id, new TypedValue(), true);
            else
                assertNotNull(field.getName(), res.getDrawable(id, null));
        }
    }
}
