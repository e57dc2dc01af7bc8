/*
 * Maps one ingredient row of the zutaten table: a recipe uuid and position number as key, plus a
 * quantity as text, a unit as integer code, a description and points as text. DIFF_CALLBACK_zutat
 * treats two rows as the same item when both key fields match, and as unchanged only when the
 * shown fields match too; equals uses just the two key fields. The reserve columns are stored but
 * compared nowhere in this class.
 */
package de.solvitix.entity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

import java.util.Objects;

/**
 * An ingredient of a recipe, keyed by recipe uuid plus position number, so different recipes
 * can use the same position numbers.
 */
@Entity(tableName = "zutaten",
        primaryKeys = {"rezeptuuid", "nummer"},
        indices = @Index(value = {"nummer"}) )


public class DBZutat {
// ------------------------------ FIELDS ------------------------------

    public static DiffUtil.ItemCallback<DBZutat> DIFF_CALLBACK_zutat =
            new DiffUtil.ItemCallback<DBZutat>() {
                @Override
                public boolean areItemsTheSame(@NonNull DBZutat oldItem, @NonNull DBZutat newItem) {

                    // rezeptuuid uses equals on the old item while nummer goes through
                    // Objects.equals, so two null numbers count as the same item.
                    return oldItem.getRezeptuuid().equals(newItem.getRezeptuuid())
                            && Objects.equals(oldItem.getNummer(), newItem.getNummer());
                }

                // Bezeichnung is compared with equals, so it being null on the old item throws.
                // Anzahl, einheit and punkte tolerate null.
                @Override
                public boolean areContentsTheSame(@NonNull DBZutat oldItem, @NonNull DBZutat newItem) {
                    // Both key fields are checked again, so a true result here also implies the
                    // same item.
                    if (!oldItem.getRezeptuuid().equals(newItem.getRezeptuuid()))
                    {
                        return false;
                    }
                    if (!Objects.equals(oldItem.getNummer(), newItem.getNummer()))
                    {
                        return false;
                    }
                    if (!oldItem.getBezeichnung().equals(newItem.getBezeichnung()))
                    {
                        return false;
                    }
                    if (!Objects.equals(oldItem.getAnzahl(), newItem.getAnzahl()))
                    {
                        return false;
                    }

                    if (!Objects.equals(oldItem.getEinheit(), newItem.getEinheit()))
                    {
                        return false;
                    }

                    if (!Objects.equals(oldItem.getPunkte(), newItem.getPunkte()))
                    {
                        return false;
                    }

                    return true;
                }
            };
    // Room requires the fields of a composite primary key to be annotated @NonNull, hence the
    // annotation on both key fields.
    @NonNull
    @ColumnInfo(name = "rezeptuuid")
    private String rezeptuuid;

    // The extra index on nummer serves lookups by number alone; the composite key's own index
    // starts with rezeptuuid, so it cannot serve those.
    @NonNull
    @ColumnInfo(name = "nummer")
    private Integer nummer;

    // anzahl is kept as text, so the strings "2" and "2.0" are different values in
    // areContentsTheSame.
    @ColumnInfo(name = "anzahl")
    private String anzahl;

    // einheit is an integer code compared with Objects.equals, so null matches null.
    @ColumnInfo(name = "einheit")
    private Integer einheit;

    @ColumnInfo(name = "bezeichnung")
    private String bezeichnung;

    @ColumnInfo(name = "reservestring1")
    private String reservestring1;

    @ColumnInfo(name = "reservestring2")
    private String reservestring2;

    @ColumnInfo(name = "rserveint1")
    private Integer rserveint1;

    @ColumnInfo(name = "rserveint2")
    private Integer rserveint2;

    @ColumnInfo(name = "reservedatum1")
    private String reservedatum1;

    @ColumnInfo(name = "reservedatum2")
    private String reservedatum2;


    // punkte has no @ColumnInfo, so Room names its column after the field; like anzahl it is text
    // and is compared as a string.
    private String punkte;


    // -------------------------- OTHER METHODS --------------------------

    @NonNull
    @Override
    public String toString() {
        // nummer and einheit are left out of the text.
        return "Zutat{" +
                "uuid=" + getRezeptuuid() +
                "Bezeichnung=" + getBezeichnung() +
                ", Anzahl='" + getAnzahl() +
                ", Punkte=" + getPunkte() +
                '}';
    }


    // Equality rests on the two key fields alone, so two objects for the same recipe slot with
    // different descriptions are equal; a non-DBZutat argument makes the cast throw
    // ClassCastException.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        DBZutat cmpzutat = (DBZutat) obj;

        // A null rezeptuuid on this object throws NullPointerException here; rows read by Room
        // carry one because the column is NOT NULL.
        return this.getRezeptuuid().equals(cmpzutat.getRezeptuuid())
                && Objects.equals(this.getNummer(), cmpzutat.getNummer());
    }
// --------------------- GETTER / SETTER METHODS ---------------------

    public String getRezeptuuid() {
        return rezeptuuid;
    }

    public void setRezeptuuid(String rezeptuuid_in) {
        this.rezeptuuid = rezeptuuid_in;
    }

    public Integer getNummer() {
        return nummer;
    }

    public void setNummer(Integer nummer) {
        this.nummer = nummer;
    }

    public String getAnzahl() {
        return anzahl;
    }

    public void setAnzahl(String anzahl_in) {
        this.anzahl = anzahl_in;
    }

    public Integer getEinheit() {
        return einheit;
    }

    public void setEinheit(Integer einheit) {
        this.einheit = einheit;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung_in) {
        this.bezeichnung = bezeichnung_in;
    }

    public String getPunkte() {
        return punkte;
    }

    public void setPunkte(String punkte) {
        this.punkte = punkte;
    }

    public String getReservestring1() {
        return reservestring1;
    }

    public void setReservestring1(String reservestring1) {
        this.reservestring1 = reservestring1;
    }

    public String getReservestring2() {
        return reservestring2;
    }

    public void setReservestring2(String reservestring2) {
        this.reservestring2 = reservestring2;
    }

    public Integer getRserveint1() {
        return rserveint1;
    }

    public void setRserveint1(Integer rserveint1) {
        this.rserveint1 = rserveint1;
    }

    public Integer getRserveint2() {
        return rserveint2;
    }

    public void setRserveint2(Integer rserveint2) {
        this.rserveint2 = rserveint2;
    }

    public String getReservedatum1() {
        return reservedatum1;
    }

    public void setReservedatum1(String reservedatum1) {
        this.reservedatum1 = reservedatum1;
    }

    public String getReservedatum2() {
        return reservedatum2;
    }

    public void setReservedatum2(String reservedatum2) {
        this.reservedatum2 = reservedatum2;
    }
}
