/*
 * Base for database-backed beans: finds its Table by runtime class once, then delegates save and
 * delete to it.
 */
package com.bririfen.framework.data;

import com.bririfen.framework.AosData;

public class Model implements AosData {
    /**
     * Transient, so serialization skips the cached table.
     */
    private transient Table table;

    public Table getTable() {
        if (table == null) {
            table = DBManager.findTableByClass(getClass());
        }
        return table;
    }

    public void save() {
        getTable();
        table.save(this);
    }

    public void delete() {
        getTable();
        table.delete(this);
    }
}
