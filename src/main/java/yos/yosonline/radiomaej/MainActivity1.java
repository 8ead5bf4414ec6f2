/*
 * Hosts the radio screen: a five-tab header kept in step with a view pager of content fragments,
 * and play and stop buttons that drive a MediaPlayer streaming a fixed URL. onCreate builds the
 * fragments, tabs and pager and wires the two navigation listeners. It then starts buffering the
 * stream at once, so the player exists before any click. The mediaPlayer field is the shared
 * state: play creates a player only when the field is null, while stop and onDestroy release it
 * and set it back to null. Icon and text colours show the state: red while buffering, yellow while
 * playing, white when idle.
 */
package yos.yosonline.radiomaej;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnInfoListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity1 extends TabActivity {

	private LinearLayout play;
	private LinearLayout stop;
	private ImageView imgPlay;
	private ImageView imgStop;
	private TextView txtPlay;
	private TextView txtStop;
	private TextView txthome;
	private TextView txtabout;
	private TextView txtteam;
	private TextView txtevents;
	private TextView txtcontact;
	private ProgressDialog pd;
	private MediaPlayer mediaPlayer;
	private static final String url = "http://s4.voscast.com:8680/";
	private SectionsPagerAdapter mSectionsPagerAdapter;
	private TabHost tabHost;
	private ViewPager mViewPager;
	// Fragment
	private FragHome objFragHome;
	private FragAbout objFragAbout;
	private FragTeam objFragTeam;
	private FragEvents objFragEvents;
	private FragContact objFragContact;
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		play = findViewById(R.id.btnPlay);
		stop = findViewById(R.id.btnStop);
		imgPlay = findViewById(R.id.imgPlay);
		imgStop = findViewById(R.id.imgStop);
		txtPlay = findViewById(R.id.txtPlay);
		txtStop = findViewById(R.id.txtStop);
		// This highlight on stop is only a starting value; the lines after the launch player is
		// built set it back to white.
		txtStop.setTextColor(getResources().getColor(R.color.red));

		// One instance per page is built up front and handed out by SectionsPagerAdapter.getItem,
		// so the pager is given these same objects rather than new ones.
		objFragHome = new FragHome();
		objFragAbout = new FragAbout();
		objFragTeam = new FragTeam();
		objFragEvents = new FragEvents();
		objFragContact = new FragContact();

		tabHost = findViewById(android.R.id.tabhost);
		tabHost.setup();
		tabHost.getTabWidget().setDividerDrawable(null);
			

		mSectionsPagerAdapter = new SectionsPagerAdapter(getFragmentManager());
		// The order here fixes tab indexes 0 to 4. These indexes must match both the tag-to-page
		// switch below and the pager positions, because page changes call setCurrentTab with the
		// raw position. Building the indicators also fills txthome through txtcontact, which the
		// end of onCreate recolours.
		setNewTab(this, tabHost, "HOME", "HOME", R.id.tab1);
		setNewTab(this, tabHost, "ABOUT", "ABOUT", R.id.tab2);
		setNewTab(this, tabHost, "TEAM", "TEAM", R.id.tab3);
		setNewTab(this, tabHost, "EVENTS", "EVENTS", R.id.tab4);
		setNewTab(this, tabHost, "CONTACT", "CONTACT", R.id.tab5);

		mViewPager = findViewById(R.id.pager);
		mViewPager.setAdapter(mSectionsPagerAdapter);

		
		tabHost.setOnTabChangedListener(new OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				// Each tag maps to the pager page with the same index, and an unknown tag leaves
				// the page unchanged.
				if (tabId.equals("HOME")) {
					mViewPager.setCurrentItem(0);
				}
				if (tabId.equals("ABOUT")) {
					mViewPager.setCurrentItem(1);
				}
				if (tabId.equals("TEAM")) {
					mViewPager.setCurrentItem(2);
				}
				if (tabId.equals("EVENTS")) {
					mViewPager.setCurrentItem(3);
				}
				if (tabId.equals("CONTACT")) {
					
					mViewPager.setCurrentItem(4);
				}

			}
		});

		mViewPager.setOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);


				// Swiping moves the tab by index, the reverse of the tab listener, which keeps
				// tabs and pages in step both ways.
				tabHost.setCurrentTab(position);
			}
		});
		
		pd = new ProgressDialog(MainActivity1.this);
		pd.setMessage("Loading Radio...");
		// Hardware volume keys adjust the music stream, the same stream type the players are set
		// to.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A click while a player exists does nothing, so repeated taps do not start a
				// second stream.
				if (mediaPlayer == null) {
					try {
						mediaPlayer = new MediaPlayer();
						mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
						mediaPlayer.setDataSource(url);
						// Preparation runs in the background, and playback begins only in the
						// prepared listener set below.
						mediaPlayer.prepareAsync();
						mediaPlayer.setOnInfoListener(new OnInfoListener() {

							@Override
							public boolean onInfo(MediaPlayer mediaPlayer,
									int what, int extra) {
								// Buffering start and end swap the play icon and text colour
								// between the buffering and playing looks. Returning false reports
								// the event as not handled.
								switch (what) {
								case MediaPlayer.MEDIA_INFO_BUFFERING_START:// mediaplayer
																			// buffers
																			// start
									imgPlay.setImageResource(R.drawable.radiobuff);
									txtPlay.setTextColor(getResources()
											.getColor(R.color.red));
									break;
								case MediaPlayer.MEDIA_INFO_BUFFERING_END:// mediaplayer
																			// buffers
																			// end
									imgPlay.setImageResource(R.drawable.radioplay);
									txtPlay.setTextColor(getResources()
											.getColor(R.color.yellow));
									break;
								}
								return false;
							}
						});
					} catch (Exception e) {
						// If setting up the source throws, only a toast is shown, and the
						// buffering look below is applied either way.
						Toast.makeText(MainActivity1.this,
								"Please check your connection!",
								Toast.LENGTH_LONG).show();
						e.printStackTrace();
					}
					// The buffering look is shown at once, before preparation finishes.
					imgPlay.setImageResource(R.drawable.radiobuff);
					imgStop.setImageResource(R.drawable.stop);
					txtPlay.setTextColor(getResources().getColor(R.color.red));
					txtStop.setTextColor(getResources().getColor(R.color.white));
				

					mediaPlayer
							.setOnPreparedListener(new OnPreparedListener() {
								@Override
								public void onPrepared(MediaPlayer mp) {
									// Start runs once preparation completes. The yellow playing
									// look is applied only if the player then reports that it is
									// playing.
									mediaPlayer.start();
									if (mediaPlayer.isPlaying()) {
										txtPlay.setTextColor(getResources()
												.getColor(R.color.yellow));
										imgPlay.setImageResource(R.drawable.radioplay);
									}
							
								}
							});
				}

			}
		});
		stop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Stop acts only while a player exists. After release the field is nulled so the
				// next play click builds a fresh player instead of touching a released one.
				if (mediaPlayer != null) {

					txtPlay.setTextColor(getResources()
							.getColor(R.color.white));
					txtStop.setTextColor(getResources().getColor(R.color.red));
					imgPlay.setImageResource(R.drawable.radio);
					imgStop.setImageResource(R.drawable.stopping);

					mediaPlayer.stop();
					mediaPlayer.release();
					mediaPlayer = null;
				}
			

			}
		});

		// play
		try {
			// This repeats the play button's setup once at launch so the stream starts without a
			// click. It leaves mediaPlayer non-null, so the play button does nothing until stop is
			// pressed.
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setDataSource(url);
			mediaPlayer.prepareAsync();
			mediaPlayer.setOnInfoListener(new OnInfoListener() {

				@Override
				public boolean onInfo(MediaPlayer mediaPlayer, int what,
						int extra) {
					switch (what) {
					case MediaPlayer.MEDIA_INFO_BUFFERING_START:// mediaplayer
																// buffers start
						imgPlay.setImageResource(R.drawable.radiobuff);
						txtPlay.setTextColor(getResources()
								.getColor(R.color.red));
						break;
					case MediaPlayer.MEDIA_INFO_BUFFERING_END:// mediaplayer
																// buffers end
						imgPlay.setImageResource(R.drawable.radioplay);
						txtPlay.setTextColor(getResources().getColor(
								R.color.yellow));
						break;
					}
					return false;
				}
			});
		} catch (Exception e) {
			Toast.makeText(MainActivity1.this,
					"Please check your connection!", Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}

		imgPlay.setImageResource(R.drawable.radiobuff);
		imgStop.setImageResource(R.drawable.stop);
		txtPlay.setTextColor(getResources().getColor(R.color.red));
		txtStop.setTextColor(getResources().getColor(R.color.white));

		// The listener is set on the field after the try block, so it depends on the constructor
		// above having run.
		mediaPlayer.setOnPreparedListener(new OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mediaPlayer.start();
				if (mediaPlayer.isPlaying()) {
					txtPlay.setTextColor(getResources().getColor(
							R.color.yellow));
					imgPlay.setImageResource(R.drawable.radioplay);
				}

			}
			
		});
		// set default color
		txthome.setTextColor(getResources().getColor(R.color.defaultcolor));
		// These fields are set only by setNewTab, which runs earlier in onCreate; moving this
		// block before the tab setup would reach null fields.
		txtabout.setTextColor(getResources().getColor(R.color.defaultcolor));
		txtteam.setTextColor(getResources().getColor(R.color.defaultcolor));
		txtevents.setTextColor(getResources().getColor(R.color.defaultcolor));
		txtcontact.setTextColor(getResources().getColor(R.color.defaultcolor));
	}

	// The player belongs to this activity; a recreated one starts its own at launch.
	@Override
	protected void onDestroy() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	// Tab
	private void setNewTab(Context context, TabHost tabHost, String tag,
			String title, int contentID) {

		// The tag is the id the tab change listener compares against. contentID names a view in
		// the activity layout that TabHost shows as the tab body.
		TabHost.TabSpec tabSpec = tabHost.newTabSpec(tag);
		tabSpec.setIndicator(getTabIndicator(tabHost.getContext(), title));
		tabSpec.setContent(contentID);
		tabHost.addTab(tabSpec);

	}

	/**
	 * Inflates one tab label and, by matching the title, stores its text view in the matching
	 * field so onCreate can recolour it. A title outside the five known ones still gets a label,
	 * but that label is stored in no field.
	 */
	private View getTabIndicator(Context context, String title) {
		View view = LayoutInflater.from(context).inflate(R.layout.tab_layout,
				null);

		if (title.equals("HOME")) {
			txthome = view.findViewById(R.id.texttab);
			txthome.setText(title);

		}
		if (title.equals("ABOUT")) {
			txtabout = view.findViewById(R.id.texttab);
			txtabout.setText(title);

		}
		if (title.equals("TEAM")) {
			txtteam = view.findViewById(R.id.texttab);
			txtteam.setText(title);

		}
		if (title.equals("EVENTS")) {
			txtevents = view.findViewById(R.id.texttab);
			txtevents.setText(title);

		}
		if (title.equals("CONTACT")) {
			txtcontact = view.findViewById(R.id.texttab);
			txtcontact.setText(title);

		}

		return view;
	}

	

	/**
	 * Builds a fragment whose arguments carry the section number. Its view is the home layout,
	 * inflated into the container without attaching it.
	 */
	public static class PlaceholderFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a fragment.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * Returns a new instance of this fragment for the given section number.
		 */
		public static PlaceholderFragment newInstance(int sectionNumber) {
			PlaceholderFragment fragment = new PlaceholderFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fraghome, container,
					false);

			return rootView;
		}

	}

	/**
	 * Maps pager positions 0 to 4 onto the five prebuilt fragments, and any other position yields
	 * null. getCount must stay equal to the number of tabs, because tab and page indexes are used
	 * interchangeably.
	 */
	public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {

			Fragment fragment = null;

			switch (position) {
			case 0:
				fragment = objFragHome;
				break;
			case 1:
				fragment = objFragAbout;
				break;
			case 2:
				fragment = objFragTeam;
				break;
			case 3:
				fragment = objFragEvents;
				break;
			case 4:
				fragment = objFragContact;
				break;
			}

			return fragment;

		}

		@Override
		public int getCount() {
			return 5;
		}

	}

}
