/*
 * Tests the intro and tutorial pagers, which each have ten pages and end by opening the gallery.
 * The file also tests CustomTextView's line breaks and checks that the tutorial builds in each
 * language it branches on. currentPage asks the pager's adapter for the fragment at the current
 * position and reads its view. Fresco loads images on background threads, so showsItsImage polls
 * and idles the main looper until the image is set.
 */
package com.evvalor.phototouchpass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvalor.phototouchpass.AppTestBase;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.tutorial.CustomTextView;
import com.evvalor.phototouchpass.tutorial.TutorialActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

public class IntroAndTutorialTest extends AppTestBase {

    /**
     * Returns null when the fragment's view has not been created, which walkToTheLastPage asserts
     * against.
     */
    private static View currentPage(ViewPager pager) {
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView();
    }

    /** Lets Fresco's background threads decode the page's image and hand it to the main thread. */
    private static boolean showsItsImage(View page) throws InterruptedException {
        SimpleDraweeView image = page.findViewById(R.id.image);
        // Polls at most 50 times, 20 ms apart (about one second). It sleeps so Fresco's threads
        // can work, and idles so the result they post to the main thread is applied.
        for (int i = 0; i < 50 && !image.getHierarchy().hasImage(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return image.getHierarchy().hasImage();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theIntroArrowWalksTenPagesAndTheLastPageOpensTheGallery() throws Exception {
        // Opening the intro already marks it as seen.
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertTrue(data.getIntro());
        ViewPager pager = activity.findViewById(R.id.vpIntro);
        View arrow = activity.findViewById(R.id.btnArrow);
        assertEquals(10, pager.getAdapter().getCount());
        assertTrue(showsItsImage(currentPage(pager)));

        // Nine arrow clicks move from page 0 to page 9, one page at a time. The arrow is visible
        // before each click and gone on the last page, where tapping the image opens the gallery
        // and finishes the activity.
        for (int page = 1; page < 10; page++) {
            assertEquals(View.VISIBLE, arrow.getVisibility());
            arrow.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(View.GONE, arrow.getVisibility());
        assertTrue(showsItsImage(currentPage(pager)));

        currentPage(pager).findViewById(R.id.image).performClick();
        assertNotNull(nextStarted(GalleryActivity.class));
        assertTrue(activity.isFinishing());
    }

    /**
     * Moves through pages 1 to 9 with setCurrentItem rather than the arrow, idling after each
     * move. Each page must have a created view.
     */
    private static void walkToTheLastPage(TutorialActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vpIntro);
        for (int page = 1; page < 10; page++) {
            pager.setCurrentItem(page);
            ShadowLooper.idleMainLooper();
            assertNotNull(currentPage(pager));
        }
    }

    @Test
    public void theTutorialShowsTenPagesWithEnglishSpansAndOkOpensTheGallery() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        assertTrue(data.getIntro());
        ViewPager pager = activity.findViewById(R.id.vpIntro);
        assertEquals(10, pager.getAdapter().getCount());

        TextView title = currentPage(pager).findViewById(R.id.tutorial01_text01);
        assertEquals(activity.getString(R.string.tutorial01_text01), title.getText().toString());
        // Exactly one ForegroundColorSpan must colour part of the English title.
        assertEquals(1, ((Spanned) title.getText()).getSpans(0, title.length(), ForegroundColorSpan.class).length);
        walkToTheLastPage(activity);
        View ok = currentPage(pager).findViewById(R.id.btn_ok);
        // The OK button must have a height and lie fully within the decor view's height on the
        // last page.
        int[] onScreen = new int[2];
        ok.getLocationOnScreen(onScreen);
        assertTrue(ok.getHeight() > 0);
        assertTrue(onScreen[1] >= 0 && onScreen[1] + ok.getHeight() <= activity.getWindow().getDecorView().getHeight());

        ok.performClick();
        assertNotNull(nextStarted(GalleryActivity.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterARecreateOkOnTheLastPageStillOpensTheGallery() {
        // After walking to page 9, recreate rebuilds the activity. The pager must come back on
        // page 9, and OK must still open the gallery.
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup();
        walkToTheLastPage(controller.get());
        TutorialActivity activity = controller.recreate().get();
        ViewPager pager = activity.findViewById(R.id.vpIntro);
        assertEquals(9, pager.getCurrentItem());

        currentPage(pager).findViewById(R.id.btn_ok).performClick();
        assertNotNull(nextStarted(GalleryActivity.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTutorialTextStartsANewLineAtEachLineBreak() {
        // At an exact width of 1000 with an unspecified height, "one\ntwo" must measure exactly
        // one line height taller than "one two".
        CustomTextView text = new CustomTextView(app);
        text.setLayoutParams(new ViewGroup.LayoutParams(1000, ViewGroup.LayoutParams.WRAP_CONTENT));
        int[] heights = new int[2];
        String[] texts = {"one two", "one\ntwo"};
        for (int i = 0; i < 2; i++) {
            text.setText(texts[i]);
            text.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            heights[i] = text.getMeasuredHeight();
        }
        assertEquals(heights[0] + text.getLineHeight(), heights[1]);
    }

    @Test
    public void everyLanguageTheTutorialBranchesOnBuildsAllTenPages() {
        // setQualifiers switches the locale for the next activity. The configuration check shows
        // the resources really took each language, and every page must then build.
        for (String language : new String[]{"vi", "ko", "en", "ja", "hi", "es", "zh", "bn", "in"}) {
            RuntimeEnvironment.setQualifiers(language);
            TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
            assertEquals(language, activity.getResources().getConfiguration().locale.getLanguage());
            walkToTheLastPage(activity);
        }
    }
}
