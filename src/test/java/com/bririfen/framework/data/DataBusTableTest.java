/*
 * Robolectric tests for DataBus's table layer. Model subclasses with @Column fields are registered
 * by passing their classes to initDataSet; rows are written with save, removed with delete, and
 * queried through Table with raw SQL where clauses. The second test reopens one database with a
 * changed model and checks that a new column is usable while an existing row stays.
 */
package com.bririfen.framework.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DataBusTableTest {

    public static class Person extends Model {
        @Column(value = "id", primaryKey = true)
        public String id;
        @Column("name")
        public String name;
        @Column("age")
        public int age;

        public Person() {
        }

        Person(String id, String name, int age) {
            this.id = id;
            this.name = name;
            this.age = age;
        }
    }

    /** First version of a table: t_Item(id, name). */
    public static class V1 {
        /**
         * Both nested classes are named Item, matching the single table t_Item; only the V2 class
         * declares note.
         */
        public static class Item extends Model {
            @Column(value = "id", primaryKey = true)
            public String id;
            @Column("name")
            public String name;
        }
    }

    /** The same table in a later app version, with one more column. */
    public static class V2 {
        public static class Item extends Model {
            @Column(value = "id", primaryKey = true)
            public String id;
            @Column("name")
            public String name;
            @Column("note")
            public String note;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    @SuppressWarnings("unchecked")
    public void modelIsSavedSelectedByWhereAndDeleted() {
        DataBus.initDataSet(context, "fw_table_test", new Class[]{Person.class});
        new Person("1", "ann", 17).save();
        new Person("2", "bob", 30).save();

        // Where clauses name columns as c_ plus the @Column value, in backticks. With ann at 17
        // and bob at 30, only bob matches age >= 18.
        ArrayList<Person> adults = Table.findTable(Person.class).selectWhere("`c_age` >= 18");
        assertEquals(1, adults.size());
        assertEquals("bob", adults.get(0).name);
        assertEquals(30, adults.get(0).age);

        // Deleting bob leaves no adult and one row in total, ann, which the count with a null
        // condition confirms.
        adults.get(0).delete();
        assertEquals(0, Table.findTable(Person.class).selectWhere("`c_age` >= 18").size());
        assertEquals(1, DataBus.getCount(Person.class, null));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reopeningWithANewColumnUpgradesTheTableAndKeepsRows() {
        V1.Item old = new V1.Item();
        old.id = "a";
        old.name = "first";
        DataBus.initDataSet(context, "fw_upgrade_test", new Class[]{V1.Item.class});
        old.save();

        // Calling initDataSet again on the same database with V2.Item is the upgrade step; V1.Item
        // is no longer passed.
        DataBus.initDataSet(context, "fw_upgrade_test", new Class[]{V2.Item.class});
        V2.Item item = new V2.Item();
        item.id = "b";
        item.name = "second";
        item.note = "added";
        item.save();

        // Only the row saved after the upgrade has a note, so exactly one row matches.
        ArrayList<V2.Item> rows = Table.findTable(V2.Item.class).selectWhere("`c_note` = 'added'");
        assertEquals(1, rows.size());
        assertEquals("b", rows.get(0).id);
        // Row a, written before the note column existed, must still be found by key with its name.
        V2.Item kept = (V2.Item) Table.findTable(V2.Item.class).selectByPrimaryKey("a");
        assertTrue(kept != null && "first".equals(kept.name));
    }
}
