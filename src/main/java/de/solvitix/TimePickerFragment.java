/*
 * Opens a time picker preset from a TextView holding "HH:MM" and writes the chosen time back into
 * it in the same form.
 */
package de.solvitix;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    TextView field;

    /** The FragmentManager restores a shown dialog through this constructor, with its arguments. */
    public TimePickerFragment() {
    }

    public TimePickerFragment(TextView tv) {
        field = tv;
        Bundle args = new Bundle();
        args.putInt("field", tv.getId());
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A restored dialog finds its field by id in the recreated activity
        if (field == null) {
            field = getActivity().findViewById(getArguments().getInt("field"));
        }

        // The text must be empty or start with HH:MM. For example, "07:45" gives hours 7 and
        // minutes 45 from characters 0-1 and 3-4; empty text starts at 00:00.
        String uhrzeit = field.getText() + "";
        if (uhrzeit.length()<1) {
            uhrzeit = "00:00";
        }
        int hours = Integer.valueOf(uhrzeit.substring(0,2));
        int mins =  Integer.valueOf(uhrzeit.substring(3,5));

        // The picker follows the device's 12/24-hour setting.
        return new TimePickerDialog(getActivity(), this, hours, mins, DateFormat.is24HourFormat(getActivity()));
    }


    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Zero-padding keeps the format that onCreateDialog parses; for example, 7 and 5 give
        // "07:05".
        String uhrzeit = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
        field.setText(uhrzeit);
    }
}
