/*
 * Holds one region level for a picker: an id and a name, with child regions nested in area as the
 * same class, so levels can nest to any depth.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Model;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;

public class AreaListBean  extends Model implements Serializable, IPickerViewData {

    /**
     * area : [{"id":1,"name":"市辖区"},{"id":2,"name":"县"}]
     * name : 北京市
     */
    public int id;
    private String value;
    public String name;
    @Ignore
    private boolean status;
    @ArrayField(AreaListBean.class)
    public ArrayList<AreaListBean> area;


      /**
       * The picker shows name as each row's text; a null name is returned as is.
       */
      @Override
    public String getPickerViewText() {
        return this.name;
    }

}
