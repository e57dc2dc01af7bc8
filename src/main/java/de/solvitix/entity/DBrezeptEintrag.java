/*
 * Room entity for the table rezepte_web, one row per recipe entry keyed by uuid, holding its name,
 * category, rating values, favourite and count fields, thumbnail bytes and created and
 * last-watched times as strings. The static DiffUtil callback lets a list adapter match rows by
 * uuid and decide whether to rebind them from the name, category, stars and gesamtanzahl.
 * gesamtanzahl is @Ignore, so Room neither stores nor loads it, and code must set it after a
 * query. equals and hashCode use a different set of fields from the diff callback.
 */
package de.solvitix.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.Arrays;
import java.util.Objects;

/**
 * uuid is the only primary key, so it must be set before an insert, and two objects with the same
 * uuid address the same row.
 */
@Entity(tableName = "rezepte_web", inheritSuperIndices = false, primaryKeys = {"uuid"})
public class DBrezeptEintrag {

    public static DiffUtil.ItemCallback<DBrezeptEintrag> DIFF_CALLBACK_rezepteintrag =new DiffUtil.ItemCallback<DBrezeptEintrag>() {

        @Override
        public boolean areItemsTheSame(DBrezeptEintrag oldItem, DBrezeptEintrag newItem) {
            // Relies on the old item's uuid being non-null, as its @NonNull annotation requires;
            // value equality means two separately loaded objects for one row match.
            return (oldItem.getUuid().equals(newItem.getUuid()) ? true : false);
        }
        @Override
        public boolean areContentsTheSame(DBrezeptEintrag oldItem, DBrezeptEintrag newItem) {
            // bezeichnung may be null on either side; Objects.equals treats two nulls as equal.
            if (!Objects.equals(oldItem.getBezeichnung(), newItem.getBezeichnung()))
                return false;
            // Objects.equals is used, so a null kategorie1 is allowed and 5 vs 5
            // compares by value.
            if (!Objects.equals(oldItem.getKategorie1(), newItem.getKategorie1()))
                return false;
            // stars is a primitive float compared with !=, so 4.5 against 4.5 matches, but any
            // difference at all, even a rounding one, counts as changed; punkte is not compared
            // here.
            if (oldItem.getStars() != newItem.getStars())
                return false;
            // gesamtanzahl is never filled by Room, so two freshly loaded objects both hold null
            // and pass this check until code sets the count.
            if (!Objects.equals(oldItem.gesamtanzahl, newItem.getGesamtanzahl()))
                return false;
            // thumbnail, punkte, favorit, localanzahl, usercode and lastwatched changes alone do
            // not make DiffUtil rebind a row.
            return true;
        }
    };

    @NonNull
    private String uuid;

    private String bezeichnung;

    private Integer kategorie1;

    @NonNull
    private String createdat;

    @Nullable
    private String lastwatched;

    // Raw image bytes stored in one column; equals compares them by content, not by array
    // identity.
    private byte[] thumbnail;

    private String usercode;

    private float punkte;

    private float stars;

    private Integer localanzahl;

    private Integer favorit;

    // Not a column, so it is null on every object read from the database until setGesamtanzahl is
    // called.
    @Ignore
    private Integer gesamtanzahl;





    // Shows only uuid, bezeichnung and createdat; nothing separates the uuid value from the
    // following "Bezeichnung=" label.
    @Override
    public String toString(){

        return "Rezepteintrag{" +
                "uuid=" + getUuid() +
                "Bezeichnung=" + getBezeichnung() +
                ", CreateDat='" + getCreatedat() + '\'' +
                '}';
    }

    // Only uuid, thumbnail content and lastwatched take part; bezeichnung, stars and the other
    // fields are ignored.
    @Override
    public boolean equals(Object o){
        if (o == this)
            return true;
        // o must be a non-null DBrezeptEintrag, because it is cast and dereferenced directly.
        DBrezeptEintrag p = (DBrezeptEintrag) o;
        if (!p.getUuid().equals(this.getUuid()))
            return false;
        // Compares thumbnail content; two null thumbnails count as equal.
        if (!Arrays.equals(p.getThumbnail(), this.getThumbnail()))
            return false;
        // lastwatched is @Nullable; Objects.equals treats two nulls as equal.
        if (!Objects.equals(p.getLastwatched(), this.getLastwatched()))
            return false;
        //Alle relevanten Tests bestanden
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only uuid, which keeps it consistent with equals because equal objects share a
        // uuid; a null uuid hashes to 0.
        return Objects.hashCode(uuid);
    }


    public Integer getGesamtanzahl() {
        return gesamtanzahl;
    }

    public void setGesamtanzahl(Integer gesamtanzahl) {
        this.gesamtanzahl = gesamtanzahl;
    }


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public Integer getKategorie1() {
        return kategorie1;
    }

    public void setKategorie1(Integer kategorie1) {
        this.kategorie1 = kategorie1;
    }

    public byte[] getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getCreatedat() {
        return createdat;
    }

    public void setCreatedat(String createdat) {
        this.createdat = createdat;
    }

    public String getLastwatched() {
        return lastwatched;
    }

    public void setLastwatched(String lastwatched) {
        this.lastwatched = lastwatched;
    }

    public float getPunkte() {
        return punkte;
    }

    public void setPunkte(float punkte) {
        this.punkte = punkte;
    }

    public float getStars() {
        return stars;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }

    public Integer getLocalanzahl() {
        return localanzahl;
    }

    public void setLocalanzahl(Integer localanzahl) {
        this.localanzahl = localanzahl;
    }

    public Integer getFavorit() {
        return favorit;
    }

    public void setFavorit(Integer favorit) {
        this.favorit = favorit;
    }
}
