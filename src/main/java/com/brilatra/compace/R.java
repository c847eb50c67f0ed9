package com.brilatra.compace;

public final class R {
	public static final class attr {
	}
	public static final class dimen {
		public static final int about_img_height=0x7f040002;
		public static final int activity_horizontal_margin=0x7f040000;
		public static final int activity_vertical_margin=0x7f040001;
		public static final int tv_13sp=0x7f040004;
		public static final int tv_14sp=0x7f040005;
		public static final int tv_18sp=0x7f040006;
		public static final int tv_25sp=0x7f040003;
	}
	public static final class drawable {
		public static final int color2=0x7f020000;
		public static final int color222=0x7f020001;
		public static final int ic_launcher2=0x7f020002;
		public static final int icon_menu=0x7f020003;
		public static final int img_compass=0x7f020004;
		public static final int infoss=0x7f020005;
		public static final int instagram=0x7f020006;
		public static final int shadow2=0x7f020007;
		public static final int shadowback=0x7f020008;
		public static final int share=0x7f020009;
		public static final int smpinsta=0x7f02000a;
		public static final int smplogo=0x7f02000b;
		public static final int star=0x7f02000c;
		public static final int telegram=0x7f02000d;
	}
	public static final class id {
		public static final int about_img_appicon=0x7f050007;
		public static final int about_img_fb=0x7f05000f;
		public static final int about_img_instagram=0x7f05000e;
		public static final int about_img_mail=0x7f05000c;
		public static final int about_img_teleg=0x7f050010;
		public static final int about_img_twitter=0x7f05000d;
		public static final int about_tv_appname=0x7f050008;
		public static final int about_tv_appver=0x7f050009;
		public static final int about_tv_copyright=0x7f050011;
		public static final int about_tv_mail=0x7f05000b;
		public static final int about_tv_website=0x7f05000a;
		public static final int action_settings=0x7f05001f;
		public static final int back=0x7f050012;
		public static final int banner_ad_view=0x7f050018;
		public static final int btn_back=0x7f050005;
		public static final int btn_email=0x7f050004;
		public static final int btn_exit=0x7f050019;
		public static final int butll=0x7f050006;
		public static final int contactus=0x7f05001d;
		public static final int darbare=0x7f05001b;
		public static final int email=0x7f050013;
		public static final int emtiaz=0x7f05001c;
		public static final int insta=0x7f050014;
		public static final int linearLayout=0x7f050000;
		public static final int main_iv=0x7f050017;
		public static final int sayer=0x7f05001e;
		public static final int spl=0x7f05001a;
		public static final int tele=0x7f050015;
		public static final int tvHeading=0x7f050016;
		public static final int txt_email=0x7f050001;
		public static final int txt_matn=0x7f050003;
		public static final int txt_subject=0x7f050002;
	}
	public static final class layout {
		public static final int aboutmenu=0x7f030000;
		public static final int activity_main=0x7f030001;
		public static final int emails=0x7f030002;
		public static final int splash=0x7f030003;
	}
	public static final class menu {
		public static final int items=0x7f080000;
		public static final int main=0x7f080001;
	}
	public static final class string {
		public static final int action_settings=0x7f060001;
		public static final int app_name=0x7f060000;
		public static final int contactus=0x7f060007;
		public static final int darbare=0x7f060003;
		public static final int emtiaz=0x7f060006;
		public static final int hello_world=0x7f060002;
		public static final int manabeh=0x7f060005;
		public static final int sayer=0x7f060008;
		public static final int share=0x7f060004;
	}
	public static final class style {
		public static final int AppBaseTheme=0x7f070000;
		public static final int AppTheme=0x7f070001;
	}
}
