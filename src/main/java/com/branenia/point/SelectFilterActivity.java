/*
 * Empty activity that adds no behaviour and sets no layout.
 */
package com.branenia.point;

import android.support.v7.app.AppCompatActivity;

public class SelectFilterActivity extends AppCompatActivity {
}
