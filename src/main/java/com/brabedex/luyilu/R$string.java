/*
 * Names each string resource of the app by integer ID, read with Context.getString(id) or
 * TextView.setText(id). The ID stays the same for every language, because Resources picks the text
 * for the device's current configuration when the call runs. The 96 IDs use the prefix 0x7f09 and
 * cover entries 0 to 95 with no gaps, but their order differs from the alphabetical field order.
 */
package com.brabedex.luyilu;

public final class R$string {
    /**
     * about_us_email_content is 2131296291 and its header is 2131296290. Each about_us_ header ID
     * sits one below its content ID, as with 2131296282 and 2131296283 for office_website.
     */
    public static final int about_us_email_content = 2131296291;
    public static final int about_us_email_header = 2131296290;
    public static final int about_us_office_website_content = 2131296283;
    public static final int about_us_office_website_header = 2131296282;
    public static final int about_us_phone_content = 2131296289;
    public static final int about_us_phone_header = 2131296288;
    public static final int about_us_wechat_content = 2131296285;
    public static final int about_us_wechat_header = 2131296284;
    public static final int about_us_weibo_content = 2131296287;
    public static final int about_us_weibo_header = 2131296286;
    /**
     * action_settings, 2131296257, is a string, while R$id.action_settings, 2131034316, is an ID
     * resource, so neither can stand in for the other.
     */
    public static final int action_settings = 2131296257;
    /**
     * app_name holds entry 0, which is 2131296256 or 0x7f090000.
     */
    public static final int app_name = 2131296256;
    public static final int comment_list = 2131296343;
    /**
     * The common_share_title_ IDs span 2131296268 to 2131296279 and are not in name order:
     * sinaweibo is the lowest and renrenwang the highest.
     */
    public static final int common_share_title_douban = 2131296274;
    public static final int common_share_title_email = 2131296273;
    public static final int common_share_title_message = 2131296272;
    public static final int common_share_title_pengyouquan = 2131296270;
    public static final int common_share_title_qq = 2131296277;
    public static final int common_share_title_qq_space = 2131296278;
    public static final int common_share_title_qqkongjian = 2131296271;
    public static final int common_share_title_renrenwang = 2131296279;
    public static final int common_share_title_sinaweibo = 2131296268;
    public static final int common_share_title_system_more = 2131296276;
    public static final int common_share_title_tecentweibo = 2131296275;
    public static final int common_share_title_weixin = 2131296269;
    public static final int descr_image = 2131296259;
    public static final int down_app = 2131296351;
    /**
     * errcode_success, errcode_cancel, errcode_deny, errcode_unknown and errcode_fail run from
     * 2131296336 to 2131296340 in that order.
     */
    public static final int errcode_cancel = 2131296337;
    public static final int errcode_deny = 2131296338;
    public static final int errcode_fail = 2131296340;
    public static final int errcode_success = 2131296336;
    public static final int errcode_unknown = 2131296339;
    public static final int girls_collect = 2131296264;
    public static final int girls_rank = 2131296261;
    public static final int grade = 2131296262;
    public static final int grade_share = 2131296263;
    public static final int grade_tip = 2131296265;
    public static final int hello_world = 2131296258;
    /**
     * The info_ strings fill 2131296310 to 2131296325, except
     * info_share_pengyouquan_version_too_low, which sits apart at 2131296280.
     */
    public static final int info_email_format_error = 2131296313;
    public static final int info_email_start_failed = 2131296324;
    public static final int info_find_pwd_success = 2131296323;
    public static final int info_get_data_from_local_failed = 2131296312;
    public static final int info_get_data_from_server_failed = 2131296311;
    public static final int info_login_email_not_exist = 2131296321;
    public static final int info_login_failed = 2131296320;
    public static final int info_login_name_or_pwd_error = 2131296319;
    public static final int info_network_unavailable = 2131296316;
    public static final int info_press_double_time_exit = 2131296310;
    public static final int info_pwd_format_error = 2131296314;
    public static final int info_pwd_length_error = 2131296315;
    public static final int info_register_email_already_exist = 2131296318;
    public static final int info_register_failed = 2131296317;
    public static final int info_share_pengyouquan_version_too_low = 2131296280;
    public static final int info_user_no_exist = 2131296322;
    public static final int info_waiting = 2131296325;
    public static final int input_account = 2131296300;
    public static final int input_password = 2131296301;
    public static final int input_password_verify = 2131296302;
    public static final int input_phone_number = 2131296299;
    public static final int input_verify = 2131296303;
    public static final int log_find_pwd = 2131296309;
    public static final int login_go_logged = 2131296307;
    public static final int login_go_register = 2131296308;
    public static final int login_register = 2131296305;
    public static final int login_show_password = 2131296306;
    public static final int look_and_look = 2131296266;
    public static final int my_comment = 2131296341;
    public static final int my_photo = 2131296342;
    /**
     * name_login_tips, name_empty_tips and name_too_long_tips are 2131296333, 2131296334 and
     * 2131296335.
     */
    public static final int name_empty_tips = 2131296334;
    public static final int name_login_tips = 2131296333;
    public static final int name_too_long_tips = 2131296335;
    public static final int no_update_sure = 2131296349;
    public static final int no_update_tip = 2131296350;
    /**
     * The five pull_to_refresh_ strings are 2131296293 to 2131296297, in the order pull_label,
     * release_label, refreshing_label, pull_update_time, tap_label.
     */
    public static final int pull_to_refresh_pull_label = 2131296293;
    public static final int pull_to_refresh_pull_update_time = 2131296296;
    public static final int pull_to_refresh_refreshing_label = 2131296295;
    public static final int pull_to_refresh_release_label = 2131296294;
    public static final int pull_to_refresh_tap_label = 2131296297;
    public static final int recommend_app = 2131296298;
    public static final int save = 2131296304;
    public static final int send_letter = 2131296332;
    public static final int shake_tip = 2131296260;
    public static final int shake_title = 2131296267;
    /**
     * The four slidingmeun_tv_ strings are consecutive, 2131296326 to 2131296329, ordered by value
     * as rank, recomment, about_as, share_us.
     */
    public static final int slidingmeun_tv_about_as = 2131296328;
    public static final int slidingmeun_tv_rank = 2131296326;
    public static final int slidingmeun_tv_recomment = 2131296327;
    public static final int slidingmeun_tv_share_us = 2131296329;
    public static final int sub_settings_feedback_title = 2131296292;
    public static final int tip = 2131296344;
    public static final int tv_login = 2131296330;
    public static final int tv_register = 2131296331;
    public static final int unlogin_tip = 2131296281;
    /**
     * update_tip, update_content, update_suer and update_cancel are 2131296345 to 2131296348.
     * no_update_sure and no_update_tip follow at 2131296349 and 2131296350, and down_app,
     * 2131296351, is the highest ID.
     */
    public static final int update_cancel = 2131296348;
    public static final int update_content = 2131296346;
    public static final int update_suer = 2131296347;
    public static final int update_tip = 2131296345;
}
