package yos.yosonline.radiomaej;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private final MainActivity1 activity = Robolectric.buildActivity(MainActivity1.class).setup().get();
    private final TabHost tabHost = activity.findViewById(android.R.id.tabhost);
    private final ViewPager pager = activity.findViewById(R.id.pager);

    /** Idles the main looper and ends the pager's smooth scroll, which nothing draws here to end. */
    static void settle(ViewPager pager) {
        shadowOf(Looper.getMainLooper()).idle();
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment of the given class that the pager has added, with its view in the pager. */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null
                    && fragment.getView().getParent() == pager) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void launchShowsPlayStopBarFiveTabsAndHomePage() {
        assertNotNull(activity.findViewById(R.id.btnPlay));
        assertNotNull(activity.findViewById(R.id.btnStop));
        int defaultColor = activity.getResources().getColor(R.color.defaultcolor);
        for (String title : new String[] {"HOME", "ABOUT", "TEAM", "EVENTS", "CONTACT"}) {
            TextView tab = (TextView) shadowOf(shadowOf(tabHost).getSpecByTag(title)).getIndicatorAsView();
            assertEquals(title, tab.getText().toString());
            assertEquals(defaultColor, tab.getCurrentTextColor());
        }
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(shown(FragHome.class));
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
    }

    @Test
    public void tabsAndPagesStayInStep() {
        for (int tab = 4; tab >= 0; tab--) {
            tabHost.setCurrentTab(tab);
            settle(pager);
            assertEquals(tab, pager.getCurrentItem());
        }
        for (int page = 1; page < 5; page++) {
            pager.setCurrentItem(page);
            settle(pager);
            assertEquals(page, tabHost.getCurrentTab());
        }
    }

    @Test
    public void homeBannersRun() {
        FragHome home = shown(FragHome.class);
        for (int id : new int[] {R.id.imgbanner, R.id.imgbannerhome}) {
            AnimationDrawable banner = (AnimationDrawable) ((ImageView) home.getView().findViewById(id)).getDrawable();
            assertTrue(banner.isRunning());
        }
    }

    @Test
    public void aboutTeamAndContactPagesOpen() {
        tabHost.setCurrentTab(1);
        settle(pager);
        assertNotNull(shown(FragAbout.class));
        tabHost.setCurrentTab(2);
        settle(pager);
        assertNotNull(shown(FragTeam.class));
        tabHost.setCurrentTab(4);
        settle(pager);
        assertNotNull(shown(FragContact.class));
    }

    @Test
    public void placeholderFragmentKeepsItsSectionAndShowsTheHomeLayout() {
        MainActivity1.PlaceholderFragment fragment = MainActivity1.PlaceholderFragment.newInstance(3);
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(3, fragment.getArguments().getInt("section_number"));
        assertNotNull(fragment.getView().findViewById(R.id.imgbannerhome));
    }
}
