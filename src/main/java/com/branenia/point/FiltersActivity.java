/*
 * Shows a filter screen with one tab per attribute and lists the stored options for whichever
 * attribute is selected. Each tab click stores a key word in the shared type field and calls
 * getData. getData reads a JSON array saved in PrefManager under type plus "-filter", turns each
 * entry into a Filter, and attaches a new FilterAdapter to the list. The Done button returns
 * result code 100 to the launching screen, while Back opens HomeActvity.
 */
package com.branenia.point;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.branenia.point.adapter.FilterAdapter;
import com.branenia.point.common.PrefManager;
import com.branenia.point.model.Filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FiltersActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tv_filter_brand, tv_filter_color, tv_filter_category, tv_filter_gender, tv_filter_suppliers;
    private Context mContext;
    private RequestQueue queue;
    private PrefManager prefManager;
    /**
     * Current attribute key. It picks which preference getData reads, and it is handed to the
     * adapter along with the list.
     */
    private String type;
    private List<Filter> filterList;
    private Filter filter;
    private Button btn_done;
    private RecyclerView recyclerview_select_filter;
    private FilterAdapter filterAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);

        mContext = FiltersActivity.this;
        prefManager = new PrefManager(mContext);

        // Brand is preselected so the list already shows options before any tab is tapped.
        type = "brand";
        filterList = new ArrayList<>();

        tv_filter_brand = findViewById(R.id.tv_filter_brand);
        tv_filter_color = findViewById(R.id.tv_filter_color);
        tv_filter_category = findViewById(R.id.tv_filter_category);
        tv_filter_gender = findViewById(R.id.tv_filter_gender);
        tv_filter_suppliers = findViewById(R.id.tv_filter_suppliers);

        tv_filter_brand.setOnClickListener(this);
        tv_filter_color.setOnClickListener(this);
        tv_filter_category.setOnClickListener(this);
        tv_filter_gender.setOnClickListener(this);
        tv_filter_suppliers.setOnClickListener(this);

        recyclerview_select_filter = findViewById(R.id.recyclerview_select_filter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_select_filter.setLayoutManager(linearLayoutManager);

        // This call needs prefManager and recyclerview_select_filter, both assigned above, because
        // getData reads the one and sets an adapter on the other.
        getData();

        btn_done = findViewById(R.id.btn_done);
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                // No extras are attached, so the code 100 is the only thing the result carries.
                setResult(100, i);
                finish();
            }
        });

    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(mContext, SelectFilterActivity.class);

        // Each tab sets its key and then reloads the list. For example, the color tab makes
        // getData read "color-filter", and the suppliers tab reads "supplies-filter". An id not
        // matched here leaves the list unchanged.
        switch (view.getId()) {
            case R.id.tv_filter_brand:
                type = "brand";
                getData();
                break;
            case R.id.tv_filter_color:
                type = "color";
                getData();

                break;
            case R.id.tv_filter_category:
                type = "category";
                getData();
                break;
            case R.id.tv_filter_gender:
                type = "gender";
                getData();
                break;
            case R.id.tv_filter_suppliers:
                type = "supplies";
                getData();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, a new HomeActvity is started.
        super.onBackPressed();
        finish();
        Intent i = new Intent(mContext, HomeActvity.class);
        startActivity(i);
    }

    public void getData() {
        filterList = new ArrayList<>();
        try {
            filterList.clear();
            // Each entry must be an object with string fields "id" and "name". On malformed JSON
            // the exception is caught, so only entries parsed before the failure are kept. The
            // adapter below is still set, even when the list is empty.
            JSONArray jsonArray = new JSONArray(prefManager.getAttributes(type + "-filter"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String id = obj.getString("id");
                String name = obj.getString("name");
                filter = new Filter(id, name);
                filterList.add(filter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A fresh adapter replaces the previous one on every call instead of updating it in place.
        filterAdapter = new FilterAdapter(mContext, filterList, type);
        recyclerview_select_filter.setAdapter(filterAdapter);

    }
}
