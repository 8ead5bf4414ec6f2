package yos.yosonline.radiomaej;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    private static final DataSource STREAM = DataSource.toDataSource("http://s4.voscast.com:8680/");
    private ActivityController<MainActivity1> controller;
    private MainActivity1 activity;

    private void launch(boolean streamAvailable) {
        if (streamAvailable) {
            ShadowMediaPlayer.addMediaInfo(STREAM, new MediaInfo(3_600_000, 500));
        }
        controller = Robolectric.buildActivity(MainActivity1.class).setup();
        activity = controller.get();
    }

    private MediaPlayer player() {
        return ReflectionHelpers.getField(activity, "mediaPlayer");
    }

    private void prepare() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void assertLook(int imageId, int textId, int drawable, int color) {
        ImageView image = activity.findViewById(imageId);
        assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
        TextView text = activity.findViewById(textId);
        assertEquals(activity.getResources().getColor(color), text.getCurrentTextColor());
    }

    private void assertPlayLook(int drawable, int color) {
        assertLook(R.id.imgPlay, R.id.txtPlay, drawable, color);
    }

    @Test
    public void launchBuffersThenPlaysOrToastsWhenTheStreamCannotBeSet() {
        launch(true);
        assertPlayLook(R.drawable.radiobuff, R.color.red);
        assertLook(R.id.imgStop, R.id.txtStop, R.drawable.stop, R.color.white);
        prepare();
        assertTrue(player().isPlaying());
        assertPlayLook(R.drawable.radioplay, R.color.yellow);

        ShadowMediaPlayer.resetStaticState();
        launch(false);
        assertEquals("Please check your connection!", ShadowToast.getTextOfLatestToast());
        assertPlayLook(R.drawable.radiobuff, R.color.red);
    }

    @Test
    public void stopStopsAndReleasesThePlayerAndASecondStopDoesNothing() {
        launch(true);
        prepare();
        MediaPlayer player = player();
        click(R.id.btnStop);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(player());
        assertPlayLook(R.drawable.radio, R.color.white);
        assertLook(R.id.imgStop, R.id.txtStop, R.drawable.stopping, R.color.red);
        click(R.id.btnStop);
        assertPlayLook(R.drawable.radio, R.color.white);
    }

    @Test
    public void destroyReleasesThePlayingPlayer() {
        launch(true);
        prepare();
        MediaPlayer player = player();
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void playAfterStopStartsANewPlayerAndATapWhilePlayingDoesNothing() {
        launch(true);
        MediaPlayer first = player();
        click(R.id.btnPlay);
        assertSame(first, player());
        click(R.id.btnStop);
        click(R.id.btnPlay);
        MediaPlayer second = player();
        assertNotSame(first, second);
        assertEquals(STREAM, shadowOf(second).getDataSource());
        assertPlayLook(R.drawable.radiobuff, R.color.red);
        assertLook(R.id.imgStop, R.id.txtStop, R.drawable.stop, R.color.white);
        prepare();
        assertTrue(second.isPlaying());
        assertPlayLook(R.drawable.radioplay, R.color.yellow);
    }

    @Test
    public void bufferingNewsSwitchesTheLookForTheLaunchAndThePlayButtonsPlayer() {
        launch(true);
        prepare();
        for (int round = 0; round < 2; round++) {
            ShadowMediaPlayer shadow = shadowOf(player());
            shadow.invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
            assertPlayLook(R.drawable.radiobuff, R.color.red);
            shadow.invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
            assertPlayLook(R.drawable.radioplay, R.color.yellow);
            click(R.id.btnStop);
            click(R.id.btnPlay);
            prepare();
        }
    }
}
