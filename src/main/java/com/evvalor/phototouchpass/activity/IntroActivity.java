/*
 * Runs the intro. It first records that the intro was shown, then pages through fragments from
 * IntroPagerAdapter in a ViewPager. The arrow button steps one page forward, and the page listener
 * hides the arrow on the last page.
 */
package com.evvalor.phototouchpass.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.data.LockDataManager;
import com.evvalor.phototouchpass.databinding.ActivityIntroBinding;
import com.evvalor.phototouchpass.other.IntroPagerAdapter;

public class IntroActivity extends FragmentActivity{

    /**
     * Created in init and read by the page listener to find the last index.
     */
    private ActivityIntroBinding binding;
    private IntroPagerAdapter introPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        init();
    }

    private void init() {
        // Stored before any page is viewed, so MainActivity's getIntro() check already passes even
        // if the user leaves on the first page.
        LockDataManager.getInstance(IntroActivity.this).putIntro(true);

        // With this behaviour only the visible page's fragment is resumed, and the others stay at
        // most started.
        introPagerAdapter = new IntroPagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, this);

        binding.vpIntro.setAdapter(introPagerAdapter);

        binding.btnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances from the current item, so a tap on page 0 selects page 1, and
                // onPageSelected then decides whether the arrow stays.
                int nowPage = binding.vpIntro.getCurrentItem();
                binding.vpIntro.setCurrentItem(nowPage + 1);
            }
        });

        binding.vpIntro.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Page indexes are zero-based, so with 3 pages the arrow is hidden at position 2.
                // It is shown again when the user swipes back.
                if (position + 1 ==  introPagerAdapter.getCount()) {
                    binding.btnArrow.setVisibility(View.GONE);
                }else{
                    binding.btnArrow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
