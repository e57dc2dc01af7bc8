/*
 * Shows a date picker dialog, limited to a given range and prefilled from the text of a TextView,
 * and writes the chosen date back into that TextView. The same German-locale dd.MM.yyyy format
 * reads the field when the dialog opens and writes it in onDateSet, so both directions use one
 * text layout.
 */
package de.solvitix;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    TextView field;
    long minDate, maxDate;
    SimpleDateFormat sdf;

    /** The FragmentManager restores a shown dialog through this constructor, with its arguments. */
    public DatePickerFragment() {
        sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
    }

    public DatePickerFragment(TextView field, long minDate, long maxDate) {
        this.field = field;
        this.minDate=minDate;
        this.maxDate=maxDate;
        sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
        Bundle args = new Bundle();
        args.putInt("field", field.getId());
        args.putLongArray("range", new long[]{minDate, maxDate});
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A restored dialog finds its field by id in the recreated activity
        if (field == null) {
            field = getActivity().findViewById(getArguments().getInt("field"));
            minDate = getArguments().getLongArray("range")[0];
            maxDate = getArguments().getLongArray("range")[1];
        }
        // Date for picker
        final Calendar c = Calendar.getInstance();
        try {
            // If the field text does not parse as dd.MM.yyyy, the exception is only logged and the
            // calendar keeps the current date, so the picker opens on today.
            c.setTime(sdf.parse(field.getText()+""));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final int year = c.get(Calendar.YEAR);
        final int month = c.get(Calendar.MONTH);
        final int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog =  new DatePickerDialog(getActivity(), this, year, month, day);
        datePickerDialog.getDatePicker().setMinDate(minDate);
        // Long.MAX_VALUE stands for no upper bound, so a max date is only set when a real limit
        // was passed.
        if (maxDate!=Long.MAX_VALUE) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
        }
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Write the chosen date into the field
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DATE, day);
        field.setText(sdf.format(c.getTime()));
    }

}
