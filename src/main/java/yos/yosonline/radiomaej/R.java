package yos.yosonline.radiomaej;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int defaultcolor=0x7f040003;
        public static final int red=0x7f040000;
        public static final int white=0x7f040001;
        public static final int yellow=0x7f040002;
    }
    public static final class drawable {
        public static final int aboutb1=0x7f020000;
        public static final int aboutb2=0x7f020001;
        public static final int back=0x7f020002;
        public static final int banner=0x7f020003;
        public static final int banner1=0x7f020004;
        public static final int banner2=0x7f020005;
        public static final int bannerhome=0x7f020006;
        public static final int btnabout=0x7f020007;
        public static final int btnaboutselected=0x7f020008;
        public static final int btncontact=0x7f020009;
        public static final int btncontactselected=0x7f02000a;
        public static final int btnhome=0x7f02000b;
        public static final int btnhomeselected=0x7f02000c;
        public static final int btnteam=0x7f02000d;
        public static final int btnteamselected=0x7f02000e;
        public static final int homeb1=0x7f02000f;
        public static final int homeb2=0x7f020010;
        public static final int ic_launcher=0x7f020011;
        public static final int imageradius=0x7f020012;
        public static final int launchimage=0x7f020013;
        public static final int logo=0x7f020014;
        public static final int logoback=0x7f020015;
        public static final int radio=0x7f020016;
        public static final int radiobuff=0x7f020017;
        public static final int radioplay=0x7f020018;
        public static final int selectorhome=0x7f020019;
        public static final int splash=0x7f02001a;
        public static final int stop=0x7f02001b;
        public static final int stopping=0x7f02001c;
        public static final int tab_focused=0x7f02001d;
        public static final int tab_indicator=0x7f02001e;
        public static final int tab_pressed=0x7f02001f;
        public static final int tab_selected=0x7f020020;
        public static final int tab_unselected=0x7f020021;
        public static final int team1=0x7f020022;
        public static final int team2=0x7f020023;
        public static final int team3=0x7f020024;
        public static final int team4=0x7f020025;
    }
    public static final class id {
        public static final int TextView01=0x7f070013;
        public static final int btnPlay=0x7f070007;
        public static final int btnStop=0x7f07000a;
        public static final int imageView1=0x7f070000;
        public static final int imgPlay=0x7f070008;
        public static final int imgStop=0x7f07000b;
        public static final int imgbanner=0x7f070010;
        public static final int imgbannerhome=0x7f070012;
        public static final int pager=0x7f070006;
        public static final int scrollView1=0x7f07000d;
        public static final int tab1=0x7f070001;
        public static final int tab2=0x7f070002;
        public static final int tab3=0x7f070003;
        public static final int tab4=0x7f070004;
        public static final int tab5=0x7f070005;
        public static final int textView1=0x7f070011;
        public static final int texttab=0x7f070014;
        public static final int txtEventPast=0x7f07000f;
        public static final int txtEventUpcoming=0x7f07000e;
        public static final int txtPlay=0x7f070009;
        public static final int txtStop=0x7f07000c;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int fragabout=0x7f030001;
        public static final int fragcontact=0x7f030002;
        public static final int fragevents=0x7f030003;
        public static final int fraghome=0x7f030004;
        public static final int fragteam=0x7f030005;
        public static final int splash=0x7f030006;
        public static final int tab_layout=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int title_activity_main_activity1=0x7f050001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
