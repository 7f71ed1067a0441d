/*
 * Three sort choices for a column; Column.sort defaults to NONE.
 */
package com.bririfen.framework.data;

public enum ColumnSort {

    NONE,

    ASC,

    DESC
}
