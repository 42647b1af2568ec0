/*
 * Supplies the intro pager with one IntroFragment per drawable in images, ten pages in all. Only
 * the last page gets a tap listener: tapping it opens GalleryActivity and, when the context is an
 * Activity, finishes that Activity so the intro is left behind.
 */
package com.evvalor.phototouchpass.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.activity.GalleryActivity;
import com.evvalor.phototouchpass.fragment.IntroFragment;

public class IntroPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private int[] images = new int[]{
            R.drawable.intro01, R.drawable.intro02, R.drawable.intro03, R.drawable.intro04, R.drawable.intro05,
            R.drawable.intro06, R.drawable.intro07, R.drawable.intro08, R.drawable.intro09, R.drawable.intro10
    };

    public IntroPagerAdapter(FragmentManager fm, int behavior, Context context) {
        super(fm, behavior);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // With ten images, this is position 9.
        if ( position == images.length -1 ){
            return IntroFragment.newInstance(images[position], ()-> {
                context.startActivity(new Intent(context, GalleryActivity.class));
                if ( context instanceof Activity ){
                    Activity activity = (Activity) context;
                    activity.finish();
                }
            });
        }else {
            // Earlier pages get no listener, so taps on them do nothing.
            return IntroFragment.newInstance(images[position], null);
        }
    }

    @Override
    public int getCount() {
        return images.length;
    }
}
