package com.drarinex.scary;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
    }
    public static final class drawable {
        public static final int app_banner=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int z1=0x7f020002;
        public static final int z10=0x7f020003;
        public static final int z11=0x7f020004;
        public static final int z12=0x7f020005;
        public static final int z2=0x7f020006;
        public static final int z3=0x7f020007;
        public static final int z4=0x7f020008;
        public static final int z5=0x7f020009;
        public static final int z6=0x7f02000a;
        public static final int z7=0x7f02000b;
        public static final int z8=0x7f02000c;
        public static final int z9=0x7f02000d;
    }
    public static final class id {
        public static final int button2=0x7f030000;
        public static final int button3=0x7f030001;
        public static final int checa=0x7f030002;
        public static final int icono=0x7f030003;
        public static final int lista=0x7f030004;
        public static final int textView=0x7f030005;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f040000;
    }
    public static final class layout {
        public static final int campo=0x7f050000;
        public static final int preferencias=0x7f050001;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int button=0x7f060001;
        public static final int common_google_play_services_unknown_issue=0x7f060002;
        public static final int dNo=0x7f060003;
        public static final int mono=0x7f060004;
        public static final int nyes=0x7f060005;
        public static final int per=0x7f060006;
        public static final int prefe=0x7f060007;
        public static final int privacy=0x7f060008;
        public static final int question=0x7f060009;
        public static final int s1=0x7f06000a;
        public static final int s2=0x7f06000b;
        public static final int s3=0x7f06000c;
        public static final int s4=0x7f06000d;
        public static final int s5=0x7f06000e;
        public static final int s6=0x7f06000f;
        public static final int s7=0x7f060010;
        public static final int select_character=0x7f060011;
        public static final int tNo=0x7f060012;
        public static final int textview=0x7f060013;
        public static final int title=0x7f060014;
        public static final int titulo=0x7f060015;
        public static final int todo=0x7f060016;
        public static final int vNo=0x7f060017;
        public static final int wallpaper_description=0x7f060018;
    }
    public static final class style {
        public static final int Theme_IAPTheme=0x7f070000;
        public static final int UnityThemeSelector=0x7f070001;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={ 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
    }
    public static final class xml {
        public static final int jsp_wallpaper=0x7f090000;
    }
}
