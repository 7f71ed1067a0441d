/*
 * Holds three lists of CollegeListX items (teaching, novice and knowledge) under an int uuid that
 * is marked as the primary-key column. Each ArrayField annotation names the element class that the
 * framework Model uses for that list.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.util.List;

public class CollegeSearchBean extends Model {

    @Column(primaryKey = true, value = "uuid")
    private int uuid;
    @ArrayField(CollegeListX.class)
    private List<CollegeListX> teaching;
    @ArrayField(CollegeListX.class)
    private List<CollegeListX> novice;
    @ArrayField(CollegeListX.class)
    private List<CollegeListX> knowledge;


    public List<CollegeListX> getTeaching() {
        return teaching;
    }

    /**
     * The setter stores the list reference it is given. Later changes made through that reference
     * show up through getTeaching, and the same holds for the other two setters.
     */
    public void setTeaching(List<CollegeListX> teaching) {
        this.teaching = teaching;
    }

    public List<CollegeListX> getNovice() {
        return novice;
    }

    public void setNovice(List<CollegeListX> novice) {
        this.novice = novice;
    }

    public List<CollegeListX> getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(List<CollegeListX> knowledge) {
        this.knowledge = knowledge;
    }
}
