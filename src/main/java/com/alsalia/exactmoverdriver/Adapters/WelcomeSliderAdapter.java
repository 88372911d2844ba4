/*
 * Supplies the pages of a ViewPager welcome slider from three parallel arrays of images, headings
 * and descriptions. getCount takes the page count from the headings array, so the three arrays
 * must keep the same length or instantiateItem reads past the end of a shorter one.
 * instantiateItem inflates a page, fills it from the arrays at that position, adds it to the
 * container and returns the view itself as the page key; isViewFromObject and destroyItem depend
 * on that key being the view.
 */
package com.alsalia.exactmoverdriver.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alsalia.exactmoverdriver.R;

public class WelcomeSliderAdapter extends PagerAdapter
{
    Context context;
    LayoutInflater layoutInflater;

    public WelcomeSliderAdapter(Context context) {
        this.context = context;
    }

    public int[] slideImages = {R.drawable.ic_baseline_person_24,
            R.drawable.ic_baseline_person_24,
            R.drawable.ic_baseline_person_24};

    public String[] slideHeadings = {"Confirm pick-up",
      "Add or skip destination",
            "Lets Travel",};

    public  String[] slideDescriptions = {"Your pick-up location will get automatically you will" +
            " see on ride page, if you wanna change so you can do so.",

    "Do you know your destination? Add drop-of location or you can get ride without destination just click on book ride",

    "After that you have to wait til your nearer driver will get the ride, happy ride!" };

    @Override
    public int getCount() {
        return slideHeadings.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view,@NonNull Object object) {
        // The cast needs the slide layout's root to be a LinearLayout; any other root throws
        // ClassCastException here and in destroyItem.
        return view == (LinearLayout)object;
    }

    //Inflates one slide and fills it from the arrays
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.welcome_slider_design,container,false);

        //Identifying
        ImageView imageView = view.findViewById(R.id.iv_image_icon);
        TextView textView_heading = view.findViewById(R.id.tv_heading);
        TextView textView_description = view.findViewById(R.id.tv_description);

        imageView.setImageResource(slideImages[position]);
        textView_heading.setText(slideHeadings[position]);
        textView_description.setText(slideDescriptions[position]);

        // The page has to be added to the container here, because the ViewPager does not add it
        // from the returned key.
        container.addView(view);

        return view;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }
}
