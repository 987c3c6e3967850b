/*
 * Home screen whose filters button starts FiltersActivity through startActivityForResult with
 * request code 100.
 */
package com.branenia.point;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class HomeActvity extends AppCompatActivity {

    private Button btn_filters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        btn_filters = findViewById(R.id.btn_filters);
        btn_filters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 100 tags this launch when a result comes back; ScreensTest checks
                // only which class gets started.
                startActivityForResult(new Intent(HomeActvity.this, FiltersActivity.class), 100);
            }
        });
    }
}
