package de.solvitix.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One weight measurement, stored in table "gewichtmessung": datum is the day as yyyyMMdd and
 * gewicht the weight in tenths of a kilogram. There is one measurement per day.
 */
@Entity(tableName = "gewichtmessung", indices = {@Index(value = {"datum"}, name = "ixgewichtmessungdatum")})
public class DBGewichtmessung {
// ------------------------------ FIELDS ------------------------------

    @PrimaryKey(autoGenerate = true)
    private Integer id;

    @ColumnInfo(name = "datum")
    private Integer datum;

    @ColumnInfo(name = "gewicht")
    private Integer gewicht;

// --------------------- GETTER / SETTER METHODS ---------------------

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDatum() {
        return datum;
    }

    public void setDatum(Integer datum) {
        this.datum = datum;
    }

    public Integer getGewicht() {
        return gewicht;
    }

    public void setGewicht(Integer gewicht) {
        this.gewicht = gewicht;
    }
}
