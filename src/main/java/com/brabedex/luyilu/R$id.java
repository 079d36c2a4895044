/*
 * Names the ID resources, the integers passed to findViewById, which returns null when no view in
 * the searched hierarchy carries the ID. All 205 values share the prefix 0x7f05 and fill entries 0
 * to 204 without gaps, from stroke at 0x7f050000 to action_settings at 0x7f0500cc. The same name
 * can appear in another R$ class with a different value. Because every constant is a plain int,
 * passing the wrong one compiles but finds nothing or the wrong resource.
 */
package com.brabedex.luyilu;

public final class R$id {
    /**
     * action_settings is 2131034316, the highest ID here. R$string.action_settings is a separate
     * string resource, 2131296257, so the two cannot be swapped.
     */
    public static final int action_settings = 2131034316;
    /**
     * Fields run alphabetically while IDs do not: activity_comment_bottom is entry 33 (2131034145
     * - 2131034112), and activity_comment_top_layout, listed after it, is entry 32.
     */
    public static final int activity_comment_bottom = 2131034145;
    public static final int activity_comment_list = 2131034146;
    public static final int activity_comment_top_layout = 2131034144;
    public static final int activity_my_comment_list = 2131034153;
    /**
     * The four activity_top_ IDs form one run, 2131034129 to 2131034132, ordered by value as
     * rootLayout, back, title, right rather than by name.
     */
    public static final int activity_top_item_back = 2131034130;
    public static final int activity_top_item_right = 2131034132;
    public static final int activity_top_item_title = 2131034131;
    public static final int activity_top_rootLayout = 2131034129;
    /**
     * base_root is 2131034184, entry 72 (0x7f050048).
     */
    public static final int base_root = 2131034184;
    /**
     * bg_user_head here is an ID, 2131034293, while R$drawable.bg_user_head, 2130837559, is an
     * image. Passing one where the other is expected still compiles because both are int.
     */
    public static final int bg_user_head = 2131034293;
    /**
     * bottom, like top, left, right, center and the fill_ and clip_ names, falls within the first
     * sixteen entries, 2131034112 to 2131034127. Each is still an ordinary ID that findViewById
     * resolves only if some view carries it.
     */
    public static final int bottom = 2131034119;
    public static final int bottom_layout_get_photo = 2131034228;
    public static final int bottom_layout_send_photo = 2131034231;
    public static final int btn_find_pwd = 2131034257;
    public static final int btn_photo_grade_cancel = 2131034161;
    public static final int btn_photo_grade_sure = 2131034162;
    public static final int btn_shake_photo_show_grade = 2131034176;
    public static final int btn_shake_photo_show_share = 2131034177;
    public static final int center = 2131034124;
    public static final int center_horizontal = 2131034122;
    public static final int center_vertical = 2131034120;
    public static final int clip_horizontal = 2131034126;
    public static final int clip_vertical = 2131034125;
    public static final int clv_recommend = 2131034163;
    public static final int comment_content_view_group = 2131034214;
    public static final int comment_contents = 2131034217;
    public static final int comment_handles = 2131034218;
    /**
     * comment_list, 2131034187, and R$string.comment_list, 2131296343, share a name but belong to
     * different resource types.
     */
    public static final int comment_list = 2131034187;
    public static final int comment_list_item_content = 2131034192;
    public static final int comment_list_item_head = 2131034188;
    public static final int comment_list_item_layout = 2131034189;
    public static final int comment_list_item_socre = 2131034191;
    public static final int comment_list_item_time = 2131034193;
    public static final int comment_list_item_title = 2131034190;
    public static final int comment_praise_counts = 2131034219;
    public static final int comment_publishTime = 2131034216;
    public static final int comment_reply_counts = 2131034220;
    public static final int comment_reply_lien = 2131034194;
    public static final int comment_tips = 2131034147;
    public static final int comment_user_icon = 2131034213;
    public static final int comment_user_name = 2131034215;
    public static final int content = 2131034224;
    /**
     * content_frame is 2131034152, entry 40 (0x7f050028).
     */
    public static final int content_frame = 2131034152;
    public static final int contents_acticity_comment_text = 2131034212;
    public static final int contents_acticity_comments_counts = 2131034211;
    public static final int contents_acticity_comments_group = 2131034207;
    public static final int contents_acticity_flag_group = 2131034209;
    public static final int contents_acticity_flag_icon = 2131034210;
    public static final int contents_acticity_publish_comment = 2131034186;
    public static final int contents_acticity_send_btn = 2131034208;
    /**
     * The three dialog_share_ IDs are 2131034202 to 2131034204, ordered by value as rootLayout,
     * layout_gv, cancel.
     */
    public static final int dialog_share_cancel = 2131034204;
    public static final int dialog_share_layout_gv = 2131034203;
    public static final int dialog_share_rootLayout = 2131034202;
    public static final int et_find_pwd = 2131034258;
    public static final int et_weibo_msg = 2131034181;
    public static final int fill = 2131034113;
    public static final int fill_horizontal = 2131034123;
    public static final int fill_vertical = 2131034121;
    public static final int fullscreen = 2131034117;
    public static final int gallery_get_photo = 2131034230;
    /**
     * get_verify_code_btn is 2131034273, entry 161 (0x7f0500a1).
     */
    public static final int get_verify_code_btn = 2131034273;
    public static final int gridview = 2131034128;
    public static final int grils_rank_top = 2131034148;
    public static final int gv_grils_rank = 2131034150;
    public static final int gv_my_photo = 2131034156;
    public static final int gv_popup_share_content = 2131034276;
    /**
     * The five head_ IDs are consecutive, 2131034279 to 2131034283, in the order contentLayout,
     * arrowImageView, progressBar, tipsTextView, lastUpdatedTextView.
     */
    public static final int head_arrowImageView = 2131034280;
    public static final int head_contentLayout = 2131034279;
    public static final int head_lastUpdatedTextView = 2131034283;
    public static final int head_progressBar = 2131034281;
    public static final int head_tipsTextView = 2131034282;
    public static final int input_dialog_btn = 2131034206;
    public static final int input_dialog_text = 2131034205;
    /**
     * iv_dialog_waiting, 2131034314, and iv_popup_waiting, 2131034277, are different IDs, so a
     * lookup with one does not find a view that carries the other.
     */
    public static final int iv_dialog_waiting = 2131034314;
    public static final int iv_find_pwd_clear = 2131034259;
    /**
     * The iv_girls_rank_item_ IDs here (2131034238, 2131034239, 2131034241) are ID resources. The
     * iv_girls_rank_ names in R$drawable are images and use other values.
     */
    public static final int iv_girls_rank_item_logo = 2131034238;
    public static final int iv_girls_rank_item_pass_icon = 2131034239;
    public static final int iv_girls_rank_item_rank = 2131034241;
    public static final int iv_grils_back = 2131034149;
    public static final int iv_my_photo_back = 2131034155;
    public static final int iv_popup_waiting = 2131034277;
    public static final int iv_reader_share_icon = 2131034285;
    /**
     * iv_shake_logo_down is 2131034169, one above iv_shake_logo_up at 2131034168, though it is
     * listed first.
     */
    public static final int iv_shake_logo_down = 2131034169;
    public static final int iv_shake_logo_up = 2131034168;
    public static final int iv_shake_photo_show = 2131034174;
    public static final int iv_shake_photo_show_back = 2131034171;
    public static final int iv_uplonding_photo = 2131034234;
    public static final int iv_user_head = 2131034294;
    public static final int iv_weibo_close = 2131034180;
    public static final int iv_weibo_sharephoto = 2131034183;
    public static final int layout_login = 2131034304;
    public static final int left = 2131034114;
    public static final int left_menu = 2131034225;
    /**
     * listview_foot_more, 2131034244, is one above listview_foot_progress at 2131034243.
     */
    public static final int listview_foot_more = 2131034244;
    public static final int listview_foot_progress = 2131034243;
    public static final int ll_girls_rank_item_bottom = 2131034240;
    public static final int ll_photo_rootLayout = 2131034157;
    public static final int ll_popup_share_content_area = 2131034274;
    public static final int ll_recommendapp = 2131034287;
    public static final int ll_shake_photo_rootLayout = 2131034170;
    public static final int ll_update_bottom = 2131034198;
    public static final int login_root_layout = 2131034292;
    public static final int margin = 2131034116;
    public static final int member_type_name = 2131034185;
    public static final int my_comment_item_content = 2131034247;
    public static final int my_comment_item_photo = 2131034248;
    public static final int my_comment_item_photo_layout = 2131034245;
    public static final int my_comment_item_score = 2131034246;
    public static final int my_comment_item_time = 2131034249;
    public static final int my_photo_item_logo = 2131034251;
    public static final int my_photo_item_pass_icon = 2131034252;
    public static final int my_photo_item_space = 2131034250;
    /**
     * The personal_center_activity_modify_ and personal_center_activity_info_ IDs fill one run,
     * 2131034260 to 2131034266, with modify_nickname first and info_signature last.
     */
    public static final int personal_center_activity_info_nickname = 2131034265;
    public static final int personal_center_activity_info_signature = 2131034266;
    public static final int personal_center_activity_modify_new_password = 2131034262;
    public static final int personal_center_activity_modify_nickname = 2131034260;
    public static final int personal_center_activity_modify_old_password = 2131034261;
    public static final int personal_center_activity_modify_portrait = 2131034264;
    public static final int personal_center_activity_modify_signatrue = 2131034263;
    public static final int personal_center_activity_phone_reg_btn = 2131034272;
    public static final int personal_center_activity_phone_reg_title = 2131034268;
    /**
     * personal_center_diaobao_login_account and personal_center_diaobao_login_password are
     * 2131034253 and 2131034254.
     */
    public static final int personal_center_diaobao_login_account = 2131034253;
    public static final int personal_center_diaobao_login_password = 2131034254;
    public static final int personal_center_regist_phone_number = 2131034269;
    public static final int personal_center_regist_verify_code = 2131034271;
    public static final int personal_register_layout = 2131034255;
    /**
     * phone_regist_page_one is 2131034267 and phone_regist_page_trwo is 2131034270.
     * personal_center_activity_phone_reg_title and personal_center_regist_phone_number take the
     * two IDs between them.
     */
    public static final int phone_regist_page_one = 2131034267;
    public static final int phone_regist_page_trwo = 2131034270;
    /**
     * The recommend_app_item_ IDs span 2131034288 to 2131034291, ordered by value as logo, down,
     * title, intro.
     */
    public static final int recommend_app_item_down = 2131034289;
    public static final int recommend_app_item_intro = 2131034291;
    public static final int recommend_app_item_logo = 2131034288;
    public static final int recommend_app_item_title = 2131034290;
    public static final int register_layout = 2131034303;
    public static final int reply_handle_type_comment = 2131034223;
    public static final int reply_handle_type_praise = 2131034222;
    public static final int reply_list = 2131034221;
    public static final int right = 2131034115;
    public static final int right_menu = 2131034226;
    public static final int right_slidingmen_bottom_layout = 2131034227;
    public static final int rl_about_us_panel = 2131034133;
    public static final int rl_popup_share_content_area = 2131034275;
    public static final int rl_popup_waiting_panel = 2131034151;
    public static final int rl_reader_share_container = 2131034284;
    public static final int rl_weibo_share_layout = 2131034182;
    public static final int selected_view = 2131034127;
    /**
     * shake_rank_list, shake_recommend_app, shake_share_us and shake_about_us are consecutive,
     * 2131034307 to 2131034310, far from shake_top at 2131034164.
     */
    public static final int shake_about_us = 2131034310;
    public static final int shake_photo_show_grade_layout = 2131034179;
    public static final int shake_photo_show_right_layout = 2131034172;
    public static final int shake_photo_show_share_loading = 2131034175;
    public static final int shake_rank_list = 2131034307;
    public static final int shake_recommend_app = 2131034308;
    public static final int shake_share_us = 2131034309;
    public static final int shake_top = 2131034164;
    public static final int shake_top_title = 2131034166;
    public static final int sliding_left_top = 2131034165;
    public static final int sliding_my_comment = 2131034297;
    public static final int sliding_my_photo = 2131034300;
    public static final int sliding_right_top = 2131034167;
    /**
     * slidingmenumain here is 2131034311, while R$layout.slidingmenumain is 2130903081.
     * setContentView takes the layout value, and findViewById takes this one.
     */
    public static final int slidingmenumain = 2131034311;
    public static final int stroke = 2131034112;
    public static final int sure_cancel_photo = 2131034233;
    public static final int sure_send_photo = 2131034232;
    public static final int top = 2131034118;
    /**
     * The ten tv_about_us_ IDs fill 2131034134 to 2131034143 in header-then-content pairs, in the
     * order office_website, wechat, weibo, phone, email.
     */
    public static final int tv_about_us_email_content = 2131034143;
    public static final int tv_about_us_email_header = 2131034142;
    public static final int tv_about_us_office_website_content = 2131034135;
    public static final int tv_about_us_office_website_header = 2131034134;
    public static final int tv_about_us_phone_content = 2131034141;
    public static final int tv_about_us_phone_header = 2131034140;
    public static final int tv_about_us_wechat_content = 2131034137;
    public static final int tv_about_us_wechat_header = 2131034136;
    public static final int tv_about_us_weibo_content = 2131034139;
    public static final int tv_about_us_weibo_header = 2131034138;
    /**
     * tv_dialog_cancel, tv_dialog_suer and tv_no_update_suer are consecutive, 2131034199 to
     * 2131034201.
     */
    public static final int tv_dialog_cancel = 2131034199;
    public static final int tv_dialog_suer = 2131034200;
    public static final int tv_dialog_wait_info = 2131034315;
    public static final int tv_girls_rank_item_score = 2131034242;
    public static final int tv_no_update_suer = 2131034201;
    public static final int tv_not_photo_tip = 2131034236;
    public static final int tv_personal_register = 2131034256;
    public static final int tv_popup_info = 2131034278;
    public static final int tv_reader_share_title = 2131034286;
    public static final int tv_shake_photo_show_comment = 2131034173;
    public static final int tv_shake_photo_show_right = 2131034178;
    public static final int tv_tips = 2131034154;
    /**
     * tv_update_cancel and tv_update_suer, 2131034312 and 2131034313, are far from
     * tv_update_content (2131034196) and tv_update_tip (2131034195), so related names give no hint
     * of nearby values.
     */
    public static final int tv_update_cancel = 2131034312;
    public static final int tv_update_content = 2131034196;
    public static final int tv_update_suer = 2131034313;
    public static final int tv_update_tip = 2131034195;
    /**
     * tv_user_comment and tv_user_comment_number are 2131034298 and 2131034299. tv_user_photo and
     * tv_user_photo_number follow at 2131034301 and 2131034302.
     */
    public static final int tv_user_comment = 2131034298;
    public static final int tv_user_comment_number = 2131034299;
    public static final int tv_user_login = 2131034306;
    public static final int tv_user_name = 2131034295;
    public static final int tv_user_photo = 2131034301;
    public static final int tv_user_photo_number = 2131034302;
    public static final int tv_user_register = 2131034305;
    public static final int tv_user_signature = 2131034296;
    public static final int uplonding_not_photo = 2131034235;
    public static final int user_photo = 2131034229;
    public static final int v_girls_rank_item_space = 2131034237;
    public static final int v_update_line = 2131034197;
    /**
     * view1 and view2 are 2131034159 and 2131034160, entries 47 and 48.
     */
    public static final int view1 = 2131034159;
    public static final int view2 = 2131034160;
    /**
     * wv_photo_grade is 2131034158, one below view1.
     */
    public static final int wv_photo_grade = 2131034158;
}
