/*
 * Shows a fixed list of office entries in a RecyclerView and closes when the back image is tapped.
 * onCreate builds the list with getOffices and hands it to OfficesAdapter along with the
 * application context and the clicklisener field, which this class never assigns.
 */
package com.alsalia.exactmoverdriver;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Adapters.OfficesAdapter;
import com.alsalia.exactmoverdriver.Interfaces.MyClickListener;
import com.alsalia.exactmoverdriver.Model.Offices;

import java.util.ArrayList;

public class OfficesActivity extends AppCompatActivity {

    RecyclerView officesRcv;
    MyClickListener clicklisener;
    OfficesAdapter adapter;
    ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offices);

        imageView = findViewById(R.id.iv_back_offices);

        officesRcv = findViewById(R.id.offices_rcv_id);
        officesRcv = findViewById(R.id.offices_rcv_id);
        // The list is built before the adapter, so the RecyclerView has every entry as soon as the
        // adapter is set.
        adapter=new OfficesAdapter(getOffices(), getApplicationContext(),clicklisener);
        officesRcv.setAdapter(adapter);

        imageView.setOnClickListener(view -> {finish();});
    }

    /**
     * Returns a new list on each call, in display order. Each entry takes a name, an address, a
     * latitude and longitude as strings, and a contact number. Only the first number comes from a
     * string resource, and the last entry has an empty address.
     */
    private ArrayList<Offices> getOffices() {
        ArrayList<Offices> officesArrayList = new ArrayList<>();
        officesArrayList.add(new Offices("Head Office","1 Example Street, Sample City ","31.457410","74.365640",getString(R.string.contect_no)));
        officesArrayList.add(new Offices("Workshop","2 Example Street, Sample City","31.457410","74.365640","03000000001"));
        officesArrayList.add(new Offices("Naseerabad franchise","3 Example Street, Sample City","31.486415","74.340185","04200000002"));
        officesArrayList.add(new Offices("Wapda Town franchise","4 Example Street, Sample City","31.451680","74.288564","04200000003"));
        officesArrayList.add(new Offices("DHA franchise ISB","5 Example Street, Sample Town","33.532161","73.130259","03000000001"));
        officesArrayList.add(new Offices("Khayaban e Sir Syed ISB","","33.639356","73.040892","05100000004"));

        return officesArrayList;
    }
}
