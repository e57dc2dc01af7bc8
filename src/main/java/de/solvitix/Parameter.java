/*
 * Fixed lookup tables and timing constants read statically across the app: recipe categories,
 * ingredient units, portion labels, activities with their values, weekday names with matching
 * Calendar constants, and two millisecond intervals. All fields are package-private, static and
 * non-final, so every class in the package shares the same objects. Several arrays pair up by
 * index, so their order and length must change together.
 */
package de.solvitix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;


public class Parameter {

    /**
     * Mutable list with the catch-all entry "alle" at index 0, ahead of the named categories.
     */
    static ArrayList<String> rezeptKategorien = new ArrayList<String>(Arrays.asList(
            "alle",
            "Aufläufe & Gratins",
            "Backwaren",
            "Desserts",
            "Fingerfood",
            "Frühstück",
            "Hauptgerichte",
            "Pfannengerichte",
            "Pizza, Nudel u. Pasta",
            "Salate",
            "Smoothies/Shakes",
            "Snacks",
            "Sonstiges",
            "Suppen",
            "Vegetarisch"
    ));
    /**
     * Starts and ends with a one-space entry, so the named units sit at indexes 1 through 19.
     */
    static String[] zutateneinheit = {" ", "Stück", "TL", "EL", "gr", "ml", "Prise", "Msp.", "enige", "Tropfen", "kg", "Liter", "Bund", "Scheibe", "Stange", "handvoll", "cl", "Würfel", "Pck.", "Blatt", " "};
    /**
     * Index i holds the label for i + 1 portions: index 0 is 1 portion, index 19 is 20.
     */
    static String[] portion = {"1 Portion","2 Portionen","3 Portionen","4 Portionen","5 Portionen","6 Portionen","7 Portionen","8 Portionen","9 Portionen","10 Portionen","11 Portionen","12 Portionen","13 Portionen","14 Portionen","15 Portionen","16 Portionen","17 Portionen","18 Portionen","19 Portionen","20 Portionen"};
    static String[] bonustext={"individueller Eintrag","Aerobic","Aqua-Aerobic","Badminton","Ballet","Basketball","Bergsteigen","Wandern","Klettern","Billard","Boule","Bowling","Callanetics","Disco Dancing","Eishockey","Eislaufen","Fechten","Flamenco","Frisbee spielen","Fussball","Gartenarbeit","Gesellschaftstanz","Golf","Gymnastik und Turnen","Handball","Hausarbeit","Hockey","Hula-Hoop (10 min.)","Inline-Skaten","Joggen","Judo","Kanu fahren","Karate","Kickboxen","Krafttraining","Kricket","Langlauf","Lateinamerikan. Tanz","Laufen (ca. 10 min/km)","Orientierungslauf","Rad fahren (langsam)","Rad fahren (intensiv)","Rollschuhlaufen","Rudern","Rugby","Salsa-Tanz","Schlagball","Schnorcheln","Schwimmen","Segeln","Seilspringen","Skateboard fahren","Ski fahren","Snowboard fahren","Spazieren gehen (langsam)","Spazieren gehen (normal)","Spazieren gehen (schnell)","Squaredance","Squash","Step Aerobic","Stepptanz","Surfen","Tauchen","Tennis","Tischtennis","Treppen laufen","Volleyball","Walking","Wasserski","Windsurfen","Yoga","Zirkeltraining"};
    /**
     * Parallel to bonustext: both have 72 entries, and each string belongs to the activity at the
     * same index, with the free-text entry at 0 paired with "0".
     */
    static String[] bonuswert={"0","3","3","3","2","4","4","3","5","1","1","3","2","3","5","3","2","3","3","4","2","2","2","2","3","1","4","1","4","4","4","2","6","6","2","2","5","4","5","4","2","3","4","3","4","4","2","3","4","1","6","3","4","4","1","2","3","4","6","4","3","2","6","3","2","5","4","4","4","3","2","3"};
    /**
     * The empty first entry moves Monday to index 1, while wochentage has Monday at index 0.
     */
    static String[] wochentagemitLeerEintrag = {"", "Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag", "Sonntag"};
    static String[]  wochentage = {"Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag", "Sonntag"};
    /**
     * Maps a wochentage index to its Calendar constant; Calendar numbers Sunday first, so this
     * order differs from Calendar's own.
     */
    static int[] dayOfWeek = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};
    /**
     * 12 * 60 * 60 * 1000 = 43,200,000 ms, twelve hours; the product is computed as int and fits
     * before widening to long.
     */
    static long rescheduleDifference = 12 * 60 * 60 * 1000;

    /**
     * 5 * 60 * 1000 = 300,000 ms, five minutes.
     */
    static long alarmMaxDriftinMillis = 5 * 60 * 1000;

}
