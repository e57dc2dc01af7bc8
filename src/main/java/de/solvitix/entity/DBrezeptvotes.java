/*
 * Room entity that keeps, per recipe uuid, how many votes fell on each of the five star levels,
 * plus a lastupdate text. Room reads and fills the private fields through the getter and setter
 * pairs, which is why every column has one. The uuid is the primary key, so the table can never
 * hold two rows for the same recipe.
 */
package de.solvitix.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Local copy of the server's vote counts for one recipe, stored in table "rezeptvotes": voteN is
 * the number of votes with N stars.
 */
@Entity(tableName = "rezeptvotes")
public class DBrezeptvotes {
// ------------------------------ FIELDS ------------------------------

    @NonNull
    @PrimaryKey
    private String rezeptuuid;

    @NonNull
    @ColumnInfo(name = "lastupdate")
    private String lastupdate;

    /**
     * Each voteN counts only the votes of exactly N stars; all five columns are NOT NULL, so a
     * recipe with no votes on a level must store 0 there, not null.
     */
    @NonNull
    @ColumnInfo(name = "vote1")
    private Integer vote1;

    @NonNull
    @ColumnInfo(name = "vote2")
    private Integer vote2;

    @NonNull
    @ColumnInfo(name = "vote3")
    private Integer vote3;

    @NonNull
    @ColumnInfo(name = "vote4")
    private Integer vote4;

    @NonNull
    @ColumnInfo(name = "vote5")
    private Integer vote5;

// --------------------- GETTER / SETTER METHODS ---------------------

    public String getRezeptuuid() {
        return rezeptuuid;
    }

    public void setRezeptuuid(String rezeptuuid) {
        this.rezeptuuid = rezeptuuid;
    }

    public String getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
    }

    public Integer getVote1() {
        return vote1;
    }

    public void setVote1(Integer vote1) {
        this.vote1 = vote1;
    }

    public Integer getVote2() {
        return vote2;
    }

    public void setVote2(Integer vote2) {
        this.vote2 = vote2;
    }

    public Integer getVote3() {
        return vote3;
    }

    public void setVote3(Integer vote3) {
        this.vote3 = vote3;
    }

    public Integer getVote4() {
        return vote4;
    }

    public void setVote4(Integer vote4) {
        this.vote4 = vote4;
    }

    public Integer getVote5() {
        return vote5;
    }

    public void setVote5(Integer vote5) {
        this.vote5 = vote5;
    }
}
