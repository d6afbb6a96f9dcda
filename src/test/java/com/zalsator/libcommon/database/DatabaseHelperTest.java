/*
 * Tests DatabaseHelper's category and collection queries under Robolectric, one fresh shared
 * instance per test. Two helpers save each row before returning it, so each test builds its data
 * through saveCategory and saveCollection. The asserts fix the expected order, filters and
 * result-map keys: categories are ordered by sortWeight, and collections by up votes, highest
 * first.
 */
package com.zalsator.libcommon.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.zalsator.libcommon.database.model.Category;
import com.zalsator.libcommon.database.model.Collection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private DatabaseHelper db;

    @Before
    public void setUp() {
        // setUp gets the shared helper, and tearDown closes it after each test.
        db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        db.closeInstance();
    }

    private Category category(long id, long parentId, String icon, String title, long sortWeight) {
        Category cat = new Category();
        cat.id = id;
        cat.parentId = parentId;
        cat.icon = icon;
        cat.title = title;
        cat.sortWeight = sortWeight;
        db.saveCategory(cat);
        return cat;
    }

    private Collection collection(long id, long categoryId, long upVotes, String userFav) {
        Collection item = new Collection();
        item.id = id;
        item.categoryId = categoryId;
        item.descr = "descr " + id;
        item.answer = "answer " + id;
        item.totalUpVote = upVotes;
        item.userVoted = "up";
        item.userFav = userFav;
        db.saveCollection(item);
        return item;
    }

    /**
     * Reduces a list of Category or Collection rows to their ids, so order and membership can be
     * compared as one list.
     */
    private static List<Long> ids(Object list) {
        List<Long> ids = new ArrayList<>();
        for (Object row : (List<?>) list)
            ids.add(row instanceof Category ? ((Category) row).id : ((Collection) row).id);
        return ids;
    }

    @Test
    public void savesUpdatesListsAndCountsCategories() {
        category(1, 0, "", "Root", 0);
        category(2, 1, "", "Second", 2);
        category(3, 1, "", "First", 1);
        // Saving id 2 again replaces its row rather than adding one, so the count stays 3 and the
        // title becomes "Renamed".
        category(2, 1, "", "Renamed", 0);

        List<Category> children = db.queryCategories(1);
        // Children of 1 are ordered by sortWeight: Renamed (weight 0) comes before First (weight
        // 1), giving ids [2, 3].
        assertEquals(List.of(2L, 3L), ids(children));
        assertEquals("Renamed", children.get(0).title);
        assertEquals(1L, children.get(0).parentId);
        assertEquals(3, db.countCategories());
    }

    @Test
    public void leafCategoriesAreSiblingsWithoutChildren() {
        category(1, 0, "", "Root", 0);
        Category branch = category(2, 1, "", "Branch", 0);
        Category leafB = category(3, 1, "", "Leaf B", 2);
        category(4, 1, "", "Leaf A", 1);
        category(5, 2, "", "Grandchild", 0);

        // Branch 2 has child 5, so it is left out; the siblings 4 (weight 1) and 3 (weight 2) give
        // [4, 3], and cat_pos 1 is leafB's index in that list.
        Map<String, Object> result = db.queryLeafCategories(leafB);
        assertEquals(List.of(4L, 3L), ids(result.get("cat_list")));
        assertEquals(1, result.get("cat_pos"));

        // Asking from branch returns the same sibling list, but branch is not in it, so no cat_pos
        // key is set.
        result = db.queryLeafCategories(branch);
        assertEquals(List.of(4L, 3L), ids(result.get("cat_list")));
        assertFalse(result.containsKey("cat_pos"));
    }

    @Test
    public void categoriesWithImagesNeedAnIconLongerThanFive() {
        category(1, 7, "icon_b.png", "", 2);
        category(2, 7, "icon5", "", 0);
        category(3, 7, "icon_a.png", "", 1);

        // "icon5" has exactly five characters and is excluded; ids 3 (weight 1) and 1 (weight 2)
        // remain. cat_img_pos 1 is the index of id 1, and id 2 is absent, so it gets no position.
        Map<String, Object> result = db.queryCategoriesWithImages(7, 1);
        assertEquals(List.of(3L, 1L), ids(result.get("cat_img_list")));
        assertEquals(1, result.get("cat_img_pos"));
        assertFalse(db.queryCategoriesWithImages(7, 2).containsKey("cat_img_pos"));
    }

    @Test
    public void priceTierFollowsTheChildrensTitlesAndImages() {
        category(10, 1, "image.png", "", 0);
        category(11, 1, "", "Title", 0);
        category(20, 2, "image.png", "", 0);
        category(30, 3, "", "Title", 0);
        category(40, 4, "", "", 0);

        // Parent 1 has one child with an image and one with a title (399), parent 2 only an image
        // child (299), parent 3 only a title child (199). Parent 4's child has neither, and parent
        // 5 has no children; both give 0.
        assertEquals(399, db.getPriceTier(category(1, 0, "", "", 0)));
        assertEquals(299, db.getPriceTier(category(2, 0, "", "", 0)));
        assertEquals(199, db.getPriceTier(category(3, 0, "", "", 0)));
        assertEquals(0, db.getPriceTier(category(4, 0, "", "", 0)));
        assertEquals(0, db.getPriceTier(category(5, 0, "", "", 0)));
    }

    @Test
    public void savingACollectionAgainKeepsTheTextsLeftEmpty() {
        Collection item = collection(1, 5, 3, "true");
        item.descr = "";
        item.answer = null;
        item.userVoted = "";
        item.userFav = null;
        item.totalUpVote = 8;
        // Saving again with empty or null texts keeps the stored texts, while the numeric
        // totalUpVote is overwritten to 8.
        db.saveCollection(item);

        Collection stored = db.queryCollectionsByCategory(5).get(0);
        assertEquals("descr 1", stored.descr);
        assertEquals("answer 1", stored.answer);
        assertEquals("up", stored.userVoted);
        assertEquals("true", stored.userFav);
        assertEquals(8L, stored.totalUpVote);

        item.descr = "changed";
        item.id = 2;
        // updateCollection returns the number of rows changed: 0 for the missing id 2, 1 for id 1.
        assertEquals(0, db.updateCollection(item));
        item.id = 1;
        assertEquals(1, db.updateCollection(item));
        assertEquals(1, db.updateVotes(1, 2, 9));

        stored = db.queryCollectionsByCategory(5).get(0);
        assertEquals("changed", stored.descr);
        // userFav is null on the object, yet the stored "true" survives updateCollection.
        assertEquals("true", stored.userFav);
        assertEquals(2L, stored.totalUpVote);
        assertEquals(9L, stored.totalDownVote);
    }

    @Test
    public void collectionListsFilterAndOrderByUpVotes() {
        collection(1, 5, 10, "true");
        collection(2, 6, 30, "false");
        collection(3, 5, 20, "");
        collection(4, 6, 40, "true");

        // Top two by up votes are 40 (id 4) and 30 (id 2). Category 5 gives 20 then 10. Category
        // -100 returns all rows, and favourites keep only userFav "true".
        assertEquals(List.of(4L, 2L), ids(db.queryTopCollections(2)));
        assertEquals(List.of(3L, 1L), ids(db.queryCollectionsByCategory(5)));
        assertEquals(List.of(4L, 2L, 3L, 1L), ids(db.queryCollectionsByCategory(-100)));
        assertEquals(List.of(4L, 1L), ids(db.queryFavoriteCollections()));
        // An unknown category gives an empty list, not null.
        assertEquals(List.of(), db.queryCollectionsByCategory(7));
    }

    @Test
    public void resetTablesEmptiesBothTables() {
        category(1, 0, "", "Root", 0);
        collection(1, 1, 0, "true");

        db.resetTables();

        assertEquals(0, db.countCategories());
        assertEquals(List.of(), db.queryTopCollections(10));
        // After the reset the tables still accept inserts.
        category(2, 0, "", "Again", 0);
        assertEquals(1, db.countCategories());
    }
}
