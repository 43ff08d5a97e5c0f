package com.SyvoLin;

public final class R {
    public static final class anim {
        public static final int byteduck1_anim=0x7f040000;
        public static final int byteduck2_anim=0x7f040001;
        public static final int menuitems_anim=0x7f040002;
        public static final int menuitems_anim2=0x7f040003;
        public static final int splash1_anim=0x7f040004;
        public static final int splash2_anim=0x7f040005;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class drawable {
        public static final int board_pic=0x7f020000;
        public static final int byteduck1=0x7f020001;
        public static final int credits_thanksto_text=0x7f020002;
        public static final int credits_title=0x7f020003;
        public static final int game_opt_o=0x7f020004;
        public static final int game_opt_x=0x7f020005;
        public static final int game_splash_1=0x7f020006;
        public static final int game_splash_2=0x7f020007;
        public static final int game_splash_background=0x7f020008;
        public static final int gamestudios2=0x7f020009;
        public static final int gamicon=0x7f02000a;
        public static final int help_text=0x7f02000b;
        public static final int helptitle=0x7f02000c;
        public static final int loader=0x7f02000d;
        public static final int menu_opt1=0x7f02000e;
        public static final int menu_opt1_over=0x7f02000f;
        public static final int menu_opt2=0x7f020010;
        public static final int menu_opt2_over=0x7f020011;
        public static final int menu_opt3=0x7f020012;
        public static final int menu_opt3_over=0x7f020013;
        public static final int menu_opt4=0x7f020014;
        public static final int menu_opt4_over=0x7f020015;
        public static final int menu_subopt1=0x7f020016;
        public static final int menu_subopt1_over=0x7f020017;
        public static final int menu_subopt2=0x7f020018;
        public static final int menu_subopt2_over=0x7f020019;
        public static final int musictitle=0x7f02001a;
        public static final int off_over=0x7f02001b;
        public static final int on_over=0x7f02001c;
        public static final int opt1_over=0x7f02001d;
        public static final int opt2_over=0x7f02001e;
        public static final int opt3_over=0x7f02001f;
        public static final int opt4_over=0x7f020020;
        public static final int opt_off=0x7f020021;
        public static final int opt_off2=0x7f020022;
        public static final int opt_on=0x7f020023;
        public static final int opt_on2=0x7f020024;
        public static final int options_title=0x7f020025;
        public static final int sopt1_over=0x7f020026;
        public static final int sopt2_over=0x7f020027;
        public static final int soundefectstitle=0x7f020028;
        public static final int status_bar1=0x7f020029;
        public static final int status_bar2=0x7f02002a;
        public static final int transp=0x7f02002b;
        public static final int windiagonal1=0x7f02002c;
        public static final int windiagonal2=0x7f02002d;
        public static final int winhorizontal=0x7f02002e;
        public static final int winvertical=0x7f02002f;
    }
    public static final class id {
        public static final int Developed1=0x7f070005;
        public static final int HelpText=0x7f070007;
        public static final int ImageView01=0x7f070001;
        public static final int ImageView02=0x7f070002;
        public static final int ImageView03=0x7f070025;
        public static final int MOff=0x7f070024;
        public static final int MOn=0x7f070023;
        public static final int RelativeLayout01=0x7f070000;
        public static final int RelativeLayout02=0x7f07001b;
        public static final int RelativeLayout03=0x7f070020;
        public static final int RelativeLayoutCredits=0x7f070004;
        public static final int SOff=0x7f070027;
        public static final int SOn=0x7f070026;
        public static final int ScrollView01=0x7f070003;
        public static final int TableLayout01=0x7f070008;
        public static final int TableRow01=0x7f070009;
        public static final int WinD1=0x7f070019;
        public static final int WinH1=0x7f070013;
        public static final int WinH2=0x7f070014;
        public static final int WinH3=0x7f070015;
        public static final int WinV1=0x7f070016;
        public static final int WinV2=0x7f070017;
        public static final int WinV3=0x7f070018;
        public static final int ad=0x7f070006;
        public static final int btnCredits=0x7f07001e;
        public static final int btnHelp=0x7f07001f;
        public static final int btnNewGame=0x7f07001c;
        public static final int btnOffline=0x7f070022;
        public static final int btnOnline=0x7f070021;
        public static final int btnOptions=0x7f07001d;
        public static final int imgA1=0x7f07000a;
        public static final int imgA2=0x7f07000b;
        public static final int imgA3=0x7f07000c;
        public static final int imgB1=0x7f07000d;
        public static final int imgB2=0x7f07000e;
        public static final int imgB3=0x7f07000f;
        public static final int imgC1=0x7f070010;
        public static final int imgC2=0x7f070011;
        public static final int imgC3=0x7f070012;
        public static final int txtStatus1=0x7f07001a;
    }
    public static final class layout {
        public static final int bytesplash=0x7f030000;
        public static final int gamecredits=0x7f030001;
        public static final int gamehelp=0x7f030002;
        public static final int gamejogo_offline=0x7f030003;
        public static final int gamejogo_online=0x7f030004;
        public static final int gamemenu=0x7f030005;
        public static final int gameonline=0x7f030006;
        public static final int gameoptions=0x7f030007;
        public static final int gamesplash=0x7f030008;
    }
    public static final class raw {
        public static final int intro_sound=0x7f050000;
        public static final int loop=0x7f050001;
        public static final int opt_sound_o=0x7f050002;
        public static final int opt_sound_x=0x7f050003;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
    public static final class styleable {
        public static final int com_admob_android_ads_AdView_backgroundColor=0;
        public static final int com_admob_android_ads_AdView_keywords=3;
        public static final int com_admob_android_ads_AdView_primaryTextColor=1;
        public static final int com_admob_android_ads_AdView_refreshInterval=4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor=2;
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
    }
}
