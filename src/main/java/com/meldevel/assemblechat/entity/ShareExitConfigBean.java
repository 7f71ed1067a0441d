/*
 * Holds one integer, minCount, filled from the data key of the same name.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class ShareExitConfigBean extends Model implements Serializable {

    @Column("minCount")
    public int minCount;
}
