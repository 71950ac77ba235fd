package com.evnelia.rkb.drawsimply;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    private R() {}
    public static final class color {
        private color() {}

        public static int black=0x7f050021;
        public static int blue=0x7f050022;
        public static int blue_light=0x7f050023;
        public static int blue_mid=0x7f050024;
        public static int blue_mid2=0x7f050025;
        public static int blue_sec=0x7f050026;

        public static int brown=0x7f05002d;
        public static int brown2=0x7f05002e;
        public static int brown3=0x7f05002f;
        public static int colorAccent=0x7f050038;
        public static int colorPrimary=0x7f050039;
        public static int colorPrimaryDark=0x7f05003a;
        public static int gray=0x7f050069;
        public static int gray_mid=0x7f05006a;
        public static int gray_mid2=0x7f05006b;
        public static int gray_mid3=0x7f05006c;
        public static int green=0x7f05006d;
        public static int green_light=0x7f05006e;
        public static int green_light2=0x7f05006f;
        public static int green_mid=0x7f050070;
        public static int green_mid2=0x7f050071;

        public static int orange=0x7f050304;
        public static int orange_mid=0x7f050305;
        public static int orange_mid2=0x7f050306;
        public static int pink=0x7f050307;
        public static int pink_mid=0x7f050308;
        public static int pink_mid2=0x7f050309;

        public static int red=0x7f050312;
        public static int red_light=0x7f050313;
        public static int red_mid=0x7f050314;
        public static int red_mid2=0x7f050315;

        public static int skin=0x7f05031c;
        public static int skin1=0x7f05031d;
        public static int skin2=0x7f05031e;

        public static int teal=0x7f050325;
        public static int teal_light=0x7f050326;
        public static int teal_mid=0x7f050327;
        public static int teal_mid2=0x7f050328;

        public static int violet=0x7f05032b;
        public static int violet_light=0x7f05032c;
        public static int violet_mid=0x7f05032d;
        public static int violet_mid2=0x7f05032e;

        public static int white=0x7f05032f;
        public static int yellow=0x7f050330;
        public static int yellow_dark=0x7f050331;
        public static int yellow_mid=0x7f050332;
        public static int yellow_mid2=0x7f050333;
    }
    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin=0x7f060051;
        public static int activity_vertical_margin=0x7f060052;
        public static int extreme_large_brush=0x7f060092;
        public static int large_brush=0x7f0600a0;
        public static int large_eraser=0x7f0600a1;
        public static int medium_brush=0x7f06024b;
        public static int medium_eraser=0x7f06024c;
        public static int small_brush=0x7f060322;
        public static int ultra_large_brush=0x7f06032b;
        public static int ultra_large_eraser=0x7f06032c;
        public static int ultra_small_brush=0x7f06032d;
    }
    public static final class drawable {
        private drawable() {}

        public static int alert_dialog_custom=0x7f070078;
        public static int back_img=0x7f07007b;
        public static int bg_dialog=0x7f07007c;
        public static int bg_dialog_eraser=0x7f07007d;
        public static int clear=0x7f070086;
        public static int extreme_large=0x7f07008c;
        public static int ic_brush_black_24dp=0x7f07008e;
        public static int ic_check_box_outline_blank_black_24dp=0x7f070095;
        public static int ic_launcher_background=0x7f070099;
        public static int ic_launcher_foreground=0x7f07009a;
        public static int ic_palette_black_24dp=0x7f0700a2;
        public static int ic_settings_black_24dp=0x7f0700a4;
        public static int ic_share_black_24dp=0x7f0700a5;
        public static int key=0x7f0700a7;
        public static int large=0x7f0700a8;
        public static int large_er=0x7f0700a9;
        public static int medium=0x7f0700bf;
        public static int medium_er=0x7f0700c0;
        public static int new_file=0x7f0700e7;
        public static int open_file=0x7f0700f5;
        public static int paintmain=0x7f0700f6;
        public static int pallet=0x7f0700f7;
        public static int pallet_pressed=0x7f0700f8;
        public static int save_file=0x7f0700f9;
        public static int small=0x7f0700fa;
        public static int toolbarlogo=0x7f0700fc;
        public static int txtlogonew=0x7f0700ff;
        public static int ultra_large=0x7f070100;
        public static int ultra_large_er=0x7f070101;
        public static int ultra_small=0x7f070102;
    }
    public static final class id {
        private id() {}

        public static int a1=0x7f08000e;
        public static int a10=0x7f08000f;
        public static int a11=0x7f080010;
        public static int a12=0x7f080011;
        public static int a13=0x7f080012;
        public static int a14=0x7f080013;
        public static int a15=0x7f080014;
        public static int a16=0x7f080015;
        public static int a17=0x7f080016;
        public static int a18=0x7f080017;
        public static int a19=0x7f080018;
        public static int a2=0x7f080019;

        public static int a20=0x7f08001a;

        public static int a21=0x7f08001b;

        public static int a22=0x7f08001c;
        public static int a23=0x7f08001d;

        public static int a24=0x7f08001e;

        public static int a25=0x7f08001f;
        public static int a26=0x7f080020;

        public static int a27=0x7f080021;
        public static int a28=0x7f080022;

        public static int a29=0x7f080023;
        public static int a3=0x7f080024;

        public static int a30=0x7f080025;
        public static int a31=0x7f080026;

        public static int a32=0x7f080027;
        public static int a33=0x7f080028;
        public static int a34=0x7f080029;
        public static int a35=0x7f08002a;
        public static int a36=0x7f08002b;
        public static int a37=0x7f08002c;
        public static int a38=0x7f08002d;
        public static int a39=0x7f08002e;
        public static int a4=0x7f08002f;
        public static int a40=0x7f080030;

        public static int a41=0x7f080031;
        public static int a42=0x7f080032;
        public static int a43=0x7f080033;
        public static int a44=0x7f080034;
        public static int a5=0x7f080035;
        public static int a6=0x7f080036;
        public static int a7=0x7f080037;
        public static int a8=0x7f080038;
        public static int a9=0x7f080039;

        public static int app_bar=0x7f08007c;
        public static int btn_check_update=0x7f08008f;
        public static int btn_settings=0x7f080090;
        public static int btn_share_app=0x7f080091;
        public static int buttonAbout=0x7f080092;
        public static int buttonMoreApps=0x7f080093;
        public static int buttonNew1=0x7f080094;
        public static int buttonOpen=0x7f080095;
        public static int buttonSave1=0x7f080097;
        public static int buttonShare1=0x7f080098;
        public static int canvas=0x7f08009c;
        public static int extreme_large_brush=0x7f0800ee;
        public static int imgNewPage=0x7f080115;
        public static int imgOpen=0x7f080116;
        public static int imgSave=0x7f080117;
        public static int imgViewBack=0x7f080118;
        public static int imgViewBackHelp=0x7f080119;
        public static int imglogo=0x7f08011a;
        public static int large_brush=0x7f080126;
        public static int large_eraser=0x7f080127;
        public static int layoutBackground=0x7f080129;
        public static int layoutBrush=0x7f08012a;
        public static int layoutEraser=0x7f08012b;
        public static int medium_brush=0x7f08014e;
        public static int medium_eraser=0x7f08014f;
        public static int paint_colors=0x7f080199;
        public static int small_brush=0x7f0801d6;
        public static int textImg=0x7f080204;
        public static int toolbar_about=0x7f080217;
        public static int toolbar_help=0x7f080218;
        public static int tvSplashCredit=0x7f080227;
        public static int tv_back=0x7f080228;
        public static int tv_back_help=0x7f080229;
        public static int ultra_large_brush=0x7f08022a;
        public static int ultra_large_eraser=0x7f08022b;
        public static int ultra_small_brush=0x7f08022c;
    }
    public static final class integer {
        private integer() {}

        public static int extreme_large_size=0x7f090008;
        public static int largeEr_size=0x7f09000a;
        public static int large_size=0x7f09000b;
        public static int mediumEr_size=0x7f090030;
        public static int medium_size=0x7f090031;
        public static int small_size=0x7f090048;
        public static int ultra_largeEr_size=0x7f09004a;
        public static int ultra_large_size=0x7f09004b;
        public static int ultra_small_size=0x7f09004c;
    }
    public static final class layout {
        private layout() {}

        public static int activity_about=0x7f0b001c;
        public static int activity_help=0x7f0b001d;
        public static int activity_main=0x7f0b001e;
        public static int activity_splash_screen=0x7f0b001f;
        public static int app_bar=0x7f0b0020;
        public static int bgcolor_dialog=0x7f0b0021;
        public static int dialog_brush_size=0x7f0b0032;
        public static int dialog_eraser_size=0x7f0b0033;
    }
    public static final class menu {
        private menu() {}

        public static int menu=0x7f0d0000;
    }
    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher=0x7f0e0000;
        public static int ic_launcher_round=0x7f0e0001;
        public static int logomain=0x7f0e0002;
    }
    public static final class string {
        private string() {}

        public static int about=0x7f10001b;
        public static int about_descrpn=0x7f10001c;
        public static int about_page_title=0x7f10001d;
        public static int action_settings=0x7f10001e;
        public static int app_name=0x7f100020;
        public static int back=0x7f100022;
        public static int backarrowsymbol=0x7f100023;
        public static int background_color=0x7f100024;
        public static int background_color_bgpagetxt=0x7f100025;
        public static int brush=0x7f10002c;
        public static int brush_menu=0x7f10002d;
        public static int brush_size=0x7f10002e;
        public static int check_for_update=0x7f100039;
        public static int clear=0x7f10003a;
        public static int created_by_ritesh_bodkhe=0x7f10003c;
        public static int donate=0x7f10003d;
        public static int erase=0x7f10003e;
        public static int eraser_menu=0x7f10003f;
        public static int eraser_size=0x7f100040;
        public static int extremelarge=0x7f100044;
        public static int hello_world=0x7f100047;
        public static int help_menu=0x7f100048;
        public static int helppermissionsettings=0x7f100049;
        public static int large=0x7f10004d;
        public static int mainlogo=0x7f10005e;
        public static int mainlogo2=0x7f10005f;
        public static int medium=0x7f100076;
        public static int more_apps=0x7f100077;
        public static int new_item_menu=0x7f1000b6;
        public static int no_way_to_share=0x7f1000b7;
        public static int open_btn=0x7f1000b8;
        public static int open_img=0x7f1000b9;
        public static int paint=0x7f1000ba;
        public static int save=0x7f1000c0;
        public static int save_menu=0x7f1000c1;
        public static int saved_your_location_to=0x7f1000c2;
        public static int settings_permission=0x7f1000c7;
        public static int share_option=0x7f1000c8;
        public static int share_text_template=0x7f1000c9;
        public static int share_title_template=0x7f1000ca;
        public static int small=0x7f1000cd;
        public static int start_new=0x7f1000ce;
        public static int textimage=0x7f1000d0;
        public static int toolbox_share_title=0x7f1000d1;
        public static int ultralarge=0x7f1000d2;
        public static int ultrasmall=0x7f1000d3;
    }
    public static final class style {
        private style() {}

        public static int AppTheme=0x7f11000b;
        public static int CustomPopUp=0x7f110123;
        public static int CustomToolbarStyle=0x7f110124;
        public static int Custom_Alert_Clear=0x7f110125;
        public static int Custom_Alert_Design=0x7f110126;
        public static int Custom_Alert_New=0x7f110127;
        public static int Custom_Alert_Open=0x7f110128;
        public static int Custom_Alert_Save=0x7f110129;
        public static int Custom_Bg_Dialog=0x7f11012a;
        public static int custom_brush=0x7f11046f;
        public static int custom_eraser=0x7f110470;
    }
}
