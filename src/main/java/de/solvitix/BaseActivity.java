/*
 * Applies the app theme before super.onCreate, so the theme is already in place when the
 * activity's window and views are created.
 */
package de.solvitix;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    private final String TAG = "BaseActivity";
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        setTheme( R.style.MyAppTheme);
        super.onCreate(savedInstanceState);
    }
}
