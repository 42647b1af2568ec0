/*
 * Shows a ten-page swipeable tutorial and, from a button on the last page, starts GalleryActivity
 * and finishes itself. onCreate reads the default display's metrics, attaches a
 * FragmentStatePagerAdapter whose getItem builds one FragPager per position, and calls
 * LockDataManager.putIntro(true). Each FragPager keeps its page index in its arguments Bundle;
 * onCreateView inflates the layout for that index, then overrides text sizes and colors spans of
 * text according to the device's language code. Only page 9 carries a callback: the adapter passes
 * it in when it builds that page and sets it again in instantiateItem on a page the system
 * restored without it.
 */
package com.evvalor.phototouchpass.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.activity.GalleryActivity;
import com.evvalor.phototouchpass.data.LockDataManager;

/**
 * Holds the display metrics that the adapter hands to every page factory, and is itself the
 * Context the adapter later casts to Activity in order to finish the tutorial from the last page.
 */
public class TutorialActivity extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * Screen density in dots per inch from the default display, for example 480 on a dense phone;
     * the inner adapter reads it each time getItem builds a page.
     */
    public int mDpi;
    /**
     * Logical density scale from the same DisplayMetrics, which Android defines as densityDpi /
     * 160, so a 480 dpi display gives 3.0; passed to every page factory together with mDpi.
     */
    public float mDensity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: besides the framework setup it restores fragments saved in
        // savedInstanceState, so after a rotation the pages can already exist before the adapter
        // below is created, which is why the adapter's instantiateItem has to check the last
        // page's listener.
        super.onCreate(savedInstanceState);
        // Has to come before findViewById below, otherwise the pager view would not be found and
        // setAdapter would fail on a null reference.
        setContentView(R.layout.activity_tutorial);

        // Filled in place by getMetrics on the next line; both values are read before the adapter
        // exists because getItem uses the activity fields when it builds each page.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mDpi = metrics.densityDpi;
        mDensity = metrics.density;

        // The pager declared in activity_tutorial; it asks the adapter for the visible page and
        // its neighbours and lets the state adapter destroy and save pages that scroll far away.
        viewPager = findViewById(R.id.vpIntro);
        // The activity itself is passed as the adapter's Context; this must stay an Activity
        // because the last page's callback casts it to Activity to call finish.
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), this));
        // Starts the tutorial on the first page; with the pager's default offscreen limit of one,
        // pages 0 and 1 are built first and page 9 only once the user swipes close to it.
        viewPager.setCurrentItem(0);

        // Runs on every creation of the activity, including recreation after a configuration
        // change, and always passes true, so repeated calls write the same value.
        LockDataManager.getInstance(this).putIntro(true);
    }

    /**
     * A non-static inner class, so getItem can read the enclosing activity's mDpi and mDensity at
     * the moment each page is built rather than at construction time.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The activity passed in from onCreate; getItem's callback uses it both to start
         * GalleryActivity and, cast to Activity, to finish the tutorial.
         */
        private Context mContext;

        /**
         * fm is the activity's support fragment manager, which owns every page fragment and the
         * state saved for pages that are destroyed while scrolling.
         */
        public ViewPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
        }

        /**
         * Called by the state adapter only when it has no live fragment for a position; any state
         * saved for that position earlier is then restored into the fragment returned here.
         */
        @Override
        public Fragment getItem(int position) {
            // Position 9 is the last page because getCount returns 10; it is the only one that
            // gets a callback, so positions 0 to 8 are built by the three-argument factory with
            // none.
            if (position==9){
                // The anonymous callback captures mContext, so it always acts on the activity this
                // adapter was created with.
                return FragPager.newInstance(position, mDpi, mDensity, new FragPager.onClickListener() {
                    @Override
                    public void onClick() {
                        // Logs each tap on the final button at debug level before navigating.
                        Log.d("zz","touch");
                        // Opens the gallery screen with an explicit intent; the following line
                        // then finishes the tutorial so that going back from the gallery does not
                        // return to it.
                        mContext.startActivity(new Intent(mContext, GalleryActivity.class));
                        ((Activity) mContext).finish();
                    }
                });
            }
            // Every position other than 9, including any value outside 0 to 9, reaches this
            // factory, which also stores dpi and density in FragPager's static fields.
            return FragPager.newInstance(position, mDpi, mDensity);
        }

        /**
         * A page the system restored after a recreation was not built by getItem, so the last
         * page takes the listener of a freshly built one.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the fragment the manager already holds for this position, or one built by
            // getItem; either way every item here is a FragPager, which the casts below rely on.
            Object page = super.instantiateItem(container, position);
            // The null test keeps a listener that getItem already set, so only a restored page
            // gets one; that listener comes from a second page built by getItem(9) purely to
            // borrow its callback, and that extra fragment is never added to the manager.
            if (position == 9 && ((FragPager) page).onClickListener == null)
                ((FragPager) page).setOnClickListener(((FragPager) getItem(9)).onClickListener);
            // The ViewPager uses this object as the key for the page, so it must be the fragment
            // the manager holds and not the throwaway one built above.
            return page;
        }

        @Override
        public int getCount() {
            // Fixes the page range to 0 through 9; changing it also requires changing the position
            // 9 checks in getItem and instantiateItem and the index cases in onCreateView.
            return 10;
        }
    }

    /**
     * Declared public and static so the fragment manager can rebuild it through the default
     * constructor after the activity or process is recreated; the factories only add arguments and
     * an optional listener to that default instance.
     */
    public static class FragPager extends Fragment {

        /**
         * Static, so one value is shared by every FragPager and is overwritten each time the
         * three-argument factory runs.
         */
        private static int mDpi;
        private static float mDensity;

        /**
         * The "index" argument survives fragment recreation because it is stored in the arguments
         * Bundle. The listener is only held in a field, so a fragment the system rebuilds from
         * saved state comes back without it until the adapter's instantiateItem sets it again.
         */
        public static Fragment newInstance(Integer position, int dpi, float density, onClickListener onClickListener) {
            // Created through the default constructor, as fragments must be, and configured only
            // through arguments and the setter so that a system rebuild yields an equivalent page.
            FragPager fragPager = new FragPager();
            Bundle args = new Bundle();
            // position is an Integer that is unboxed here, so passing null would throw a
            // NullPointerException before any fragment is returned.
            args.putInt("index", position);
            fragPager.setArguments(args);
            // A null callback leaves the field null, and the btn_ok handler then ignores taps
            // until a listener is set later.
            if (onClickListener!=null){
                fragPager.setOnClickListener(onClickListener);
            }
            return fragPager;
        }

        /**
         * Used for every page except the last; it stores dpi and density into the shared static
         * fields before setting the same "index" argument as the other factory.
         */
        public static Fragment newInstance(Integer position, int dpi, float density) {
            FragPager fragPager = new FragPager();
            Bundle args = new Bundle();
            mDpi = dpi;
            mDensity = density;
            args.putInt("index", position);
            fragPager.setArguments(args);
            // The returned fragment has no listener, which is only consequential on page 9, the
            // one layout whose button is wired in onCreateView.
            return fragPager;
        }

        /**
         * This field is not saved in the arguments, so it is null on any fragment the system
         * restores by itself, until the adapter sets it again. The btn_ok handler checks for null.
         */
        private onClickListener onClickListener;

        /**
         * Builds each page in two steps: choose the layout from the stored index, then look up the
         * current language code and override text sizes or color parts of the text for the
         * languages listed in that case. A language with no branch keeps the sizes and plain text
         * of the layout.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView;

            // getLanguage gives the language code of the configuration's primary locale; it is
            // read each time a page view is created, so a change of system language applies when
            // the pages are rebuilt.
            String lang = getContext().getResources().getConfiguration().locale.getLanguage();

            // The index comes from the arguments set by either factory; if the key were absent,
            // Bundle.getInt returns 0 and the first page would be shown.
            switch (getArguments().getInt("index")) {
                case 0: {
                    // attachToRoot is false because the ViewPager adds the returned view itself;
                    // attaching it here would add it to the container twice.
                    rootView = inflater.inflate(R.layout.activity_intro01, container, false);
                    // Looked up once and used only by the branches that recolor the title; the
                    // branches that only change sizes leave its layout text untouched.
                    TextView titleView = rootView.findViewById(R.id.tutorial01_text01);
                    // The chain is tested top to bottom and only the first matching language code
                    // runs; within a branch, text sizes are set before the title's text is
                    // replaced, and the size persists because setText does not reset it.
                    if (lang.equals("vi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial01_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 17));
                        ((TextView) rootView.findViewById(R.id.tutorial01_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 16));
                        // Reads the title text for the current locale, so the span offsets on the
                        // next line only fit that language's translation and must be updated
                        // whenever the translation changes.
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial01_text01));
                        // Offsets are character indexes with an exclusive end, so [36, 68) colors
                        // 32 characters; if the translated string is shorter than 68 characters
                        // setSpan throws IndexOutOfBoundsException and the page fails to build.
                        spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#AFF1F3")), 36, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Replaces the title from the layout with the spanned copy of the same
                        // string resource, so the visible wording is unchanged and only the color
                        // of the chosen range differs.
                        titleView.setText(spanTxt);
                    } else if (lang.equals("ko")) {
                        ((TextView) rootView.findViewById(R.id.tutorial01_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                        // Same pattern as the branch above with other offsets: [19, 34) covers 15
                        // characters of this language's title, each offset counted in UTF-16 chars
                        // of the resource string.
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial01_text01));
                        spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#AFF1F3")), 19, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        titleView.setText(spanTxt);
                    } else if (lang.equals("en")) {
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial01_text01));
                        // [24, 51) colors 27 characters; every branch on this page uses the same
                        // fixed color, only the range differs per translation.
                        spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#AFF1F3")), 24, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        titleView.setText(spanTxt);
                    } else if (lang.equals("ja")) {
                        ((TextView) rootView.findViewById(R.id.tutorial01_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 16));
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial01_text01));
                        // [18, 29) colors 11 characters of this translation's title.
                        spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#AFF1F3")), 18, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        titleView.setText(spanTxt);
                    } else if (lang.equals("hi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial01_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                    } else if (lang.equals("es")) {
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial01_text01));
                        // [14, 33) covers 19 characters; the color string is parsed by
                        // Color.parseColor each time the page is built.
                        spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#AFF1F3")), 14, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        titleView.setText(spanTxt);
                    } else if (lang.equals("zh")) {
                        ((TextView) rootView.findViewById(R.id.tutorial01_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 20));
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial01_text01));
                        // [14, 24) colors 10 characters; as in the other branches, a shorter
                        // translation would make setSpan throw rather than clip the range.
                        spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#AFF1F3")), 14, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        titleView.setText(spanTxt);
                    } else if (lang.equals("bn")) {
                        ((TextView) rootView.findViewById(R.id.tutorial01_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                    } else if (lang.equals("in")) {
                        ((TextView) rootView.findViewById(R.id.tutorial01_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                    }
                    // Without this break the code would fall into case 1 and inflate a second
                    // layout over rootView.
                    break;
                }
                case 1:
                    // Every case inflates its own layout first, so the views looked up below by id
                    // must exist in that layout or findViewById returns null and the cast call
                    // throws.
                    rootView = inflater.inflate(R.layout.activity_intro02, container, false);
                    // Only five language codes change this page; two of them resize all five texts
                    // and the other three resize only the first one, while any other language
                    // keeps the layout sizes.
                    if (lang.equals("ko")) {
                        ((TextView) rootView.findViewById(R.id.tutorial02_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                        ((TextView) rootView.findViewById(R.id.tutorial02_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial02_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial02_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial02_text05)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                    } else if (lang.equals("hi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial02_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                    } else if (lang.equals("zh")) {
                        ((TextView) rootView.findViewById(R.id.tutorial02_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 20));
                        ((TextView) rootView.findViewById(R.id.tutorial02_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial02_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial02_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial02_text05)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                    } else if (lang.equals("in")) {
                        ((TextView) rootView.findViewById(R.id.tutorial02_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                    } else if (lang.equals("bn")) {
                        ((TextView) rootView.findViewById(R.id.tutorial02_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                    }
                    // Ends the page-two case; sizes set above are final because nothing else on
                    // this page touches the texts.
                    break;
                case 2:
                    // Inflates the third tutorial layout; each size below is converted from dp to
                    // whole pixels by dpToPixel before being applied.
                    rootView = inflater.inflate(R.layout.activity_intro03, container, false);
                    // Each branch overrides a different subset of the four texts; for example the
                    // branch reached with "vi" leaves the first text at its layout size and sets
                    // only the other three.
                    if (lang.equals("ko")) {
                        ((TextView) rootView.findViewById(R.id.tutorial03_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                    } else if (lang.equals("ja")) {
                        ((TextView) rootView.findViewById(R.id.tutorial03_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 33));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 20));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                    } else if (lang.equals("hi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial03_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 28));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 11));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                    } else if (lang.equals("zh")) {
                        ((TextView) rootView.findViewById(R.id.tutorial03_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 31));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 26));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("bn")) {
                        ((TextView) rootView.findViewById(R.id.tutorial03_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 26));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 24));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 11));
                    } else if (lang.equals("in")) {
                        ((TextView) rootView.findViewById(R.id.tutorial03_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 38));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 24));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                    } else if (lang.equals("vi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial03_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 24));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 11));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                    } else if (lang.equals("es")) {
                        ((TextView) rootView.findViewById(R.id.tutorial03_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 24));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                    } else if (lang.equals("en")) {
                        ((TextView) rootView.findViewById(R.id.tutorial03_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 38));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 26));
                        ((TextView) rootView.findViewById(R.id.tutorial03_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                    }
                    // Ends the third page; as on the other pages, no text content changes here,
                    // only sizes.
                    break;
                case 3:
                    // Inflates the fourth tutorial layout, whose four text ids are resized per
                    // language below.
                    rootView = inflater.inflate(R.layout.activity_intro04, container, false);
                    // The branch for "in" on this page tests with endsWith rather than equals, so
                    // it takes any language code ending in those letters that none of the earlier
                    // branches matched.
                    if (lang.equals("ko")) {
                        ((TextView) rootView.findViewById(R.id.tutorial04_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 22));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 17));
                    } else if (lang.equals("ja")) {
                        ((TextView) rootView.findViewById(R.id.tutorial04_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 33));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 20));
                    } else if (lang.equals("hi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial04_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("zh")) {
                        ((TextView) rootView.findViewById(R.id.tutorial04_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 31));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 24));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 16));
                    } else if (lang.equals("bn")) {
                        ((TextView) rootView.findViewById(R.id.tutorial04_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 24));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 22));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 16));
                    } else if (lang.endsWith("in")) {
                        ((TextView) rootView.findViewById(R.id.tutorial04_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 38));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 24));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 16));
                    } else if (lang.equals("vi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial04_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 30));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 22));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 16));
                    } else if (lang.equals("es")) {
                        ((TextView) rootView.findViewById(R.id.tutorial04_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 30));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 22));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 16));
                    } else if (lang.equals("en")) {
                        ((TextView) rootView.findViewById(R.id.tutorial04_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 38));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 21));
                        ((TextView) rootView.findViewById(R.id.tutorial04_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    }
                    // Ends the fourth page.
                    break;
                case 4:
                    // Inflates the fifth tutorial layout.
                    rootView = inflater.inflate(R.layout.activity_intro05, container, false);
                    // This first test uses endsWith, so any language code ending in "ko" enters
                    // it, and because it is checked first it wins over every later branch of this
                    // chain.
                    if (lang.endsWith("ko")) {
                        ((TextView) rootView.findViewById(R.id.tutorial05_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 22));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 17));
                    } else if (lang.equals("hi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial05_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("vi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial05_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 30));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 22));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 11));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 16));
                    } else if (lang.equals("en")) {
                        ((TextView) rootView.findViewById(R.id.tutorial05_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 38));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 19));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("ja")) {
                        ((TextView) rootView.findViewById(R.id.tutorial05_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 33));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("es")) {
                        ((TextView) rootView.findViewById(R.id.tutorial05_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 28));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 22));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 15));
                    } else if (lang.equals("zh")) {
                        ((TextView) rootView.findViewById(R.id.tutorial05_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 31));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 24));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 16));
                    } else if (lang.equals("bn")) {
                        ((TextView) rootView.findViewById(R.id.tutorial05_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 22));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 16));
                    } else if (lang.endsWith("in")) {
                        ((TextView) rootView.findViewById(R.id.tutorial05_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 38));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 24));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                        ((TextView) rootView.findViewById(R.id.tutorial05_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 16));
                    }
                    // Ends the fifth page; the last branch of its chain also uses endsWith("in"),
                    // as on page four.
                    break;
                case 5:
                    // Inflates the sixth tutorial layout; on this page only one text is resized
                    // per language.
                    rootView = inflater.inflate(R.layout.activity_intro06, container, false);
                    // Five language codes are handled; four of them resize the first text and the
                    // one for "vi" resizes only the second.
                    if (lang.equals("es")) {
                        ((TextView) rootView.findViewById(R.id.tutorial06_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 24));
                    } else if (lang.equals("hi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial06_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 22));
                    } else if (lang.equals("bn")) {
                        ((TextView) rootView.findViewById(R.id.tutorial06_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 24));
                    } else if (lang.equals("in")) {
                        ((TextView) rootView.findViewById(R.id.tutorial06_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 24));
                    } else if (lang.equals("vi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial06_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 15));
                    }
                    // Ends the sixth page.
                    break;
                case 6:
                    // Inflates the seventh tutorial layout, with two resizable texts.
                    rootView = inflater.inflate(R.layout.activity_intro07, container, false);
                    // Each handled language sets the first text, and all but the "hi" branch also
                    // set the second; any other language keeps the layout sizes.
                    if (lang.equals("es")) {
                        ((TextView) rootView.findViewById(R.id.tutorial07_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 22));
                        ((TextView) rootView.findViewById(R.id.tutorial07_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("vi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial07_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 20));
                        ((TextView) rootView.findViewById(R.id.tutorial07_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 15));
                    } else if (lang.equals("hi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial07_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 23));
                    } else if (lang.equals("bn")) {
                        ((TextView) rootView.findViewById(R.id.tutorial07_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 20));
                        ((TextView) rootView.findViewById(R.id.tutorial07_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 15));
                    } else if (lang.equals("in")) {
                        ((TextView) rootView.findViewById(R.id.tutorial07_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 24));
                        ((TextView) rootView.findViewById(R.id.tutorial07_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    }
                    // Ends the seventh page.
                    break;
                case 7:
                    // Inflates the eighth tutorial layout, whose fifth text is later recolored by
                    // a second, separate language chain.
                    rootView = inflater.inflate(R.layout.activity_intro08, container, false);
                    // First of two independent chains on this page: this one only sets sizes of
                    // the six texts, and the second chain below then replaces the fifth text with
                    // a spanned copy, keeping the size set here.
                    if (lang.equals("ko")) {
                        ((TextView) rootView.findViewById(R.id.tutorial08_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 22));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 15));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text05)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 15));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text06)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 15));
                    } else if (lang.equals("ja")) {
                        ((TextView) rootView.findViewById(R.id.tutorial08_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 19));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 11));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text05)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text06)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("vi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial08_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 20));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 11));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text05)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text06)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("hi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial08_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 11));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 11));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text05)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text06)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                    } else if (lang.equals("es")) {
                        ((TextView) rootView.findViewById(R.id.tutorial08_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text05)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text06)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                    } else if (lang.equals("zh")) {
                        ((TextView) rootView.findViewById(R.id.tutorial08_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 21));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 12));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 11));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text05)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text06)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("en")) {
                        ((TextView) rootView.findViewById(R.id.tutorial08_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 9));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text05)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text06)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                    } else if (lang.equals("bn")) {
                        ((TextView) rootView.findViewById(R.id.tutorial08_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text05)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text06)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("in")) {
                        ((TextView) rootView.findViewById(R.id.tutorial08_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 9));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 10));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text04)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text05)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial08_text06)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                    }
                    // Second chain: it rebuilds the fifth text from its string resource and colors
                    // runs of characters; ko and ja share one offset table, so their translations
                    // must keep those runs at identical positions.
                    if (lang.equals("ko") || lang.equals("ja")) {
                        // The same view resized in the chain above; setText below keeps that size.
                        TextView textView = rootView.findViewById(R.id.tutorial08_text05);
                        // Offsets used below only fit this string's current translation; setSpan
                        // throws IndexOutOfBoundsException if an end offset exceeds the string
                        // length.
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial08_text05));
                        // Thirteen spans follow in a fixed order of colored run, one uncolored
                        // char, two-character gray run, one uncolored char: here blue [4,5), gap
                        // at 5, gray [6,8), gap at 8, blue [9,10), and so on up to blue [34,35).
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The colored runs in this table read blue, blue, red, red, blue, blue,
                        // blue; in this table each red run is one character long, like the blue
                        // ones.
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 14, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 16, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 19, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 21, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 24, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 26, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 29, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 31, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 34, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Without this call the spans would be built but the view would keep the
                        // plain layout text.
                        textView.setText(spanTxt);
                    } else if (lang.equals("en")) {
                        // The English table follows the same thirteen-span pattern but starts at
                        // offset 10 and ends with blue [44, 45), so it needs a string of at least
                        // 45 characters.
                        TextView textView = rootView.findViewById(R.id.tutorial08_text05);
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial08_text05));
                        // Blue [10, 11) is a single character; the gray run [12, 14) starts after
                        // one uncolored char at 11.
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 10, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 12, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 15, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 17, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Here the red runs are three characters long, [20, 23) and [27, 30),
                        // which shifts every later offset by four compared with the ko and ja
                        // table.
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 20, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 24, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 27, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 31, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 34, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 36, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 39, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 41, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 44, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Applies the English spans; as in every branch, the text resource is read
                        // again instead of taking the view's current text.
                        textView.setText(spanTxt);
                    } else if (lang.equals("vi")) {
                        // Same pattern as the English table, shifted two characters earlier: it
                        // starts at 8 and ends with blue [42, 43).
                        TextView textView = rootView.findViewById(R.id.tutorial08_text05);
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial08_text05));
                        // First blue run [8, 9), then gray [10, 12) after an uncolored char at 9.
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 8, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 10, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 15, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Red runs of three characters, [18, 21) and [25, 28), as in the English
                        // table.
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 18, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 22, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 25, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 29, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 32, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 34, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 37, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 39, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 42, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Applies the spans for this language.
                        textView.setText(spanTxt);
                    } else if (lang.equals("hi")) {
                        // This table starts at 9 and has five-character red runs, [19, 24) and
                        // [28, 33), so it ends later at blue [47, 48).
                        TextView textView = rootView.findViewById(R.id.tutorial08_text05);
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial08_text05));
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 14, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 16, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Five characters, 19 through 23; the following gray run begins at 25
                        // after the usual one-char gap at 24.
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 19, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 25, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 28, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 34, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 37, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 39, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 42, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 44, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 47, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Applies the spans for this language.
                        textView.setText(spanTxt);
                    } else if (lang.equals("es")) {
                        // Starts at 14 and uses four-character red runs [24, 28) and [32, 36); the
                        // last span ends at 51, so the translation needs at least 51 characters.
                        TextView textView = rootView.findViewById(R.id.tutorial08_text05);
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial08_text05));
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 14, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 16, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 19, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 21, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Four characters, 24 through 27, followed by a gap at 28 and gray [29,
                        // 31).
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 24, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 29, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 32, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 37, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 40, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 42, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 45, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 47, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 50, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Applies the spans for this language.
                        textView.setText(spanTxt);
                    } else if (lang.equals("zh")) {
                        // Starts at 5 and uses two-character red runs [15, 17) and [21, 23),
                        // ending with blue [37, 38).
                        TextView textView = rootView.findViewById(R.id.tutorial08_text05);
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial08_text05));
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 10, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 12, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Two characters, 15 and 16; gap at 17 then gray [18, 20).
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 15, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 18, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 21, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 24, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 27, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 29, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 32, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 34, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 37, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Applies the spans for this language.
                        textView.setText(spanTxt);
                    } else if (lang.equals("bn")) {
                        // Starts at 9 with three-character red runs [19, 22) and [26, 29), ending
                        // with blue [43, 44).
                        TextView textView = rootView.findViewById(R.id.tutorial08_text05);
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial08_text05));
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 14, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 16, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Three characters, 19 through 21, then gray [23, 25) after the gap at 22.
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 19, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 23, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 26, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 30, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 33, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 35, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 38, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 40, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 43, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Applies the spans for this language.
                        textView.setText(spanTxt);
                    } else if (lang.equals("in")) {
                        // Starts at 9 with four-character red runs [19, 23) and [27, 31), ending
                        // with blue [45, 46); only an exact "in" code matches here, unlike the
                        // endsWith tests on pages four and five.
                        TextView textView = rootView.findViewById(R.id.tutorial08_text05);
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder(getString(R.string.tutorial08_text05));
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 14, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 16, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Four characters, 19 through 22, then gray [24, 26) after the gap at 23.
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 19, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 24, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.RED), 27, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 32, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 35, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 37, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 40, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.GRAY), 42, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), 45, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Applies the spans for this language; any language with no branch in this
                        // chain keeps the plain layout text.
                        textView.setText(spanTxt);
                    }
                    // Ends the eighth page.
                    break;
                case 8:
                    // Inflates the ninth tutorial layout.
                    rootView = inflater.inflate(R.layout.activity_intro09, container, false);
                    // Three language codes share one branch that resizes only the second and third
                    // texts; the other branches each set their own sizes.
                    if (lang.equals("ko") || lang.equals("ja") || lang.equals("zh")) {
                        ((TextView) rootView.findViewById(R.id.tutorial09_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 15));
                        ((TextView) rootView.findViewById(R.id.tutorial09_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 15));
                    } else if (lang.equals("en")) {
                        ((TextView) rootView.findViewById(R.id.tutorial09_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 21));
                        ((TextView) rootView.findViewById(R.id.tutorial09_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial09_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                    } else if (lang.equals("vi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial09_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                        ((TextView) rootView.findViewById(R.id.tutorial09_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial09_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                    } else if (lang.equals("hi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial09_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                        ((TextView) rootView.findViewById(R.id.tutorial09_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                        ((TextView) rootView.findViewById(R.id.tutorial09_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("es")) {
                        ((TextView) rootView.findViewById(R.id.tutorial09_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 17));
                    } else if (lang.equals("bn")) {
                        ((TextView) rootView.findViewById(R.id.tutorial09_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 16));
                        ((TextView) rootView.findViewById(R.id.tutorial09_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial09_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                    } else if (lang.equals("in")) {
                        ((TextView) rootView.findViewById(R.id.tutorial09_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 15));
                        ((TextView) rootView.findViewById(R.id.tutorial09_text02)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                        ((TextView) rootView.findViewById(R.id.tutorial09_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 13));
                    }
                    // Ends the ninth page.
                    break;
                case 9:
                    // Inflates the final layout, the only one containing btn_ok among the ids
                    // wired in this method.
                    rootView = inflater.inflate(R.layout.activity_intro10, container, false);
                    // Two codes share the first branch, which only sets the heading; most other
                    // branches set the heading and the third text, and the "hi" branch sets only
                    // the third.
                    if (lang.equals("ko") || lang.equals("zh")) {
                        ((TextView) rootView.findViewById(R.id.tutorial10_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 20));
                    } else if (lang.equals("en")) {
                        ((TextView) rootView.findViewById(R.id.tutorial10_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                        ((TextView) rootView.findViewById(R.id.tutorial10_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("ja")) {
                        ((TextView) rootView.findViewById(R.id.tutorial10_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 19));
                        ((TextView) rootView.findViewById(R.id.tutorial10_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("vi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial10_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                        ((TextView) rootView.findViewById(R.id.tutorial10_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("in")) {
                        ((TextView) rootView.findViewById(R.id.tutorial10_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 16));
                        ((TextView) rootView.findViewById(R.id.tutorial10_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("es")) {
                        ((TextView) rootView.findViewById(R.id.tutorial10_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 17));
                        ((TextView) rootView.findViewById(R.id.tutorial10_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("bn")) {
                        ((TextView) rootView.findViewById(R.id.tutorial10_text01)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 18));
                        ((TextView) rootView.findViewById(R.id.tutorial10_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 14));
                    } else if (lang.equals("hi")) {
                        ((TextView) rootView.findViewById(R.id.tutorial10_text03)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixel(getContext(), 15));
                    }
                    // The handler reads the onClickListener field at tap time, not when the view
                    // is built, so a listener set by the adapter's instantiateItem after this view
                    // exists still takes effect.
                    rootView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is null on fragments built without one. In that case
                            // the tap is ignored instead of throwing.
                            if (onClickListener != null) {
                                // Hands control to the callback supplied by the adapter, which
                                // starts the gallery and finishes the activity.
                                onClickListener.onClick();
                            }
                        }
                    });
                    // Ends the final page.
                    break;
                // Reached only for an index outside 0 to 9; it shows the first layout with none of
                // the language tweaks or spans of case 0.
                default:
                    rootView = inflater.inflate(R.layout.activity_intro01, container, false);
            }
            // Every case assigns rootView before breaking, which is why the compiler accepts
            // returning it here.
            return rootView;
        }

        /**
         * applyDimension with COMPLEX_UNIT_DIP multiplies dp by the display density and the cast
         * truncates toward zero: 17 dp at density 2.75 gives 46.75, returned as 46. The result is
         * used with COMPLEX_UNIT_PX, so these sizes do not follow the user's font scale setting.
         */
        private int dpToPixel(Context context, int dp) {
            Resources r = context.getResources();
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
            return (int) px;
        }

        /**
         * Same conversion for a fractional dp value, for example 16.5 dp at density 2.0 gives
         * exactly 33.
         */
        private int dpToPixel(Context context, float dp) {
            Resources r = context.getResources();
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
            return (int) px;
        }

        /**
         * The double is narrowed to float before conversion, then truncated like the other
         * overloads, so 10.9 dp at density 3.0 gives 32.7 and returns 32.
         */
        private int dpToPixel(Context context, double dp) {
            Resources r = context.getResources();
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, r.getDisplayMetrics());
            return (int) px;
        }

        /**
         * Callback without arguments for the final page's button; the adapter's implementation
         * starts the gallery and finishes the tutorial.
         */
        public interface onClickListener {
            void onClick();
        }

        /**
         * Replaces any earlier listener; passing null makes later taps on btn_ok do nothing,
         * because the button handler checks for null.
         */
        public void setOnClickListener(onClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }
}
