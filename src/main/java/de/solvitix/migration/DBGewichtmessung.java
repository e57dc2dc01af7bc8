package de.solvitix.migration;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One weight measurement of the previous app version's database (table gewichtmessung), read only
 * by the migration: DATUM is the day as yyyyMMdd, GEWICHT the weight in tenths of a kilogram.
 */
@Entity(tableName = "gewichtmessung", indices = {@Index(value = {"DATUM"}, name = "idx_gewichtmessung")})
public class DBGewichtmessung {

    @PrimaryKey(autoGenerate = true)
    private Integer ID;

    private Integer DATUM;

    private Integer GEWICHT;

    public DBGewichtmessung(){

    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public Integer getDATUM() {
        return DATUM;
    }

    public void setDATUM(Integer DATUM) {
        this.DATUM = DATUM;
    }

    public Integer getGEWICHT() {
        return GEWICHT;
    }

    public void setGEWICHT(Integer GEWICHT) {
        this.GEWICHT = GEWICHT;
    }
}
