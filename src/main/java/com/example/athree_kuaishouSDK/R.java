package com.example.athree_kuaishouSDK;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	private R() {}

	public static final class drawable {
		public static final int kwai_circle_loading=2131099861;
		public static final int kwai_loading01=2131099862;
		public static final int kwai_loading02=2131099863;
		public static final int kwai_loading03=2131099864;
		public static final int kwai_loading04=2131099865;
		public static final int kwai_loading05=2131099866;
		public static final int kwai_loading06=2131099867;
		public static final int kwai_loading07=2131099868;
		public static final int kwai_loading08=2131099869;
		public static final int kwai_loading09=2131099870;
		public static final int kwai_loading10=2131099871;
		public static final int kwai_loading11=2131099872;
		public static final int kwai_loading12=2131099873;
		public static final int kwai_loading_background=2131099874;
		public static final int kwai_login_bg=2131099875;
		public static final int kwai_webview_loading_line=2131099876;

		private drawable() {}
	}
	public static final class id {
		public static final int label=2131165425;
		public static final int loading=2131165439;
		public static final int progress=2131165472;
		public static final int progressBar=2131165473;
		public static final int root_view=2131165491;
		public static final int webview=2131165604;
		public static final int webview_area=2131165605;

		private id() {}
	}
	public static final class layout {
		public static final int activity_kwai_login_h5=2131296284;
		public static final int activity_loading=2131296285;

		private layout() {}
	}
	public static final class string {
		public static final int app_name=2131492903;
		public static final int loading=2131493231;
		public static final int loading_activity_handler=2131493232;
		public static final int title_activity_kwai_handler=2131493236;

		private string() {}
	}
	public static final class style {
		public static final int Kwai_Theme_CustomTranslucent=2131558573;
		public static final int NoTitleTranslucent=2131558574;
		public static final int dialog_style=2131558780;

		private style() {}
	}
}
